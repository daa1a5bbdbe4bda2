package com.ui.fragment;

/**
 * Implemented by screens that can repeat their work; BaseFragment.onRetryClick calls it.
 */
public interface RetryListener {
    void onRetry();
}
