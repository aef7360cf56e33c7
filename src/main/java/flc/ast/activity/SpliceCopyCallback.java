/*
 * Saves a spliced video after the user confirms. doBackground reads the activity's save path
 * through VideoSpliceActivity.getSavePath, copies it to the public area through FileP2pUtil and to
 * a new /myRecord path. accept then closes the dialog, shows a fixed toast and opens HomeActivity.
 * The save path is read three times, so it must not change while this callback runs.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SpliceCopyCallback implements RxUtil.Callback {

    public final SpliceCopyTask task;

    public SpliceCopyCallback(SpliceCopyTask spliceCopyTask) {
        this.task = spliceCopyTask;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        String path = (String) result;
        SpliceCopyTask spliceCopyTask = this.task;
        spliceCopyTask.activity.dismissDialog();
        ToastUtils.showShort(2131821199);
        spliceCopyTask.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoSpliceActivity videoSpliceActivity = this.task.activity;
        // Unlike the other copy callbacks, the source here is per-instance activity state, not a
        // static field.
        FileP2pUtil.copyPrivateVideoToPublic(videoSpliceActivity.mContext, VideoSpliceActivity.getSavePath(videoSpliceActivity));
        // Holds the file extension of the save path, not a path.
        String lastVideoPathOfList = com.blankj.utilcode.util.FileUtils.getFileExtension(VideoSpliceActivity.getSavePath(videoSpliceActivity));
        // The /myRecord name ends in a dot plus the value FileUtils.getFileExtension returns for the save path.
        String suffix = "." + lastVideoPathOfList;
        String generateFilePath = FileUtil.generateFilePath("/myRecord", suffix);
        String savePath = VideoSpliceActivity.getSavePath(videoSpliceActivity);
        // The new /myRecord file keeps the save path's extension, for example .mp4.
        com.blankj.utilcode.util.FileUtils.copy(savePath, generateFilePath);
        observableEmitter.onNext("");
    }
}
