/*
 * Searches resources by keyword and shows the results in a two-column grid, recording each new
 * search in the stored history. key is static, so initData shows and searches whatever value it
 * holds when the screen opens; the search button replaces it with the trimmed input. Results
 * arrive asynchronously from StkResApi into listShow, which is cleared before each request and
 * then handed to the adapter. Tapping a result puts it in DetailActivity's static stkResBean and
 * opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.ActivitySearchResultBinding;
import flc.ast.utils.SearchRecordUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

public class SearchResultActivity extends BaseAc<ActivitySearchResultBinding> {

    private List<StkResBean> listShow = new ArrayList<>();
    /**
     * Static, so the value is shared by all instances and kept between launches.
     */
    public static String key;
    private TabAdapter searchAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSearch.setOnClickListener(this);

        mDataBinding.rvSearch.setLayoutManager(new GridLayoutManager(mContext, 2));
        searchAdapter = new TabAdapter();
        mDataBinding.rvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.etSearch.setText(key);
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // The input is trimmed; an empty keyword stops before any request or history
                // change.
                key = mDataBinding.etSearch.getText().toString().trim();
                if (key.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.enter_keyword_tips));
                    return;
                }
                // getData and saveRecord both use the new key.
                getData();
                saveRecord();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is passed through a static field set before the activity starts.
        DetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(DetailActivity.class);
    }

    private void getData() {
        // The list is cleared at once, but the adapter is only updated in the callback. On failure
        // just a toast shows, and the adapter keeps its old items.
        listShow.clear();
        StkResApi.getTagResourceSetsList(null, "http://api.example/api/tag/getTagResourceSetsList/YOUR_TAG_ID", key, null, false, (isSuccess, msg, data) -> {
            if (!isSuccess) {
                ToastUtils.showShort(msg);
                return;
            }
            // Null data leaves the list empty, and the empty list is still set on the adapter.
            if (data != null) {
                listShow.addAll(data);
            }
            searchAdapter.setList(listShow);
        });
    }

    // Moves the current keyword to the front of the stored search history
    private void saveRecord() {
        // Example: history [a, b, c] with key b becomes [b, a, c]; a null or empty history is
        // saved as [b].
        List<String> temporaryList = new ArrayList<>();
        temporaryList.add(key);
        List<String> searchList = SearchRecordUtil.getSearchRecord();
        if (searchList != null && searchList.size() > 0) {
            searchList.remove(key);
            searchList.add(0, key);
            SearchRecordUtil.saveSearchRecord(searchList);
        } else {
            SearchRecordUtil.saveSearchRecord(temporaryList);
        }
    }

    // These static accessors let the helper classes in this package reach private members.

    public static List<StkResBean> getResultList(SearchResultActivity activity) {
        // Returns the live list and adapter objects, not copies.
        return activity.listShow;
    }

    public static TabAdapter getResultAdapter(SearchResultActivity activity) {
        return activity.searchAdapter;
    }

    public static void handleBackClick(SearchResultActivity activity, View view) {
        activity.onBackPressed();
    }
}
