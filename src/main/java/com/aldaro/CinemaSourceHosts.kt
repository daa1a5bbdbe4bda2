package com.aldaro

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.adapter.SingleTypeAdapter
import com.databinding.CinemaSourceDialogBinding
import com.databinding.CinemaSourcePopupBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem

/** The play-source picker of a cinema as a dialog: its [sources]; a tap on one picks it and closes. */
class CinemaDialogHost(
    context: Context,
    private val sources: List<CinemaPlayUrlItem>,
    private val onPick: (CinemaPlayUrlItem) -> Unit,
) : Dialog(context) {
    /**
     * This is inflated without a parent, so the layout root's own size params are not applied.
     */
    @JvmField
    var view: View? = LayoutInflater.from(context).inflate(R.layout.dialog_cinema_source, null)

    /**
     * Both are lazy: they are made on first use in init, after the content view is set.
     */
    private val binding by lazy { CinemaDialogBinder(this, 0).invoke() as CinemaSourceDialogBinding }
    private val adapter by lazy { CinemaDialogBinder(this, 1).invoke() as SingleTypeAdapter }

    init {
        // The content view is set before the lines below first read the binding.
        setContentView(view!!)
        binding.sourceList.adapter = adapter
        adapter.setItems(sources)
    }

    /**
     * The choice is handed over before the dialog closes.
     */
    fun pick(source: CinemaPlayUrlItem) {
        onPick(source)
        dismiss()
    }
}

/** The play-source picker of a cinema as a popup (in landscape): a tap on a source picks it and closes. */
class CinemaPopupHost(
    context: Context,
    private val sources: List<CinemaPlayUrlItem>,
    private val onPick: (CinemaPlayUrlItem) -> Unit,
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.dialog_cinema_source, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
    true,
) {
    /**
     * Both are lazy and first read in init, with the popup's content view already set.
     */
    private val binding by lazy { CinemaPopupBinder(this, 0).invoke() as CinemaSourcePopupBinding }
    private val adapter by lazy { CinemaPopupBinder(this, 1).invoke() as SingleTypeAdapter }

    init {
        binding.sourceList.adapter = adapter
        adapter.setItems(sources)
    }

    /**
     * The choice is handed over before the popup closes.
     */
    fun pick(source: CinemaPlayUrlItem) {
        onPick(source)
        dismiss()
    }
}
