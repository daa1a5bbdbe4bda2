/*
 * Function2 that binds an item to an ItemHolder: it attaches a click listener holding the
 * callback, holder and item, then stores the item in the view's data binding under the itemId
 * variable.
 */
package com.sydedor;

import com.b.rv.itemtype.ItemHolder;

import org.jetbrains.annotations.NotNull;

// Binds an item to its holder and forwards clicks on the holder's view to the given callback.
public final class MenuItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2{
    final kotlin.jvm.functions.Function2 onClick;
    final int itemId;
    public MenuItemBinder(kotlin.jvm.functions.Function2 function2, int itemId){
        super(2);
        this.onClick = function2;
        this.itemId = itemId;
    }
    @Override
    public Object invoke(Object o, Object obj){
        invoke((ItemHolder) o, obj);
        return kotlin.Unit.INSTANCE;
    }
    public final void invoke(@NotNull ItemHolder itemHolder, Object obj){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // With a null callback setOnClickListener is not called, so a listener set earlier stays
        // on the view.
        if (this.onClick != null) {
            itemHolder.itemView.setOnClickListener(new com.normedor.HolderClickListener(this.onClick, itemHolder, obj, 15));
        }
        androidx.databinding.ViewDataBinding watcher = androidx.databinding.DataBindingUtil.findBinding(itemHolder.itemView);
        // Views inflated without data binding get only the listener.
        if (watcher == null) {
            return;
        }
        watcher.setVariable(this.itemId, obj);
    }
}
