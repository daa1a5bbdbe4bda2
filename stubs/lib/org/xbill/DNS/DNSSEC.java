// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

/**
 * Algorithm and digest names here are just their numbers as text; dnsjava gives mnemonics for
 * known ones.
 */
public class DNSSEC {
    public static class Algorithm {
        public static String string(int algorithm) {
            return Integer.toString(algorithm);
        }
    }

    public static class Digest {
        public static String string(int digest) {
            return Integer.toString(digest);
        }
    }

    /** Writes a record into both outputs. */
    public static void writeRecord(DNSOutput sink, DNSOutput aux, Record record) {
        byte[] data = record.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        sink.write(data, 0, data.length);
        aux.write(data, 0, data.length);
    }
}
