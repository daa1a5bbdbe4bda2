/*
 * A hand-written data binding for a menu row: setVariable with id 4 writes the item's title into
 * the row at once, and the deferred-binding hooks do nothing, so no binding ever waits to run.
 */
package com.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserMenuItem;

/** The data binding of a mine-tab menu row (item_user_menu): variable 4 is the row's item. */
public class ItemUserMenuBinding extends ViewDataBinding {
    public static final int ITEM = 4;
    public final TextView title;

    private ItemUserMenuBinding(View root) {
        // No binding component and zero observed fields, so onFieldChange never has a field to
        // track.
        super(null, root, 0);
        title = root.findViewById(R.id.menu_title);
        setRootTag(root);
    }

    public static ItemUserMenuBinding bind(View root) {
        return new ItemUserMenuBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other variable ids return false and leave the row unchanged; for id 4, a value that is
        // not a UserMenuItem fails the cast.
        if (variableId != ITEM) {
            return false;
        }
        title.setText(((UserMenuItem) value).getTitle());
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
