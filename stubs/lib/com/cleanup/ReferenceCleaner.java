// Stand-in: a phantom-reference cleaner of an unidentified library (merged library code only)
package com.cleanup;

import com.refs.CleanupRef;

import java.lang.ref.ReferenceQueue;

public class ReferenceCleaner {
    public final Object queue = new ReferenceQueue<Object>();

    public void cleanUp(CleanupRef ref) {
        ref.clear();
    }
}
