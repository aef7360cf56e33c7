/*
 * Previews the video at the static videoPath and re-encodes it at a size and bitrate set as
 * percentages on two seek bars. initData reads duration, width, height and bitrate from the file,
 * then setPlayer creates the Handler and starts playback with the time-update runnable posted on
 * it. The compress button scales the stored width, height and bitrate and passes them to
 * EpEditor.videoCompress. onVideoEdited sets isExperience, and only after that does the label
 * button go on to save. The static accessors give helper objects built with this activity access
 * to its private state.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.binding.AppContext;

import ad.callback.DialogListener;

import com.blankj.utilcode.util.ToastUtils;

import document.FrameTaskHolder;

import tasks.TaskRunner;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCompressBinding;

import app.media.listener.CompletionListener;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import app.ui.TimeUpdateTask;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {

    /**
     * Static and public, so it must be assigned before initData runs; an empty or null value skips
     * all media loading.
     */
    public static String videoPath;

    /**
     * Only onVideoEdited sets this to true; it gates the save branch in onClickCallback.
     */
    private boolean isExperience = false;
    /**
     * Duration as returned by MediaUtil.getDuration, shown through TimeUtil.getMmss and exposed by
     * getVideoLength.
     */
    private long videoLength;
    /**
     * Created only in setPlayer, so it stays null when no video was loaded; stopTime checks for
     * null but startTime assumes it is set.
     */
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 16);
    private long size;
    /**
     * Original dimensions and bitrate from initData; the compress button scales them by the seek
     * bar percentages.
     */
    private int width;
    private int height;
    private int bitrate;
    private String sizeStr;

    @Override
    public int onCreate() {
        return 2131558470;
    }

    private void saveVideo() {
        showDialog(getString(2131821204));
        // A new Handler binds to the calling thread's looper, and CompressCopyTask runs after a
        // 1000 ms delay while the dialog is showing.
        new Handler().postDelayed(new CompressCopyTask(this), 1000);
    }

    @Override
    public void initData() {
        // Leaves videoLength at 0 and mHandler null until a video is loaded.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // All metadata is read before setPlayer, so the total time label and the scaling bases are
        // ready when playback starts.
        videoLength = MediaUtil.getDuration(videoPath);
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(videoPath);
        width = info.getWidth();
        height = info.getHeight();
        bitrate = info.getBitrate();
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivCompressBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvStartCompress.setOnClickListener(this);
        mDataBinding.ivVideoLabel.setOnClickListener(this);
        mDataBinding.tvFirstValue.setText(mDataBinding.sbSize.getProgress() + getString(2131821309));
        mDataBinding.tvSecondValue.setText(mDataBinding.sbBitrate.getProgress() + getString(2131821309));
        mDataBinding.sbSize.setOnSeekBarChangeListener(new VideoCompressSeekListener(this, 0));
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new VideoCompressSeekListener(this, 1));
    }

    private void setPlayer() {
        // Order matters: the Handler must exist before startTime posts to it. Seeking to 1 ms puts
        // a frame on screen before start.
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 2));
        mDataBinding.ivVideoPlay.setImageResource(2131231380);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoPlay:
                // If the video is playing, this pauses it and stops the timer; otherwise it
                // resumes playback and reposts the timer.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                    stopTime();
                    return;
                }
                mDataBinding.ivVideoPlay.setImageResource(2131231380);
                mDataBinding.videoView.start();
                startTime();
                break;
            case R.id.ivVideoLabel:
                // Saving is only allowed after a compression has succeeded.
                if (!isExperience) {
                    ToastUtils.showShort(getString(2131821153));
                    return;
                }
                // Pauses playback and its timer before saving.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                saveVideo();
                break;

            case R.id.tvStartCompress:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                }
                // Seek bar progress is a percentage of the original size and bitrate
                videoCompress(width * mDataBinding.sbSize.getProgress() / 100,
                        height * mDataBinding.sbSize.getProgress() / 100,
                        (int) ((long) bitrate * mDataBinding.sbBitrate.getProgress() / 100));
                // Integer math multiplies before dividing, so 1920 at 50% gives 960.
                break;
        }
    }

    private void videoCompress(int w, int h, int b) {
        TaskRunner editor = AppContext.mainExecutor;
        DialogListener callback = new DialogListener(this, 10);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The encoder gets the scaled size and bitrate, plus a FrameTaskHolder that carries the
        // main executor, the DialogListener and the output path.
        EpEditor.videoCompress(videoPath, outPath, w, h, b, new FrameTaskHolder(22, editor, callback, outPath));
    }

    private void startTime() {
        // Posting the runnable while it is already queued adds a second copy; removeCallbacks in
        // stopTime clears every queued copy.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Covers the case where no video was loaded and setPlayer never ran.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same icon as the pause branch, so the screen shows as paused when the user
        // returns.
        mDataBinding.ivVideoPlay.setImageResource(2131231013);
        mDataBinding.videoView.pause();
        stopTime();
    }

    // These static accessors let the helper classes in this package reach private members.

    public static Handler getHandler(VideoCompressActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoCompressActivity activity) {
        return activity.videoLength;
    }

    public static void stopTimeFor(VideoCompressActivity activity) {
        activity.stopTime();
    }

    public static void onVideoEdited(VideoCompressActivity activity) {
        // The only place in this class that sets isExperience.
        activity.isExperience = true;
    }

    public static void runBackClick(VideoCompressActivity activity, View view) {
        activity.onBackPressed();
    }
}
