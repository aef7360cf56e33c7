package support;

import java.util.List;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.fragment.PlayFragment;

import refreshsupport.LoadMoreFinishTask;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * The play page's lists. Kind 0 is the refresh layout's listener: refresh reloads the current tab
 * from page 1, load more asks for the next page. Kinds 1 to 3 take a page of the hot, classic and
 * liked lists: page 1 replaces the list, later pages are appended.
 */
public final class LoadCallback implements callbacks.ResultListener, IReqRetCallback<List<StkResBean>> {
    public final PlayFragment fragment;
    public final int kind;

    public LoadCallback(PlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private void loadCurrentTab() {
        // Any type other than 1 or 2 loads the hot list.
        switch (PlayFragment.getType(fragment)) {
            case 1:
                PlayFragment.loadClassicData(fragment);
                break;
            case 2:
                PlayFragment.loadLikeData(fragment);
                break;
            default:
                PlayFragment.loadHotData(fragment);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The page is set before loading, so the request asks for page 1 and its answer replaces
        // the list.
        PlayFragment.setPage(fragment, 1);
        loadCurrentTab();
        // Runs right after the load starts, not on its answer, so the refresh ends after the
        // refresh time whatever comes back.
        fragment.mDataBinding.refreshLayout.finishRefresh(PlayFragment.getRefreshTime(fragment));
    }

    @Override
    public void onLoadMore() {
        // The page steps up before the request and is not stepped back if the request fails.
        PlayFragment.setPage(fragment, PlayFragment.getPage(fragment) + 1);
        loadCurrentTab();
        SmartRefreshLayout refreshLayout = fragment.mDataBinding.refreshLayout;
        // Like the refresh, load more is finished after the refresh time, with no wait for the
        // answer.
        refreshLayout.mHandler.postDelayed(new LoadMoreFinishTask(0, refreshLayout, false), PlayFragment.getRefreshTime(fragment));
    }

    @Override
    public void onResult(boolean success, String message, List<StkResBean> data) {
        // A failure or null data leaves the list as it was.
        if (!success || data == null) {
            return;
        }
        // The page is read when the answer comes, so a page change made in between decides replace
        // or append.
        if (PlayFragment.getPage(fragment) == 1) {
            PlayFragment.getMovieAdapter(fragment).setList(data);
        } else {
            PlayFragment.getMovieAdapter(fragment).addData(data);
        }
    }
}
