/*
 * Exposes a data-binding holder for the item_domain_line layout, with its title text view and a
 * public LineItem field. Every bind and inflate overload ends up in BaseBinding with that one
 * layout id. The short forms pass a null component to the longer forms, which delegate to
 * BaseBinding.bind or BaseBinding.inflateInternal. The results are cast back to DomainLineBinding.
 */
package com.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.app.main.R;
import com.c.data.LineItem;
import com.databound.BaseBinding;
import com.databound.BindingDefaults;

public abstract class DomainLineBinding extends BaseBinding {
    public final TextView titleText;

    public LineItem lineItem;

    public DomainLineBinding(View root, TextView titleText) {
        super(null, 0, root);
        this.titleText = titleText;
    }

    /**
     * Binds a view that has already been inflated from item_domain_line, with no component.
     */
    public static DomainLineBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static DomainLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (DomainLineBinding) BaseBinding.bind(component, view, R.layout.item_domain_line);
    }

    @NonNull
    public static DomainLineBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DomainLineBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return (DomainLineBinding) BaseBinding.inflateInternal(inflater, R.layout.item_domain_line,
                null, false, component);
    }

    @NonNull
    public static DomainLineBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attach) {
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        return inflate(inflater, parent, attach, null);
    }

    @Deprecated
    @NonNull
    public static DomainLineBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        return (DomainLineBinding) BaseBinding.inflateInternal(inflater, R.layout.item_domain_line,
                parent, attach, component);
    }
}
