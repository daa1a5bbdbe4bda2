// Stand-in: a library's registered callback (renamed), only what DispatchTask case 5 reads.
package com.callback;

import com.registry.CallbackRegistry;

public class CallbackEntry {
    public CallbackRegistry owner;
}
