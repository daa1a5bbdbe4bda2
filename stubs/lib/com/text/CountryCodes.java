// Stand-in: media3 Util's country-code normalizer (renamed), as DispatchTask case 15 calls it.
package com.text;

import java.util.Locale;

public final class CountryCodes {
    public static String normalize(String code) {
        return code == null ? null : code.toUpperCase(Locale.US);
    }
}
