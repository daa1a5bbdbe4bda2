// Stand-in: SmartRefreshLayout's RefreshFooter under a renamed name.
package com.refresh;

public interface RefreshFooter extends RefreshComponent {
}
