// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: a response part, a plain holder
package com.event;

public class EventResult {
}
