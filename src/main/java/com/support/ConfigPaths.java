/*
 * Holds the platform's standard Downloads directory name as a constant.
 */
package com.support;

import android.os.Environment;

public final class ConfigPaths {
    private ConfigPaths() {
    }

    public static final String DIRECTORY = Environment.DIRECTORY_DOWNLOADS;
}
