/*
 * Search screen in which typed keywords, history rows and suggestion cards all lead to search.
 * search updates the stored history and opens SearchResultActivity. The keyword travels through
 * the static SearchResultActivity.key, so it is set before startActivity. History is reloaded in
 * onResume, so a search made here shows at the top on return. Suggestions are requested once in
 * initData with createParamMap(1, 10) and handed to a SearchRecordListener.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.listener.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.SearchRecordAdapter;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.utils.SearchRecordUtil;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * The search entry: a keyword box, the search history (newest first) and suggested resources. A
 * search, a history entry or a suggestion opens the results for that keyword.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    private SearchRecordAdapter recordAdapter;
    private GuessAdapter guessAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // The back arrow has its own dispatcher rather than this activity, so onClickCallback only
        // ever sees tvSearch.
        mDataBinding.ivSearchBack.setOnClickListener(new ClickDispatcher(this, 11));
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvSearchRecord.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter = new SearchRecordAdapter();
        mDataBinding.rvSearchRecord.setAdapter(recordAdapter);
        // Both lists report taps to this activity, so onItemClickCallback tells them apart by the
        // item's type.
        recordAdapter.setOnItemClickListener(this);
        // Suggestions show two per row.
        mDataBinding.rvGuess.setLayoutManager(new GridLayoutManager(mContext, 2));
        guessAdapter = new GuessAdapter();
        mDataBinding.rvGuess.setAdapter(guessAdapter);
        guessAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/bR6EzB6zcmJ",
                StkResApi.createParamMap(1, 10), false, new SearchRecordListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> records = SearchRecordUtil.getSearchRecord();
        // A missing stored history shows as an empty list instead of passing null to the adapter.
        recordAdapter.setList(records != null ? records : new ArrayList<>());
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSearch) {
            search(mDataBinding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        // Suggestions are StkResBean items and search by their name; history rows are the keyword
        // strings themselves.
        search(item instanceof StkResBean ? ((StkResBean) item).getName() : (String) item);
    }

    /** Keeps the keyword at the front of the history and opens its results; an empty one is refused. */
    private void search(String key) {
        // Typed text is trimmed before it gets here, so input of only spaces counts as empty;
        // history and suggestion keys are not trimmed.
        if (key.isEmpty()) {
            ToastUtils.showShort(R.string.enter_keyword_tips);
            return;
        }
        List<String> records = SearchRecordUtil.getSearchRecord();
        if (records == null) {
            records = new ArrayList<>();
        }
        // Removing before inserting keeps each keyword once, e.g. searching b with history [a, b]
        // saves [b, a].
        records.remove(key);
        records.add(0, key);
        SearchRecordUtil.saveSearchRecord(records);
        // Passed in a static field rather than an intent extra, so it must be set before the
        // result screen starts.
        SearchResultActivity.key = key;
        startActivity(SearchResultActivity.class);
    }

    // These static accessors let the helper classes in this package reach private members.

    public static GuessAdapter getAdapter(SearchActivity activity) {
        return activity.guessAdapter;
    }

    public static void onClick(SearchActivity activity, View view) {
        activity.onBackPressed();
    }
}
