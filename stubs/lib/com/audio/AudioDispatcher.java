// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.audio;

import androidx.media3.common.Format;

import com.session.PlaybackRequest;

public class AudioDispatcher {
    public void dispatch(Format format, PlaybackRequest request) {
    }
}
