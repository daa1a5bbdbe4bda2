// Stand-in: Material's CircularRevealHelper internals under renamed names (package-private or nested in the real library; merged library code only): CircularRevealWidget.RevealInfo
package com.reveal;

public class RevealInfo {
    public float centerX;
    public float centerY;
    public float radius;

    public RevealInfo(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public RevealInfo(RevealInfo other) {
        this(other.centerX, other.centerY, other.radius);
    }
}
