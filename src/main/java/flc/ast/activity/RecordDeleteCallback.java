package flc.ast.activity;

/**
 * Runs FileUtils.delete on each selected path in the background, then closes the dialog, shows a message and
 * leaves edit mode.
 */
public final class RecordDeleteCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final RecordDeleteTask task;

    public RecordDeleteCallback(RecordDeleteTask recordDeleteTask) {
        this.task = recordDeleteTask;
    }

    @Override
    public final void accept(Object result) {
        RecordActivity recordActivity = this.task.activity;
        recordActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(recordActivity.getString(2131820677));
        RecordActivity.cancelEditAction(recordActivity);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        for (String path : RecordActivity.getListSel(this.task.activity)) {
            com.blankj.utilcode.util.FileUtils.delete(path);
        }
        observableEmitter.onNext("");
    }
}
