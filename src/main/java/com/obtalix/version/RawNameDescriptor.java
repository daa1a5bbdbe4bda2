package com.obtalix.version;

import kotlin.jvm.internal.Intrinsics;
import com.signature.MemberSignature;

/**
 * Represents a raw name and descriptor pair.
 *
 * @property name The name component
 * @property desc The descriptor component
 * @see NameDescriptor
 */
public final class RawNameDescriptor extends MemberSignature {
    public final String name;
    public final String desc;

    /**
     * Creates a new name-descriptor pair.
     *
     * @param name Name component
     * @param desc Descriptor component
     */
    public RawNameDescriptor(String name, String desc) {
        super(14);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.name = name;
        this.desc = desc;
    }

    /**
     * Generates a string representation of the name and descriptor pair.
     *
     * @return The name and descriptor joined directly
     * @see NameDescriptor#asString For delimited string representation
     */
    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        // With no separator, ("a","bc") and ("ab","c") both give "abc", so asString() is not
        // unique even though equals() tells them apart.
        sb.append(this.desc);
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another RawNameDescriptor can match, never a NameDescriptor with equal fields.
        if (!(other instanceof RawNameDescriptor)) {
            return false;
        }
        RawNameDescriptor otherRawNameDescriptor = (RawNameDescriptor) other;
        return Intrinsics.areEqual(this.name, otherRawNameDescriptor.name) &&
               Intrinsics.areEqual(this.desc, otherRawNameDescriptor.desc);
    }

    @Override
    public int hashCode() {
        int hash = this.name.hashCode();
        // Same formula as NameDescriptor, so instances of the two types can share hash codes while
        // never being equal.
        return hash * 31 + this.desc.hashCode();
    }
}
