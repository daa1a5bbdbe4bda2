// Stand-in: media3's TTML decoder internals under renamed names (merged library code only): called members only: Cue.Builder
package com.cues;

public class TextCueBuilder {
    public CharSequence text;
    public float line = -3.4028235E38F;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38F;
    public float size = -3.4028235E38F;
    public float textSize = -3.4028235E38F;
    public int textSizeType = Integer.MIN_VALUE;
    public int verticalType = Integer.MIN_VALUE;

    public TextCue build() {
        return new TextCue(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE, textSizeType, textSize,
                size, -3.4028235E38F, false, -16777216, verticalType, 0.0F, 0);
    }
}
