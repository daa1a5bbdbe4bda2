// Stand-in: SmartRefreshLayout's OnRefreshListener under the merged name and member (onAction)
// that CallbackAdapter implements; hands onRefresh on to it.
package com.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshListener extends OnRefreshListener {
    void onAction(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onAction(refreshLayout);
    }
}
