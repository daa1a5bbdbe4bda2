/*
 * Lazily produces one of two objects for a cinema source dialog host. Kind 0 binds the host's
 * existing view, and any other kind builds a single-type adapter that renders CinemaPlayUrlItem
 * rows with the dialog item layout and a source-item callback tied to the host.
 */
package com.aldaro;

import android.view.View;

import com.adapter.SingleTypeAdapter;
import com.callbacks.SourceItemCallback;
import com.databinding.CinemaSourceDialogBinding;
import com.init.AppInitializer;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.common.LayoutItemType;
import com.normedor.ItemDataBinder;

public final class CinemaDialogBinder implements AppInitializer {
    public final int kind;

    public CinemaDialogBinder(CinemaDialogHost dialogHost, int kind) {
        this.kind = kind;
        this.owner = dialogHost;
    }

    @Override
    public final Object invoke() {
    switch (kind) {
        case 0:
                View view = owner.view;
                // Throws if the host's view is still null, so kind 0 can only be invoked after the
                // dialog view exists.
                Intrinsics.checkNotNull(view);
                return CinemaSourceDialogBinding.bind(view);
        default:
                return new SingleTypeAdapter(new LayoutItemType(CinemaPlayUrlItem.class, R.layout.item_cinema_source_dialog, new ItemDataBinder(new SourceItemCallback(owner, 3), 4)));
        }
    }

    public final CinemaDialogHost owner;
}
