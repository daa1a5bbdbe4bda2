/*
 * Finds the close button and the list of a domain list panel inside an inflated layout and keeps
 * those two as the holder's fields. bind also requires lyt_doh and txt_title to be present, though
 * it does not store them, and throws as soon as any lookup finds nothing.
 */
package com.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import com.evnodor.VideoCacheUtils;
import com.viewbinding.LayoutBinding;

public final class DomainListBinding implements LayoutBinding {
    public final ImageView closeButton;
    public final RecyclerView domainList;
    public DomainListBinding(ImageView closeButton, RecyclerView domainList) {
        this.closeButton = closeButton;
        this.domainList = domainList;
    }
    @NonNull
    public static DomainListBinding bind(@NonNull View view) {
        // rid is updated before each lookup, so the exception below names the first id that could
        // not be found.
        int rid = R.id.btn_close;
        ImageView closeButton = (ImageView) VideoCacheUtils.findViewByIdDeep(view, rid);
        if (closeButton != null) {
            rid = R.id.list;
            RecyclerView domainList = (RecyclerView) VideoCacheUtils.findViewByIdDeep(view, rid);
            if (domainList != null) {
                rid = R.id.lyt_doh;
                LinearLayout lytDoh = (LinearLayout) VideoCacheUtils.findViewByIdDeep(view, rid);
                if (lytDoh != null) {
                    rid = R.id.txt_title;
                    TextView txtTitle = (TextView) VideoCacheUtils.findViewByIdDeep(view, rid);
                    if (txtTitle!=null) {
                        // The root must be a FrameLayout; any other root type makes this cast
                        // throw ClassCastException.
                        FrameLayout rootView = (FrameLayout) view;
                        return new DomainListBinding(closeButton, domainList);
                    }

                }

            }

        }
        String missingId = view.getResources().getResourceName(rid);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
