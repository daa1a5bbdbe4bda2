// Stand-in: Dagger's Factory (as DataTransport merges it) under a renamed name (merged library code only)
package com.provider;

public interface InstanceFactory {
    Object get();
}
