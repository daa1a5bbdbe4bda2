// Stand-in: a media3 track-selection callback under a renamed name (merged library code only)
package com.tracks;

public class TrackSource {
}
