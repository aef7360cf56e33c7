/*
 * Screen that fetches a list of child tags through StkResApi and turns each tag into a tab with a
 * TabFragment keyed by that tag's hashid. initData starts the request, and its result goes to a
 * CallbackHandler built with id 3. The static accessors expose mTitles and fragments, and
 * refreshTabs builds the tabs from whatever mTitles holds at that moment, so the titles must be in
 * place first. A tap on contentLayout opens SearchActivity.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.SearchActivity;
import flc.ast.databinding.FragmentBrowseBinding;

import java.util.ArrayList;
import java.util.List;

import crypto.signature.CallbackHandler;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

import support.TabPagerAdapter;
import support.TabSelectListener;

public class BrowseFragment extends BaseNoModelFragment<FragmentBrowseBinding> {

    /**
     * mTitles and fragments run in parallel: the fragment at index i belongs to the title at index
     * i.
     */
    private List<StkTagResBean> mTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_browse;
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.contentLayout:
                startActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this.getActivity(), mDataBinding.eventContainer);
        mDataBinding.contentLayout.setOnClickListener(this);
    }


    @Override
    public void initData() {
        getCategoryData();
    }

    private void getCategoryData() {
        // The result goes to a CallbackHandler built with this fragment and id 3.
        StkResApi.getChildTagList(this, "http://content.example/api/tag/getChildTagList/60f2CtFP124",
                StkResApi.createParamMap(0, 10), false, new CallbackHandler(this, 3));
    }

    // accessors used by the tag list callback
    public static List<Fragment> getFragmentList(BrowseFragment fragment) {
        return fragment.fragments;
    }

    public static List<StkTagResBean> getTitleList(BrowseFragment fragment) {
        return fragment.mTitles;
    }

    public static void refreshTabs(BrowseFragment fragment){
        fragment.setTabData();
    }

    /**
     * Appends to fragments and adds tabs without clearing either, so a second call would duplicate
     * pages and tabs.
     */
    private void setTabData() {
        for (int i = 0; i < mTitles.size(); i++) {
            new TabFragment();
            fragments.add(TabFragment.newInstance(mTitles.get(i).getHashid()));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitles.get(i).getName()));
        }
        // setupWithViewPager rebuilds the tabs from the pager adapter and drops the ones added
        // above, so the custom views are attached afterwards in a second loop.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab starts highlighted with text size 18 instead of 16 and its red point
        // shown; with an empty title list getTabAt(0) returns null and this line throws.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tabText = customView.findViewById(R.id.tabTextView);
        tabText.setTextSize(18);
        customView.findViewById(R.id.tabRedPoint).setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectListener());
    }

    private View getTabView(int i) {
        // Each tab gets its own view inflated with no parent, showing the tag name at size 16;
        // INVISIBLE hides the red point but keeps its space, so highlighting a tab does not shift
        // its text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_tab_item, null);
        TextView tabText = view.findViewById(R.id.tabTextView);
        tabText.setText(mTitles.get(i).getName());
        tabText.setTextSize(16);
        ImageView tabRedPoint = view.findViewById(R.id.tabRedPoint);
        tabRedPoint.setVisibility(View.INVISIBLE);
        return view;
    }

}
