/*
 * Copies each video selected in PriVideoActivity to public storage with FileP2pUtil in the
 * background, then closes the dialog and leaves edit mode; no toast is shown.
 */
package flc.ast.activity;

public final class SaveToPublicTask implements stark.common.basic.utils.RxUtil.Callback {
    public final PriVideoActivity activity;

    public SaveToPublicTask(PriVideoActivity priVideoActivity) {
        this.activity = priVideoActivity;
    }

    @Override
    public final void accept(Object result) {
        PriVideoActivity priVideoActivity = this.activity;
        priVideoActivity.dismissDialog();
        PriVideoActivity.doCancelEdit(priVideoActivity);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        PriVideoActivity priVideoActivity = this.activity;
        for (String path : PriVideoActivity.getListSel(priVideoActivity)) {
            // The private file is not removed here, so it remains after the copy.
            stark.common.basic.utils.FileP2pUtil.copyPrivateVideoToPublic(priVideoActivity.mContext, path);
        }
        observableEmitter.onNext("");
    }
}
