// Stand-in: a Cast SDK analytics event under a renamed name (the Cast SDK is not served; merged code only);
// the app's own com.messages.Message is a user message, so this one lives beside it
package com.messages.log;

import com.messages.MessageBuilder;

public class Message {
    public final MessageBuilder builder;
    public int sequence;

    public Message(MessageBuilder builder) {
        this.builder = builder;
    }
}
