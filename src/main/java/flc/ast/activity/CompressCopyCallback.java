/*
 * Saves a compressed video after the user confirms. On a background thread, doBackground passes
 * VideoCompressActivity.videoPath to FileP2pUtil.copyPrivateVideoToPublic and also copies the file
 * to a new /myRecord path. accept then closes the activity's dialog, shows a fixed toast and opens
 * HomeActivity. Both methods read the static videoPath, so it must hold the finished file before
 * CompressCopyTask runs.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CompressCopyCallback implements RxUtil.Callback {

    /**
     * Supplies the activity that gives the context for the copy and receives the dialog, toast and
     * navigation calls.
     */
    public final CompressCopyTask task;

    public CompressCopyCallback(CompressCopyTask compressCopyTask) {
        this.task = compressCopyTask;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        String path = (String) result;
        CompressCopyTask compressCopyTask = this.task;
        compressCopyTask.activity.dismissDialog();
        ToastUtils.showShort(2131821199);
        compressCopyTask.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        CompressCopyTask compressCopyTask = this.task;
        FileP2pUtil.copyPrivateVideoToPublic(compressCopyTask.activity.mContext, VideoCompressActivity.videoPath);
        String videoType = com.blankj.utilcode.util.FileUtils.getFileExtension(VideoCompressActivity.videoPath);
        // The /myRecord name ends in a dot plus the value FileUtils.getFileExtension returns for the path.
        String suffix = "." + videoType;
        String generateFilePath = FileUtil.generateFilePath("/myRecord", suffix);
        String videoPath = VideoCompressActivity.videoPath;
        // This second copy sits under /myRecord, apart from the public copy made above; for a path
        // ending in .mp4 the new name ends in .mp4.
        com.blankj.utilcode.util.FileUtils.copy(videoPath, generateFilePath);
        // The empty string carries no data; both copies are already done when it is emitted.
        observableEmitter.onNext("");
    }
}
