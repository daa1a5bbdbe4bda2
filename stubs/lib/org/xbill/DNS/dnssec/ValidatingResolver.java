// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS.dnssec;

public class ValidatingResolver {
    /** Maps a failed validation to its error. */
    public static Object validationError(Throwable error) {
        return error;
    }
}
