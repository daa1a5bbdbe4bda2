/*
 * A readable and mutable property that also exposes its setter and writes values.
 */
package com.obtalix;

public interface PropertyAccessor extends ReadableProperty, MutableProperty {
    // 获取设置器
    PropertySetter getSetter();

    // 设置属性值
    void set(Object instance, Object value);
}
