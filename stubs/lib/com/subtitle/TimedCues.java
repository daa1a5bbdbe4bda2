// Stand-in: media3's TTML decoder internals under renamed names (merged library code only): called members only: Subtitle
package com.subtitle;

import java.util.List;

public interface TimedCues {
    int positionByTimestamp(long timeUs);

    int getDataCount();

    long getAppVersion(int index);

    List getCues(long timeUs);
}
