package flc.ast.activity;

/**
 * Runs FileUtils.delete on each selected path in the background, then closes the dialog, shows a message and
 * leaves edit mode.
 */
public final class PriVideoDeleteCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final PriVideoDeleteTask task;

    public PriVideoDeleteCallback(PriVideoDeleteTask priVideoDeleteTask) {
        this.task = priVideoDeleteTask;
    }

    @Override
    public final void accept(Object result) {
        PriVideoActivity priVideoActivity = this.task.activity;
        priVideoActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(priVideoActivity.getString(2131820677));
        PriVideoActivity.doCancelEdit(priVideoActivity);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        for (String path : PriVideoActivity.getListSel(this.task.activity)) {
            com.blankj.utilcode.util.FileUtils.delete(path);
        }
        observableEmitter.onNext("");
    }
}
