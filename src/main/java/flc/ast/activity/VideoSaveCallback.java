/*
 * Saves the video at VideoBgActivity.videoPath: doBackground copies it to public storage and into
 * a new file under /myRecord, then accept closes the dialog, shows a toast and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSaveCallback implements RxUtil.Callback {
    public final VideoSaveTask task;
    public VideoSaveCallback(VideoSaveTask videoBgActivity) {
        this.task = videoBgActivity;
    }
    @Override
    public void doBackground(ObservableEmitter emitter) {
        FileP2pUtil.copyPrivateVideoToPublic(task.activity.mContext, VideoBgActivity.videoPath);
        // The copy keeps the source extension: a path ending in .mp4 gives mp4, and the new name
        // is generated with suffix .mp4.
        String generateFilePath = FileUtil.generateFilePath("/myRecord", "." + FileUtils.getFileExtension(VideoBgActivity.videoPath));
        FileUtils.copy(VideoBgActivity.videoPath, generateFilePath);
        // The empty string only signals completion, and accept ignores the value.
        emitter.onNext("");
    }
    @Override
    public void accept(Object t) {
        task.activity.dismissDialog();
        ToastUtils.showShort(2131821199);
        task.activity.startActivity(HomeActivity.class);
    }
}
