/*
 * Routes a view click to one of two SetAnswerActivity handlers, chosen by the action number fixed
 * at construction.
 */
package flc.ast.activity;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
    public final int action;
    public final SetAnswerActivity activity;
    public AnswerClickListener(SetAnswerActivity setAnswerActivity, int i) {
        this.action = i;
        this.activity = setAnswerActivity;
    }
    @Override
    public void onClick(View v) {
        // Action 0 goes to onBackClick, and any other value, not only 1, goes to onCancelClick.
        switch (action) {
            case 0:
                activity.onBackClick(v);
                return;
            default:
                activity.onCancelClick(v);
                return;
        }
    }
}
