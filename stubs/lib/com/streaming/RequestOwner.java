// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

import com.handling.ErrorHandler;

public class RequestOwner {
    public boolean released;
    public ErrorHandler errorHandler;
}
