// Stand-in: a renamed library holder: Compose's InternalPointerEvent (changes, the event, its items) and an
// EditText helper's holder; only what CinemaSessionHolder builds and reads.
package com.core;

import android.widget.EditText;
import com.collection.LongMap;
import java.util.ArrayList;

public class ValueHolder {
    public ArrayList items = new ArrayList();
    public Object value;

    public ValueHolder(EditText text) {
        value = text;
    }

    public ValueHolder(LongMap changes, ValueHolder event, int kind) {
        value = changes;
    }
}
