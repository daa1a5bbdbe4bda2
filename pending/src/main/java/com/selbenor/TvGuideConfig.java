package com.selbenor;

public final class TvGuideConfig {
    /**
     * Entry 0 describes the int property tvGuideTime; the getter passes it to the delegate.
     */
    public static final com.D33.BGL[] properties = new com.D33.BGL[]{com.nxa.ZVk.kMR.Wv7(new com.nxa.OAh(TvGuideConfig.class, "tvGuideTime", "getTvGuideTime()I", 0))};

    // Reads the delegated tvGuideTime property.
    public final int getTvGuideTime() {
        return ((Number) PrefDelegates.tvGuideTime.getValue(this, properties[0])).intValue();
    }
}
