// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

import java.util.function.BiConsumer;

/** A completion callback of a resolver future. */
public class CompletionCallback implements BiConsumer<Object, Throwable> {
    @Override
    public void accept(Object result, Throwable error) {
    }
}
