/*
 * When run, starts the background delete through RxUtil and passes itself so RecordDeleteCallback
 * can reach the activity.
 */
package flc.ast.activity;

public final class RecordDeleteTask implements Runnable {
    public final RecordActivity activity;

    public RecordDeleteTask(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void run() {
        stark.common.basic.utils.RxUtil.create(new RecordDeleteCallback(this));
    }
}
