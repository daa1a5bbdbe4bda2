// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

import java.net.InetSocketAddress;

public class ExtendedResolver {
    /** Maps a server address to a resolver for it. */
    public static Object resolverFor(InetSocketAddress address) {
        return new SimpleResolver(address);
    }
}
