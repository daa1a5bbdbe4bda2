// Stand-in: Kotlin's KProperty under its shrunk name (the type of the screens' delegated-property arrays).
package com.D33;

public interface BGL<V> extends kotlin.reflect.KProperty<V> {
}
