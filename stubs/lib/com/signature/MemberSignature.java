// Stand-in: kotlin-reflect's JvmMemberSignature under its renamed name (merged code only).
package com.signature;

public abstract class MemberSignature {
    protected MemberSignature(int unused) {
    }

    public abstract String asString();

    @Override
    public final String toString() {
        return asString();
    }
}
