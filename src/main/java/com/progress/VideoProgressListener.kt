package com.progress

/** Hears the full player's progress ([kind] 1: the thread clip's full screen); it keeps the last position. */
class VideoProgressListener(private val kind: Int) : (Int, Int) -> Unit {
    var position = 0
        private set

    /**
     * The duration is ignored; only the latest position is kept.
     */
    override fun invoke(duration: Int, position: Int) {
        this.position = position
    }
}
