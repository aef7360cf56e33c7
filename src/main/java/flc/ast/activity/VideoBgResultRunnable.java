/*
 * Applies the outcome of a background-video job to VideoBgActivity: action 0 loads and plays the
 * returned video, and any other action shows a failure toast. Both paths close the activity's
 * dialog first. The path is kept in the static VideoBgActivity.videoPath, which VideoSaveCallback
 * later reads when saving.
 */
package flc.ast.activity;

import app.dispatch.BackgroundVideoCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.ActivityVideoBgBinding;

public final class VideoBgResultRunnable implements Runnable {
    public final int action;
    public final BackgroundVideoCallback holder;
    public VideoBgResultRunnable(BackgroundVideoCallback backgroundVideoCallback, int i) {
        this.action = i;
        this.holder = backgroundVideoCallback;
    }
    @Override
    public void run() {
        switch (action) {
            case 0:
                BackgroundVideoCallback holder = this.holder;
                ((VideoBgActivity) holder.owner).dismissDialog();
                VideoBgActivity.markExperience((VideoBgActivity) holder.owner);
                // holder.data must be a String and holder.owner a VideoBgActivity, or these casts
                // throw. The static field is written before setVideoPath because the next line
                // reads the path back from it.
                VideoBgActivity.videoPath = (String) holder.data;
                ((ActivityVideoBgBinding) ((VideoBgActivity) holder.owner).mDataBinding).videoView.setVideoPath(VideoBgActivity.videoPath);
                ((ActivityVideoBgBinding) ((VideoBgActivity) holder.owner).mDataBinding).videoView.seekTo(1);
                ((ActivityVideoBgBinding) ((VideoBgActivity) holder.owner).mDataBinding).ivVideoPlay.setImageResource(2131231380);
                ((ActivityVideoBgBinding) ((VideoBgActivity) holder.owner).mDataBinding).videoView.start();
                ToastUtils.showShort(((VideoBgActivity) holder.owner).getString(2131820573));
                return;
            default:
                ((VideoBgActivity) this.holder.owner).dismissDialog();
                ToastUtils.showShort(2131820571);
                return;
        }
    }
}
