package com.lorrarex.detail;

/** What the send-to-TV sheet reports: the way the user picked (0 screen cast, 1 TV link-up, 2 the phone). */
public interface TvSelectCallback {
    /**
     * Called with the picked way, one of the three values above.
     */
    void onSelect(int way);
}
