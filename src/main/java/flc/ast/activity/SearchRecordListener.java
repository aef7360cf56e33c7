/*
 * Receives a search result as a List in data and puts it into SearchActivity's adapter.
 */
package flc.ast.activity;

import dialog.ResultListener;

import result.ClickListener;

public final class SearchRecordListener implements ClickListener, ResultListener {
    public final SearchActivity activity;

    public SearchRecordListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        java.util.List list = (java.util.List) data;
        // A failed, null or empty result leaves the previous items shown; message is unused.
        if (success && list != null && list.size() > 0) {
            SearchActivity.getAdapter(this.activity).setList(list);
        }
    }
}
