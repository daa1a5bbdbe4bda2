// Stand-in: Material's MathUtils.distanceToFurthestCorner under a renamed name (merged library code only)
package com.geometry;

public final class MathUtil {
    public static float distanceToFurthestCorner(float pointX, float pointY, float width, float height) {
        return Math.max(Math.max(dist(pointX, pointY, 0, 0), dist(pointX, pointY, width, 0)),
                Math.max(dist(pointX, pointY, width, height), dist(pointX, pointY, 0, height)));
    }

    private static float dist(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
