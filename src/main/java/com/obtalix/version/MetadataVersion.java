/*
 * Holds a metadata format version and decides whether it is compatible with a given version. The
 * static block fixes CURRENT at 1.8.0 and derives LATEST_STABLE from it. isStrict picks which of
 * these two bounds a check raises the given version to.
 */
package com.obtalix.version;

import kotlin.jvm.internal.Intrinsics;
import com.version.BinaryVersion;

import java.util.Arrays;

/**
 * 元数据格式版本。
 */
public final class MetadataVersion extends BinaryVersion {
    public static final MetadataVersion CURRENT;
    public static final MetadataVersion LATEST_STABLE;
    public final boolean isStrict;

    static {
        MetadataVersion current = new MetadataVersion(new int[]{1, 8, 0}, false);
        CURRENT = current;
        if (current.major == 1 && current.minor == 9) {
            LATEST_STABLE = new MetadataVersion(new int[]{2, 0, 0}, false);
        } else {
            // With CURRENT at 1.8 this branch runs and yields 1.9.0; only a 1.9 CURRENT rolls over
            // to 2.0.0.
            LATEST_STABLE = new MetadataVersion(new int[]{current.major, current.minor + 1, 0}, false);
        }
        new MetadataVersion(new int[0], false);
    }

    public final boolean isCompatibleWith(MetadataVersion metadataVersionFromLanguageVersion) {
        Intrinsics.checkNotNullParameter(metadataVersionFromLanguageVersion, "metadataVersionFromLanguageVersion");
        // While CURRENT is 1.8, a 2.0 version is accepted before any other check.
        if (this.major == 2 && this.minor == 0 && CURRENT.major == 1 && CURRENT.minor == 8) {
            return true;
        }

        MetadataVersion metadataVersion = this.isStrict ? CURRENT : LATEST_STABLE;
        // The bound becomes the larger of the argument and the chosen constant, compared by major
        // and then minor. For example, given 1.5 with isStrict false, LATEST_STABLE 1.9 replaces
        // it.
        if (metadataVersion.major > metadataVersionFromLanguageVersion.major ||
            (metadataVersion.major >= metadataVersionFromLanguageVersion.major &&
             metadataVersion.minor > metadataVersionFromLanguageVersion.minor)) {
            metadataVersionFromLanguageVersion = metadataVersion;
        }

        // Version 1.0 and every 0.x version are rejected whatever the bound.
        if (this.major == 1 && this.minor == 0 || this.major == 0) {
            return false;
        }

        // Accepted when major.minor does not exceed the bound; patch is ignored, so 1.9.5 passes
        // against a 1.9 bound.
        return this.major <= metadataVersionFromLanguageVersion.major &&
               (this.major < metadataVersionFromLanguageVersion.major ||
                this.minor <= metadataVersionFromLanguageVersion.minor);
    }

    public MetadataVersion(int[] versionArray, boolean isStrict) {
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "versionArray");
        this.isStrict = isStrict;
    }
}
