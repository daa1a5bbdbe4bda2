// Stand-in: androidx ActivityResultCallback under the merged name and member (onScanResult) that
// CallbackAdapter implements; hands onActivityResult on to it.
package com.result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onScanResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onScanResult(result);
    }
}
