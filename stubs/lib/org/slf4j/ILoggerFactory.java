// Stand-in: SLF4J's substitute-logger types (merged library code only; SLF4J is not in the build)
package org.slf4j;

public interface ILoggerFactory {
    com.logapi.LogSink getLogger(String name);
}
