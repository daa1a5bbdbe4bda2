// Stand-in: kotlin-reflect's metadata BinaryVersion under its renamed name (merged code only).
package com.version;

/** A dotted version: the first number is major, the second minor (-1 when absent). */
public abstract class BinaryVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;

    protected BinaryVersion(int... numbers) {
        this.numbers = numbers;
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
    }
}
