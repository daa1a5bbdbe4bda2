// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS.lookup;

import org.xbill.DNS.Cache;
import org.xbill.DNS.Name;

public class LookupSession {
    /** Maps a cache to its class. */
    public static Object cacheClass(Cache cache) {
        return cache.getDClass();
    }

    public static class LookupSessionBuilder {
        /** Maps a search-path name to its text. */
        public static Object nameText(Name name) {
            return name.toString();
        }
    }
}
