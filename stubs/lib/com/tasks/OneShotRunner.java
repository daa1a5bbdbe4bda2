// Stand-in: a library one-shot runner reached only by merged code (DeferredAction case 11).
package com.tasks;

public class OneShotRunner {
    public Runnable pending;
}
