// Stand-in: a library's consumer interface under a renamed name (merged library code only)
package com.func;

public interface ValueConsumer {
    void accept(Object value);
}
