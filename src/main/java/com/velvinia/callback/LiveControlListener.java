package com.velvinia.callback;

/** What the live/cinema player's control overlay tells its screen. */
public interface LiveControlListener {
}
