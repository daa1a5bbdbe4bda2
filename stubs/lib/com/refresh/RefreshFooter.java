// Stand-in: SmartRefreshLayout's RefreshFooter as R8 renamed it.
package com.refresh;

public interface RefreshFooter extends RefreshComponent {
}
