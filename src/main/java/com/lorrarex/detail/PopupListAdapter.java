package com.lorrarex.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A popup's text list whose items the player's handlers read directly. */
public class PopupListAdapter extends TextListAdapter {
    /**
     * Read once, right after the super constructor runs; the field keeps that list object.
     */
    public final List<Object> items = getItems();

    public PopupListAdapter(Function1<Object, Unit> onClick) {
        super(onClick);
    }
}
