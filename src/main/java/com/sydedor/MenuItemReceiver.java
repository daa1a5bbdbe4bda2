/*
 * Kotlin function reference to FragmentHolder.onMenuItem, bound to the given receiver; each call
 * null-checks both arguments, then passes the receiver and the menu item to handleMenuItem and
 * leaves the holder unused.
 */
package com.sydedor;

import com.b.rv.itemtype.ItemHolder;
import com.mine.FragmentHolder;
import com.solrenix.film.user.data.UserMenuItem;

public final class MenuItemReceiver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2{
    public MenuItemReceiver(Object obj){
        super(2, obj, FragmentHolder.class, "onMenuItem", "onMenuItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/user/data/UserMenuItem;)V", 0);
    }
    @Override
    public Object invoke(Object o, Object obj){
        invoke((ItemHolder) o, (UserMenuItem) obj);
        return kotlin.Unit.INSTANCE;
    }
    public final void invoke(ItemHolder itemHolder, UserMenuItem userMenuItem){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userMenuItem, "p1");
        // The bound receiver must be a FragmentHolder, because it is cast only here, at call time.
        FragmentHolder.handleMenuItem((FragmentHolder) this.receiver, userMenuItem);
    }
}
