// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

public class Lookup {
    /** Maps a search-path name to its text. */
    public static Object nameText(Name name) {
        return name.toString();
    }
}
