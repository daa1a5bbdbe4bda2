package com.obtalix

import kotlin.reflect.KProperty

/** A screen's delegated property, as the screens' static descriptor arrays hold them. */
interface ActivityDescriptor : KProperty<Any?>
