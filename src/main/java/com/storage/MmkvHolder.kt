package com.storage

import com.tencent.mmkv.MMKV

/** An object whose delegated properties are kept in [storage], each under its property name. */
interface MmkvHolder {
    /**
     * Keys are bare property names, so holders sharing one store share same-named values.
     */
    val storage: MMKV
}
