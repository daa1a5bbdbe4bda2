// Stand-in: media3's TTML decoder internals under renamed names (merged library code only): called members only: TtmlRegion
package com.media.util;

public class Region {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public int textSizeType;
    public float textSize;
    public int verticalType;
}
