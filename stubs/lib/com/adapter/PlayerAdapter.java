// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.adapter;

import androidx.media3.common.Format;

import com.session.PlaybackRequest;

public class PlayerAdapter {
    public void submit(Format format, PlaybackRequest request) {
    }
}
