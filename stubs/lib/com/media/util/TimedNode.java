// Stand-in: media3's TTML decoder internals under renamed names (merged library code only): called members only: TtmlNode (an empty node here: no times, images or text)
package com.media.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class TimedNode {
    public String regionId = "";

    public void collectTimes(TreeSet times, boolean includeChildren) {
    }

    public void collectImages(long timeUs, String regionId, ArrayList images) {
    }

    public void collectText(long timeUs, boolean descendsPNode, String regionId, TreeMap regionOutputs) {
    }

    public void applyStyles(long timeUs, Map globalStyles, HashMap regions, String regionId, TreeMap regionOutputs) {
    }
}
