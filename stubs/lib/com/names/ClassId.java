// Stand-in: kotlin-reflect's ClassId as R8 renamed it; only what the merged class-data finder calls.
package com.names;

public class ClassId {
    public FqName getPackageFqName() {
        return new FqName();
    }
}
