package flc.ast.activity;

/**
 * Runs FileUtils.delete on each selected path in the background, then closes the dialog, shows a message and
 * leaves edit mode.
 */
public final class LocalPlayDeleteCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final LocalPlayDeleteTask task;

    public LocalPlayDeleteCallback(LocalPlayDeleteTask localPlayDeleteTask) {
        this.task = localPlayDeleteTask;
    }

    @Override
    public final void accept(Object result) {
        LocalPlayActivity localPlayActivity = this.task.activity;
        localPlayActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(localPlayActivity.getString(2131820677));
        LocalPlayActivity.invokeCancelEdit(localPlayActivity);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        for (String path : LocalPlayActivity.getListSel(this.task.activity)) {
            com.blankj.utilcode.util.FileUtils.delete(path);
        }
        observableEmitter.onNext("");
    }
}
