package app.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ListRefreshHelper {


    public static final int MODE_REFRESH = 0;
    public static final int MODE_REFRESH_DONE = 1;
    public static final int MODE_LOAD_MORE = 2;


    /**
     * pageSize must match the page size used for the request, because a shorter list takes the
     * finishLoadMoreWithNoMoreData branch. A null list takes the setNoMoreData(false) branch.
     */
    public static void updateListData(int mode, List list, int pageSize, BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout) {
        switch (mode) {
            case MODE_REFRESH:
                // Replaces the data without calling any method on refreshLayout inside the switch.
                adapter.setNewInstance(list);
                break;
            case MODE_REFRESH_DONE:
                adapter.setNewInstance(list);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                break;
            case MODE_LOAD_MORE:
                // Only a non-empty page is appended. An empty or null page still reaches finishLoadMore().
                if (list != null && list.size() != 0) {
                    adapter.addData(list);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                break;
        }

        // This runs for every mode, including unknown ones, which skip the switch. Whether the
        // adapter holds data decides the argument passed to setEnableLoadMore.
        if (refreshLayout != null) {
            if (adapter.getData() != null && adapter.getData().size() != 0) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(false);
            }
            if (list != null && list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
        }


    }

}
