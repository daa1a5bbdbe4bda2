// Stand-in: kotlin-reflect's ClassId under a renamed name; only what the merged class-data finder calls.
package com.names;

public class ClassId {
    public FqName getPackageFqName() {
        return new FqName();
    }
}
