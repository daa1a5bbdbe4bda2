// Stand-in: a Cast SDK analytics session holder under a renamed name (the Cast SDK is not served; merged code only)
package com.session;

import com.messages.MessageClient;

public class SessionHandler {
    public MessageClient messageClient;
}
