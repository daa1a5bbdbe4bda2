// Stand-in: media3's listener-set state as merged code names it (DeferredAction case 10): a value and the handler it is posted on.
package com.state;

public class BackgroundState {
    public int value;
    public Object handler;
}
