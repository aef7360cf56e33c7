package flc.ast.activity;

/**
 * Runs FileUtils.delete on each selected path in the background, then closes the dialog, shows a message and
 * leaves edit mode.
 */
public final class RecentFileDeleteCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final RecentDeleteTask task;

    public RecentFileDeleteCallback(RecentDeleteTask recentDeleteTask) {
        this.task = recentDeleteTask;
    }

    @Override
    public final void accept(Object result) {
        RecentFileActivity recentFileActivity = this.task.activity;
        recentFileActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(recentFileActivity.getString(2131820677));
        RecentFileActivity.doCancelEdit(recentFileActivity);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        for (String path : RecentFileActivity.getListSel(this.task.activity)) {
            com.blankj.utilcode.util.FileUtils.delete(path);
        }
        observableEmitter.onNext("");
    }
}
