// Stand-in: media3's TTML decoder internals under renamed names (merged library code only): called members only: DeleteTextSpan (marks text to drop)
package com.media.util;

public class DeleteSpan {
}
