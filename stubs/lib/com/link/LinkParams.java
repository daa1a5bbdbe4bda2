// Stand-in: media3 internals under renamed names (merged library code only): called members only: DefaultLoadErrorHandlingPolicy, a plain holder
package com.link;

public class LinkParams {
}
