// Stand-in: Compose's focus transaction internals under renamed names (merged library code only)
package com.vector;

import com.functions.Action;

public class CallbackVector {
    public Object[] content;
    public int size;

    public CallbackVector(Action[] content) {
        this.content = content;
    }

    public void add(Action action) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = action;
    }

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
