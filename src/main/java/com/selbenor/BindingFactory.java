/*
 * Supplies objects on demand for a DomainLineFragment, acting as a lazily invoked factory whose
 * invoke dispatches on the mode fixed at construction. One mode wraps the fragment's existing root
 * view in a view binding. The other builds a multi-type adapter that renders LineItem rows.
 */
package com.selbenor;

import android.view.View;

import com.c.data.LineItem;
import com.callbacks.LineItemClick;
import com.app.binding.DomainListBinding;
import com.hkanC300000V260206.T210233.R;
import com.adapter.MultiTypeAdapter;
import com.common.LayoutItemType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0 binds the fragment's view, any other mode builds the line list adapter. */
public final class BindingFactory implements Function0 {
    public final int mode;
    public final DomainLineFragment source;

    public BindingFactory(DomainLineFragment fragment, int mode) {
        this.mode = mode;
        this.source = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return createBinding();
            default:
                return createAdapter();
        }
    }

    private DomainListBinding createBinding() {
        // rootView must already be set when this runs; checkNotNull throws rather than binding a
        // null view, so this mode only works after the fragment has created its view.
        View view = this.source.rootView;
        Intrinsics.checkNotNull(view);
        return DomainListBinding.bind(view);
    }

    private MultiTypeAdapter createAdapter() {
        Class<LineItem> itemClass = LineItem.class;
        LineItemClick click = new LineItemClick(this.source, 20);
        // The binder attaches the fragment's click handler to each row and pushes the item into
        // the row binding under id 4.
        ItemClickBinder binder = new ItemClickBinder(click, 4);
        LayoutItemType itemType = new LayoutItemType(itemClass, R.layout.item_domain_line, binder);
        return new MultiTypeAdapter(itemType);
    }
}
