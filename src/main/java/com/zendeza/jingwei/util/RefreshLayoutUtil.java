/*
 * Static helpers that move a SmartRefreshLayout through a paged load cycle. An initRefreshLayout
 * overload runs first and switches pulling off in both directions, so load-more only becomes
 * usable after setRefreshLayout or setRefreshLayoutError turns it on once a request returns. Those
 * calls close the pending load-more in one of three ways: as failed, as having more pages, or as
 * having no more data. finishRefreshLayout and isRunning read the layout's loading and refreshing
 * state to close or test an open request. Each method does nothing, or returns false, when the
 * layout is null.
 */
package com.zendeza.jingwei.util;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 下拉加载等操作
 */
public class RefreshLayoutUtil {

    /**
     * 初始化下拉布局
     */
    public static void initRefreshLayout(SmartRefreshLayout refreshLayout, OnLoadMoreListener onLoadMoreListener) {
        if (refreshLayout != null) {
            // 设置不可以下拉刷新
            refreshLayout.setEnableRefresh(false);
            // 设置不可以上拉加载
            refreshLayout.setEnableLoadMore(false);
            // 设置滑到底部不自动加载
            refreshLayout.setEnableAutoLoadMore(false);
            // Blocks touches on the content while a load-more or refresh is in progress.
            refreshLayout.setDisableContentWhenLoading(true);
            refreshLayout.setDisableContentWhenRefresh(true);
            // 设置加载更多监听器
            refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    /**
     * 初始化下拉布局
     */
    public static void initRefreshLayout(SmartRefreshLayout refreshLayout, OnLoadMoreListener onLoadMoreListener, OnRefreshListener onRefreshListener) {
        if (refreshLayout != null) {
            // 设置不可以下拉刷新
            refreshLayout.setEnableRefresh(false);
            // 设置不可以上拉加载
            refreshLayout.setEnableLoadMore(false);
            // 设置滑到底部不自动加载
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setDisableContentWhenLoading(true);
            refreshLayout.setDisableContentWhenRefresh(true);
            // 设置加载更多监听器
            refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
            // Only this overload registers a refresh listener, but refresh itself stays disabled
            // above.
            refreshLayout.setOnRefreshListener(onRefreshListener);
        }
    }

    /**
     * 设置下拉参数
     */
    public static void setRefreshLayout(RefreshLayout refreshLayout, Object result, boolean isLoadMore) {
        if (refreshLayout != null) {
            // 设置是否可以加载更多
            refreshLayout.setEnableLoadMore(true);
            // A null result counts as a failed request: the no-more-data state is cleared so
            // load-more stays available, and the load is finished as unsuccessful.
            if (result == null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishLoadMore(false);
                return;
            }
            // isLoadMore true means another page may follow, so a non-null result with true gives
            // resetNoMoreData then finishLoadMore(true). False marks the list as complete.
            if (isLoadMore) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 设置下拉参数
     */
    public static void setRefreshLayout(RefreshLayout refreshLayout, boolean isLoadMore) {
        if (refreshLayout != null) {
            // 设置是否可以加载更多
            refreshLayout.setEnableLoadMore(true);
            // Same branches as the overload above, without the null-result case.
            if (isLoadMore) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 加载失败 设置参数等
     */
    public static void setRefreshLayoutError(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // 设置是否可以加载更多
            refreshLayout.setEnableLoadMore(true);
            // Clears a no-more-data state first, so a failure after the last page still leaves
            // load-more usable.
            refreshLayout.resetNoMoreData();
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 加载结束
     */
    public static void finishRefreshLayout(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Each finish call is made only for the state that is active, so calling this while
            // idle changes nothing.
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * 是否还在接口请求中
     */
    public static boolean isRunning(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // True while either a load-more or a refresh is still open.
            return refreshLayout.isLoading() || refreshLayout.isRefreshing();
        }
        return false;
    }
}
