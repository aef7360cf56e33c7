/*
 * When run, starts the background delete through RxUtil and passes itself so
 * RecentFileDeleteCallback can reach the activity.
 */
package flc.ast.activity;

public final class RecentDeleteTask implements Runnable {
    public final RecentFileActivity activity;

    public RecentDeleteTask(RecentFileActivity recentFileActivity) {
        this.activity = recentFileActivity;
    }

    @Override
    public final void run() {
        stark.common.basic.utils.RxUtil.create(new RecentFileDeleteCallback(this));
    }
}
