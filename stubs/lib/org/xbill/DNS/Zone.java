// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

public class Zone {
    /** Appends a record as one line of zone text. */
    public static void appendRecord(StringBuffer buffer, Record record) {
        buffer.append(record).append('\n');
    }

    /** Appends a signature record as one line of zone text. */
    public static void appendSignature(StringBuffer buffer, RRSIGRecord signature) {
        buffer.append(signature).append('\n');
    }
}
