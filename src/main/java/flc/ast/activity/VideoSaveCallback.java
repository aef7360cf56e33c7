package flc.ast.activity;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.k_2;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the current video out in the background, then opens the home screen.
 */
public final class VideoSaveCallback implements RxUtil.Callback {
    public final VideoSaveTask task;
    public VideoSaveCallback(VideoSaveTask videoBgActivity) {
        this.task = videoBgActivity;
    }
    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Uses the static VideoBgActivity.videoPath, so it must be set before saving starts.
        FileP2pUtil.copyPrivateVideoToPublic(task.activity.mContext, VideoBgActivity.videoPath);
        String generateFilePath = FileUtil.generateFilePath("/myRecord", "." + k_2.k(VideoBgActivity.videoPath));
        k_2.a(VideoBgActivity.videoPath, generateFilePath);
        // The empty string only triggers accept, which ignores the value.
        emitter.onNext("");
    }
    @Override
    public void accept(Object t) {
        task.activity.dismissDialog();
        U_2.a(2131821199);
        task.activity.startActivity(HomeActivity.class);
    }
}
