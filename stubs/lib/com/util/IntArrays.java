// Stand-in: the Cast SDK's int array helpers under a renamed name (the Cast SDK is not served; merged code only)
package com.util;

import java.util.ArrayList;
import java.util.List;

public final class IntArrays {
    public static ArrayList<Integer> toIntegerList(int[] values) {
        ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int value : values) list.add(value);
        return list;
    }

    public static int[] toIntArray(List values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) array[i] = ((Integer) values.get(i)).intValue();
        return array;
    }
}
