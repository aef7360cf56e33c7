/*
 * Saves a rotated video after the user confirms. doBackground copies VideoRotateActivity.videoPath
 * to the public area through FileP2pUtil and to a new /myRecord path. accept ignores the emitted
 * value, closes the dialog, shows a fixed toast and opens HomeActivity. The static videoPath must
 * name the rotated file before RotateCopyTask runs.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class RotateCopyCallback implements RxUtil.Callback {

    public final RotateCopyTask task;

    public RotateCopyCallback(RotateCopyTask rotateCopyTask) {
        this.task = rotateCopyTask;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        RotateCopyTask rotateCopyTask = this.task;
        rotateCopyTask.activity.dismissDialog();
        ToastUtils.showShort(2131821199);
        rotateCopyTask.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        RotateCopyTask rotateCopyTask = this.task;
        FileP2pUtil.copyPrivateVideoToPublic(rotateCopyTask.activity.mContext, VideoRotateActivity.videoPath);
        String videoType = com.blankj.utilcode.util.FileUtils.getFileExtension(VideoRotateActivity.videoPath);
        // For a path ending in .mp4 the /myRecord name ends in ".mp4".
        String suffix = "." + videoType;
        String generateFilePath = FileUtil.generateFilePath("/myRecord", suffix);
        String videoPath = VideoRotateActivity.videoPath;
        com.blankj.utilcode.util.FileUtils.copy(videoPath, generateFilePath);
        // The emitted empty string only signals that both copies are done.
        observableEmitter.onNext("");
    }
}
