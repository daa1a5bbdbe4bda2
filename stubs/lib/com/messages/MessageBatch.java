// Stand-in: a Cast SDK analytics batch under a renamed name (the Cast SDK is not served; merged code only)
package com.messages;

import java.util.ArrayList;
import java.util.List;

public class MessageBatch {
    public int sequence;
    public final List<com.messages.log.Message> messages = new ArrayList<>();
}
