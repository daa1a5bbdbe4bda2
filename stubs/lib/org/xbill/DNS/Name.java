// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

public class Name {
    private final String text;

    public Name(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
