// Stand-in: a library's callback registry (renamed), only what DispatchTask case 5 calls.
package com.registry;

import com.callback.CallbackEntry;

public class CallbackRegistry {
    public void dispatch(CallbackEntry entry) {
    }
}
