// Stand-in: kotlinx-coroutines internals under renamed names (merged library code only): called members only: a resumable waiter
package com.work;

public interface Resumer {
    void resume(com.state.StateEvent event);
}
