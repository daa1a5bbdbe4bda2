/*
 * Lazily produces one of two objects for a cinema source popup. Kind 0 gives the popup's view
 * binding, bound to its content view. Any other kind gives a single-type adapter that renders
 * CinemaPlayUrlItem rows with the popup item layout and a source-item callback tied to the popup
 * host.
 */
package com.aldaro;

import com.adapter.SingleTypeAdapter;
import com.callbacks.SourceItemCallback;
import com.databinding.CinemaSourcePopupBinding;
import com.init.AppInitializer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.common.LayoutItemType;
import com.normedor.ItemDataBinder;

public final class CinemaPopupBinder implements AppInitializer {
    public final int kind;

    public CinemaPopupBinder(CinemaPopupHost popupHost, int kind) {
        this.kind = kind;
        this.owner = popupHost;
    }

    @Override
    public final Object invoke() {
    switch (kind) {
        case 0:
                return CinemaSourcePopupBinding.bind(owner.getContentView());
        default:
                return new SingleTypeAdapter(new LayoutItemType(CinemaPlayUrlItem.class, R.layout.item_cinema_source_popup, new ItemDataBinder(new SourceItemCallback(owner, 2), 4)));
        }
    }

    public final CinemaPopupHost owner;
}
