// Stand-in: kotlin-reflect's annotation-argument visitor under renamed names (merged library code only): called members only: ClassId
package com.names;

public class ClassRef {
    public final String fqName;

    public ClassRef(String fqName) {
        this.fqName = fqName;
    }
}
