/*
 * Builds property delegates; string ones read and write MMKV through StringGetter and
 * StringSetter, falling back to a default.
 */
package com.storage

import com.delegate.LazyDelegate
import com.stringproperty.StringPropertyDelegate

/** Makes the delegated properties of an [MmkvHolder]. */
object MmkvDelegates {
    @JvmStatic
    fun createStringDelegateWithDefault(default: String) = StringPropertyDelegate(StringGetter, StringSetter, default)

    @JvmStatic
    fun createDelegate() = LazyDelegate()

    /**
     * An unset property reads as the empty string.
     */
    @JvmStatic
    fun createStringDelegate() = createStringDelegateWithDefault("")
}
