package com.aldaro

/** The retry of a failed cinema page: loads its first page again ([kind] 1 shows the loading state first). */
class CinemaRetryAction(private val task: CinemaListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 1 shows the loading state first; any other kind reloads without it.
        if (kind == 1) task.getStateLayout().showLoading()
        task.loadData(true)
    }
}
