package com.ui.fragment;

/**
 * Implemented by screens that can repeat their work; htN calls it.
 */
public interface RetryListener {
    void onRetry();
}
