// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

public class Cache {
    private final int dclass;

    public Cache(int dclass) {
        this.dclass = dclass;
    }

    public int getDClass() {
        return dclass;
    }
}
