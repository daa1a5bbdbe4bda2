package com.velvinia.callback;

/** What the standalone film player's control bar tells its screen (VodControlClickListener). */
public interface VodControlListener {
}
