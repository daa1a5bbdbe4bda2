/*
 * A suspending wrapper that only delegates to loadFds on the same view model.
 */
package com.lorrarex.detail

suspend fun DetailViewModel.loadFdsCoroutine() = loadFds()
