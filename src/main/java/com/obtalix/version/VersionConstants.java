package com.obtalix.version;

/**
 * Holds a shared instance created when the class is loaded.
 */
public abstract class VersionConstants {
    public static final com.version.Registry DEFAULT_INSTANCE = com.version.Registries.create();
}
