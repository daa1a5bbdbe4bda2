/*
 * Wraps an owner's resume call as a suspending function value; the passed CoroutineScope goes
 * unused.
 */
package com.aldaro

import kotlinx.coroutines.CoroutineScope

class ResumeSuspendAction(private val owner: StateOwner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.resume()
    }
}
