// Stand-in: kotlin coroutines runtime under renamed names (merged library code only): called members only: kotlin.Result's constructor (an inline class: the boxed value itself)
package com.result;

public final class Outcome {
    public static Object constructor_impl(Object value) {
        return value;
    }
}
