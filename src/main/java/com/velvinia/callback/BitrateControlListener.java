package com.velvinia.callback;

/** What the detail player's control row tells its screen (the row's buttons, ControlClickListener). */
public interface BitrateControlListener {
}
