// Stand-in: a renamed holder of one value; as EasyFloat's builder (DispatchTask case 13) it holds a
// FloatConfig and show() does nothing (no overlay window here); as a lock holder (cases 16, 17) it holds the lock.
package com.holder;

import com.lzf.easyfloat.data.FloatConfig;

public class ObjectHolder {
    public Object value;

    public ObjectHolder(android.content.Context context) {
        value = new FloatConfig();
    }

    public void show() {
    }
}
