/*
 * Joins BaseProperty with the Kotlin one-argument function type and adds no members.
 */
package com.obtalix;

public interface AccessorHolder extends BaseProperty, kotlin.jvm.functions.Function1 {
}
