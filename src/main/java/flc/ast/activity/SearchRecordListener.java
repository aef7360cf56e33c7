package flc.ast.activity;

import dialog.ResultListener;

import result.ClickListener;

public final class SearchRecordListener implements ClickListener, ResultListener {
    public final SearchActivity activity;

    public SearchRecordListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onResult(boolean z, String str, Object obj) {
        java.util.List list = (java.util.List) obj;
        // The list is replaced only on success with items, so a failed or empty search leaves the
        // previous results shown.
        if (z && list != null && list.size() > 0) {
            SearchActivity.getAdapter(this.activity).setList(list);
        }
    }
}
