/*
 * Serves as the row-bind callback for a multi-type adapter. Given a view holder and its item, it
 * installs a click listener that carries both, and hands the item to the row's data binding under
 * a fixed id. The generic two-argument invoke casts the holder and forwards to the typed overload.
 */
package com.selbenor;

import com.b.rv.itemtype.ItemHolder;
import com.bind.BindingFinder;
import com.normedor.HolderClickListener;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickBinder extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public ItemClickBinder(Function2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // A null onClick skips installing the listener; the item binding below still happens.
        if (onClick != null) {
            itemHolder.itemView.setOnClickListener(new HolderClickListener(onClick, itemHolder, item, 28));
        }
        BindingFinder.Row receiver = BindingFinder.find(itemHolder.itemView);
        // Rows without a binding are left unchanged; the item is passed through without a null
        // check.
        if (receiver != null) {
            receiver.setItem(this.itemId, item);
        }
    }
}
