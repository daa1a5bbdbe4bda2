// Stand-in: the Jetty Logger interface under a renamed name (merged library code only).
package com.logging;

public interface LogSink {
}
