// Stand-in: androidx.core's PathParser under a renamed name; hands on to the real one
package com.graphics;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public final class PathDataParser {
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
