// Stand-in: a Guava supplied value under a renamed name; built by CinemaSessionHolder.supply.
package com.lazy;

import com.config.Settings;

public class ProvidedValue {
    public final ValueProvider provider;
    public final Settings settings;

    public ProvidedValue(ValueProvider provider, Settings settings) {
        this.provider = provider;
        this.settings = settings;
    }
}
