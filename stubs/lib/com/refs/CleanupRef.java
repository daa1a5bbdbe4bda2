// Stand-in: a phantom-reference cleaner of an unidentified library (merged library code only)
package com.refs;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class CleanupRef extends PhantomReference<Object> {
    public CleanupRef(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
