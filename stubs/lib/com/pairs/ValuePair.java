// Stand-in: Lottie's MutablePair under a renamed name (Lottie is not in the build; merged library code only)
package com.pairs;

public class ValuePair {
    public Object first;
    public Object second;
}
