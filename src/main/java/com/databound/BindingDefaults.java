package com.databound;

import androidx.databinding.DataBinderMapperImpl;

/** The bindings' default mapper; the bindings read it and bind through DataBindingUtil's own. */
public final class BindingDefaults {
    /**
     * This field is public and unset here, so it stays null until something assigns it.
     */
    public static DataBinderMapperImpl mapper;

    private BindingDefaults() {
    }
}
