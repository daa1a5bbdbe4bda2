// Stand-in: the stdlib's map over a list, under the merged name CallbackAdapter calls.
package com.pipeline;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListOps {
    private ListOps() {
    }

    public static List<Object> mapAll(List<?> list, Function1<Object, Object> transform) {
        List<Object> result = new ArrayList<>(list.size());
        for (Object item : list) {
            result.add(transform.invoke(item));
        }
        return result;
    }
}
