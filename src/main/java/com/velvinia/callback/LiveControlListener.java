package com.velvinia.callback;

/** What the live/cinema player's control overlay tells its screen (VideoViewClickHandler case 0). */
public interface LiveControlListener {
}
