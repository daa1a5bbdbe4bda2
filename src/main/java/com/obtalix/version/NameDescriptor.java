package com.obtalix.version;

import kotlin.jvm.internal.Intrinsics;
import com.signature.MemberSignature;

/**
 * Represents a name and descriptor pair.
 *
 * @property name The name component
 * @property desc The descriptor component
 */
public final class NameDescriptor extends MemberSignature {
    public final String name;
    public final String desc;

    /**
     * Creates a new NameDescriptor with the specified name and descriptor.
     *
     * @param name The name component
     * @param desc The descriptor component
     */
    public NameDescriptor(String name, String desc) {
        // 14 is passed to MemberSignature as is, the same value RawNameDescriptor passes.
        super(14);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.name = name;
        this.desc = desc;
    }

    /**
     * Generates a string representation of the name and descriptor.
     *
     * @return The name and descriptor concatenated with a colon
     */
    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        // The colon keeps the fields apart, so ("a","bc") and ("ab","c") give different strings.
        sb.append(':');
        sb.append(this.desc);
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by value and only against NameDescriptor; a RawNameDescriptor with the same
        // fields is never equal.
        if (!(other instanceof NameDescriptor)) {
            return false;
        }
        NameDescriptor otherDescriptor = (NameDescriptor) other;
        return Intrinsics.areEqual(this.name, otherDescriptor.name) &&
               Intrinsics.areEqual(this.desc, otherDescriptor.desc);
    }

    @Override
    public int hashCode() {
        // Uses both fields, matching equals, so equal instances hash alike:
        // 31*hash(name)+hash(desc).
        int hash = this.name.hashCode();
        return hash * 31 + this.desc.hashCode();
    }
}
