// Stand-in: a Cast SDK analytics store under a renamed name (the Cast SDK is not served; merged code only)
package com.messages;

public class MessageStore {
    private final MessageBatch batch = new MessageBatch();

    public MessageBatch currentBatch() {
        return batch;
    }
}
