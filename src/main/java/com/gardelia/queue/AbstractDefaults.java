/*
 * Abstract BaseComponent that also implements DefaultsContract and exposes a zero DEFAULT_VALUE.
 */
package com.gardelia.queue;

import com.base.BaseComponent;

public abstract class AbstractDefaults extends BaseComponent implements DefaultsContract {
    public static final int DEFAULT_VALUE = 0;
}
