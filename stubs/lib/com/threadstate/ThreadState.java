// Stand-in: kotlinx.coroutines' internal ThreadState (package-private in the real library), the
// state that ListCallbacks' merged thread-context fold hands through.
package com.threadstate;

public final class ThreadState {
}
