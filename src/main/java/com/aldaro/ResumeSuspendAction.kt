package com.aldaro

import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * Suspend lambda that only calls resume on the owner; the scope argument is ignored.
 */
class ResumeSuspendAction(private val owner: StateOwner) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        owner.resume()
    }
}
