// Stand-in: kotlin-reflect's ValueClassAwareCaller.BoxUnboxData range under a renamed name (merged library code only)
package com.reflect;

public class ArgumentRange {
    public final int first;
    public final int last;

    public ArgumentRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
