// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout.constant).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library's RefreshState has more states, such as release, canceled and finish states.
     */
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
