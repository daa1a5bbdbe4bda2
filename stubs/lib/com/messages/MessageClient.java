// Stand-in: a Cast SDK analytics client under a renamed name (the Cast SDK is not served; merged code only)
package com.messages;

public class MessageClient {
    public final MessageStore messageStore = new MessageStore();
}
