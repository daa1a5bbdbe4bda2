// Stand-in for AndroidVideoCache's storage option (the library is not served); kind 24 as the merged
// code passes it.
package com.storage;

public class StorageOption {
    public final int kind;

    public StorageOption(int kind) {
        this.kind = kind;
    }
}
