// Stand-in: a merged list-combining step (Function2 shape) that CallbackAdapter implements.
package com.pipeline;

public interface ListCombiner {
    Object mapList(Object first, Object second);
}
