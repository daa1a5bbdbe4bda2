// Stand-in: media3 session internals as merged code names them (DeferredAction case 22).
package com.mediasession;

public class SessionInfo {
}
