/*
 * Finishes a filter run on the thread it is posted to, acting on the VideoFilterActivity stored as
 * the holder's owner. Mode 0 treats holder.data as the filtered video's path, stores it in the
 * static VideoFilterActivity.videoPath and plays it from the start. Any other mode only closes the
 * dialog, runs the finish step and shows a fixed toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import app.dispatch.BackgroundVideoCallback;

import flc.ast.databinding.ActivityVideoFilterBinding;

public final class FilterResultTask implements Runnable {

    public final int mode;
    public final BackgroundVideoCallback holder;

    public FilterResultTask(BackgroundVideoCallback backgroundVideoCallback, int mode) {
        this.mode = mode;
        this.holder = backgroundVideoCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Both branches cast holder.owner to VideoFilterActivity; any other owner type
                // throws ClassCastException.
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.holder.owner;
                videoFilterActivity.dismissDialog();
                VideoFilterActivity.invokeFilterFinished(videoFilterActivity);
                VideoFilterActivity.invokeFilterApplied(videoFilterActivity);
                // Stored before setVideoPath below, which reads the static field back.
                VideoFilterActivity.videoPath = (String) this.holder.data;
                videoFilterActivity.mDataBinding.ivVideoPlay.setImageResource(2131231380);
                videoFilterActivity.mDataBinding.videoView.setVideoPath(VideoFilterActivity.videoPath);
                // seekTo(1) places playback at the first millisecond before start() is called.
                videoFilterActivity.mDataBinding.videoView.seekTo(1);
                videoFilterActivity.mDataBinding.videoView.start();
                return;
            default:
                VideoFilterActivity videoFilterActivity2 = (VideoFilterActivity) this.holder.owner;
                videoFilterActivity2.dismissDialog();
                VideoFilterActivity.invokeFilterFinished(videoFilterActivity2);
                ToastUtils.showShort(2131820574);
                return;
        }
    }
}
