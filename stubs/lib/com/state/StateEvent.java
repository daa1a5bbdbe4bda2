// Stand-in: kotlinx-coroutines internals under renamed names (merged library code only): called members only: the event a waiter resumes with
package com.state;

public class StateEvent {
}
