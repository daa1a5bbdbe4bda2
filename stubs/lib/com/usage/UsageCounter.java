// Stand-in: a library's use counter (renamed), only what DispatchTask case 3 calls.
package com.usage;

public class UsageCounter {
    public int count;

    public void onFirstUse() {
    }
}
