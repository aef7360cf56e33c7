package flc.ast.activity;

/**
 * Handles every selected path in the background, then dismisses the dialog and leaves edit mode.
 */
public final class LocalPlayPrivacyCopyCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final LocalPlayActivity activity;

    public LocalPlayPrivacyCopyCallback(LocalPlayActivity localPlayActivity) {
        this.activity = localPlayActivity;
    }

    @Override
    public final void accept(Object obj) {
        LocalPlayActivity localPlayActivity = this.activity;
        localPlayActivity.dismissDialog();
        LocalPlayActivity.invokeCancelEdit(localPlayActivity);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        for (String str : LocalPlayActivity.getListSel(this.activity)) {
            // Each target path is generated under /myPrivacy with a suffix built from the source
            // path.
            com.blankj.utilcode.util.FileUtils.copy(str, stark.common.basic.utils.FileUtil.generateFilePath("/myPrivacy", "." + com.blankj.utilcode.util.FileUtils.getFileExtension(str)));
        }
        // The empty string is only a done signal, and accept ignores it.
        observableEmitter.onNext("");
    }
}
