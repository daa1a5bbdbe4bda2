// Stand-in: kotlin-reflect's KCallableImpl under a renamed name (its real form is internal); it hands on to the real kotlin-reflect
package com.reflect;

import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.KCallables;

public class CallableMember {
    public final KCallable<?> callable;

    public CallableMember(KCallable<?> callable) {
        this.callable = callable;
    }

    public Descriptor getDescriptor() {
        return new Descriptor(KCallables.getExtensionReceiverParameter(callable));
    }

    /** The member's descriptor: only its extension receiver is read. */
    public static final class Descriptor {
        private final KParameter extensionReceiver;

        Descriptor(KParameter extensionReceiver) {
            this.extensionReceiver = extensionReceiver;
        }

        public KParameter getExtensionReceiver() {
            return extensionReceiver;
        }
    }
}
