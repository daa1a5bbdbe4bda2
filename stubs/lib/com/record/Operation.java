// Stand-in: kotlin-reflect's JvmNameResolver record operation under its renamed name (merged code only).
package com.record;

public enum Operation {
    NONE, INTERNAL_TO_CLASS_ID, DESC_TO_CLASS_ID
}
