package com.velvinia.callback;

/** What the detail player's danmaku switch and send button tell their screen (BitrateToggleFunction). */
public interface SbControlListener {
}
