/*
 * Exposes one integer preference, tvGuideTime, through a property delegate held in PrefDelegates.
 */
package com.selbenor;

public final class TvGuideConfig {
    public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(TvGuideConfig.class, "tvGuideTime", "getTvGuideTime()I", 0))};

    // Reads the delegated tvGuideTime property.
    public final int getTvGuideTime() {
        // The delegate's value is unboxed through Number, so a non-numeric value throws
        // ClassCastException.
        return ((Number) PrefDelegates.tvGuideTime.getValue(this, properties[0])).intValue();
    }
}
