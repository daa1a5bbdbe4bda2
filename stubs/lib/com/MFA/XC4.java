// Stand-in: an unidentified library constant holder that merged code reads (RtmpDataSource); the value is not used.
package com.MFA;

public final class XC4 {
    public static final String kMR_3 = "";
}
