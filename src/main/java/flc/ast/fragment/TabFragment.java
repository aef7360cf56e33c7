package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dispatch.BackgroundVideoCallback;

import crypto.signature.CallbackHandler;

import flc.ast.R;
import flc.ast.activity.DetailActivity;
import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.FragmentTabBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * One tag's resources, paged: pull down reloads page 1, pull up loads the next page, and a tap
 * opens the resource's page.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    /**
     * The tag id read from the arguments. It is null when the fragment was created without
     * arguments.
     */
    private String hashid;
    /**
     * The page sent with each request, starting at 1. After creation only setPage changes it.
     */
    private int page = 1;
    /** The delay in milliseconds before the refresh layout closes after a reload. */
    private int refreshTime = 200;
    private TabAdapter adapter;

    /**
     * Create the fragment this way, not with the constructor, so the tag travels in the arguments
     * bundle and is restored when the fragment is recreated.
     */
    public static Fragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        // This must run before the callback below is built, since the callback is given hashid.
        hashid = getArguments() != null ? getArguments().getString("hashid") : null;
        // The grid has two columns.
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(adapter);
        // The fragment is the click listener, so taps arrive at onItemClickCallback.
        adapter.setOnItemClickListener(this);
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        refreshLayout.q(new N.c(mContext));
        refreshLayout.p(new M.b(mContext));
        // one callback serves both refresh and load more
        refreshLayout.W = refreshLayout.V = new BackgroundVideoCallback(hashid, this, 7, false);
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Requests 10 items of the current page. The result goes to a CallbackHandler that holds
        // this fragment.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/" + hashid,
                StkResApi.createParamMap(page, 10), false, new CallbackHandler(this, 0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The resource is handed over through a static field, so it must be set before the
        // activity starts.
        DetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(DetailActivity.class);
    }

    // accessors used by the refresh and result callbacks
    public static TabAdapter getAdapter(TabFragment fragment) {
        return fragment.adapter;
    }

    public static int getPage(TabFragment fragment) {
        // Returns the page as last set. Fetching does not advance it.
        return fragment.page;
    }

    public static void setPage(TabFragment fragment, int page) {
        // Only stores the number. Call loadData afterwards to fetch that page.
        fragment.page = page;
    }

    /** Reloads the tag's current page; the tag given is the one the fragment shows. */
    public static void loadData(TabFragment fragment, String hashid) {
        fragment.getData();
    }

    public static int getFinishDelay(TabFragment fragment) {
        // This is 200 ms, since nothing in this class changes refreshTime.
        return fragment.refreshTime;
    }
}
