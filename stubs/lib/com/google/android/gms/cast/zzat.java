// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the device status, a plain holder
package com.google.android.gms.cast;

public class zzat {
}
