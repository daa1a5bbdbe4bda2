// Stand-in: SLF4J's substitute-logger types (merged library code only; SLF4J is not in the build) (its Logger under a renamed name)
package com.logapi;

public interface LogSink {
}
