/*
 * Shows paged resource lists from three tags (hot, classic and like) in one RecyclerView, with tab
 * buttons that switch the list. type holds the selected tab as 0, 1 or 2, and page holds the page
 * to request. Each loader sends page with a size of 10 and a LoadCallback whose id, 1 to 3, names
 * the tab. A separate LoadCallback with id 0 is installed on the refresh layout. The static
 * accessors expose type, page, refreshTime, the adapter and the three loaders to code outside the
 * class. Tapping an item opens its URL in BaseWebviewActivity, and two other buttons request
 * storage access or open a password screen.
 */
package flc.ast.fragment;

import M.b;

import N.c;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.activity.InputPwdActivity;
import flc.ast.activity.SetPwdActivity;
import flc.ast.adapter.TabMovieAdapter;
import flc.ast.databinding.FragmentPlayBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

import support.LoadCallback;
import support.PermissionCallback;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    /**
     * Selected tab: 0 hot, 1 classic, 2 like. Each tab tap sets it together with page = 1.
     */
    private int type = 0;
    /**
     * Starts at 1 and is reset to 1 on every tab switch; setPage lets outside code move it between
     * requests.
     */
    private int page = 1;
    private int refreshTime = 200;//刷新时间
    /**
     * Created in initView, so getMovieAdapter returns null before the view is set up.
     */
    private TabMovieAdapter movieAdapter;

    // accessors used by the load callback
    public static TabMovieAdapter getMovieAdapter(PlayFragment fragment) {
        return fragment.movieAdapter;
    }

    public static int getPage(PlayFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshTime(PlayFragment fragment) {
        return fragment.refreshTime;
    }

    public static int getType(PlayFragment fragment) {
        return fragment.type;
    }

    public static void setPage(PlayFragment fragment, int page) {
        fragment.page = page;
    }

    public static void loadClassicData(PlayFragment fragment) {
        fragment.getClassicData();
    }

    public static void loadHotData(PlayFragment fragment) {
        fragment.getHotData();
    }

    public static void loadLikeData(PlayFragment fragment) {
        fragment.getLikeData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this.getActivity(), mDataBinding.eventContainer);
        EventStatProxy.getInstance().statEvent5(this.getActivity(), mDataBinding.eventContainerFive);
        mDataBinding.permissionButton.setOnClickListener(this);
        mDataBinding.passwordButton.setOnClickListener(this);
        mDataBinding.hotTab.setOnClickListener(this);
        mDataBinding.classicTab.setOnClickListener(this);
        mDataBinding.likeTab.setOnClickListener(this);
        // The adapter is created and attached before the first load in initData, so results have a
        // list to land in.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        movieAdapter = new TabMovieAdapter();
        mDataBinding.recyclerView.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.q(new c(mContext));
        mDataBinding.refreshLayout.p(new b(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // one callback serves both refresh and load more
        refreshLayout.W = refreshLayout.V = new LoadCallback(this, 0);
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.permissionButton:
                getPermission();
                break;
            case R.id.passwordButton:
                // The flag defaults to false, so a user with no stored password is sent to
                // SetPwdActivity rather than InputPwdActivity.
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    startActivity(InputPwdActivity.class);
                } else {
                    startActivity(SetPwdActivity.class);
                }
                // falls through: the hot tab is selected again
            case R.id.hotTab:
                // clearSelection greys all three tabs at size 14 first, then the chosen tab is set
                // to black at 22, so only one tab looks selected.
                clearSelection();
                type = 0;
                // Resetting page makes the new tab load from its first page, not from wherever the
                // previous tab had paged to.
                page = 1;
                mDataBinding.hotTab.setTextColor(Color.parseColor("#000000"));
                mDataBinding.hotTab.setTextSize(22);
                getHotData();
                break;
            case R.id.classicTab:
                clearSelection();
                type = 1;
                page = 1;
                mDataBinding.classicTab.setTextColor(Color.parseColor("#000000"));
                mDataBinding.classicTab.setTextSize(22);
                getClassicData();
                break;
            case R.id.likeTab:
                clearSelection();
                type = 2;
                page = 1;
                mDataBinding.likeTab.setTextColor(Color.parseColor("#000000"));
                mDataBinding.likeTab.setTextSize(22);
                getLikeData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes the adapter holds StkResBean items; the item's URL and name become the
        // web page's address and title.
        StkResBean item = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }

    /**
     * Puts all three tabs back to the unselected style before a caller highlights one.
     */
    private void clearSelection() {
        mDataBinding.hotTab.setTextColor(Color.parseColor("#666666"));
        mDataBinding.hotTab.setTextSize(14);
        mDataBinding.classicTab.setTextColor(Color.parseColor("#666666"));
        mDataBinding.classicTab.setTextSize(14);
        mDataBinding.likeTab.setTextColor(Color.parseColor("#666666"));
        mDataBinding.likeTab.setTextSize(14);
    }

    @Override
    public void initData() {
        // The first load matches the field defaults, type 0 and page 1, which point at the hot
        // tab.
        getHotData();
    }

    /**
     * Loads the current page of 10 items of the hot tag; the callback id 1 marks a hot-tab result.
     */
    private void getHotData() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/bR6EzB6zcmJ",
                StkResApi.createParamMap(page, 10), false, new LoadCallback(this, 1));
    }

    private void getClassicData() {
        // Same request shape as getHotData, for the classic tag, with callback id 2.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/Z8cxnHVzBDv",
                StkResApi.createParamMap(page, 10), false, new LoadCallback(this, 2));
    }

    private void getLikeData() {
        // Same request shape for the like tag, with callback id 3.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/SEoeJvjH6tr",
                StkResApi.createParamMap(page, 10), false, new LoadCallback(this, 3));
    }

    private void getPermission() {
        // Asks for the manage-external-storage permission with the str_perm_sdcard text as the
        // reason, and hands the outcome to a PermissionCallback built with this fragment.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.str_perm_sdcard))
                .callback(new PermissionCallback(this)).request();
    }
}
