/*
 * Copies each file selected in LocalPlayActivity into the app's /myPrivacy folder in the
 * background, then closes the dialog and leaves edit mode without a toast.
 */
package flc.ast.activity;

public final class LocalPlayPrivacyCopyCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final LocalPlayActivity activity;

    public LocalPlayPrivacyCopyCallback(LocalPlayActivity localPlayActivity) {
        this.activity = localPlayActivity;
    }

    @Override
    public final void accept(Object result) {
        LocalPlayActivity localPlayActivity = this.activity;
        localPlayActivity.dismissDialog();
        LocalPlayActivity.invokeCancelEdit(localPlayActivity);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        for (String path : LocalPlayActivity.getListSel(this.activity)) {
            // Each copy gets a fresh name from generateFilePath that keeps only the source
            // extension; the source file stays where it was.
            com.blankj.utilcode.util.FileUtils.copy(path, stark.common.basic.utils.FileUtil.generateFilePath("/myPrivacy", "." + com.blankj.utilcode.util.FileUtils.getFileExtension(path)));
        }
        observableEmitter.onNext("");
    }
}
