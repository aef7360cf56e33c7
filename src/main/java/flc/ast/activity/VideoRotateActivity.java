/*
 * Lets the user preview one video from the static videoPath and pick a rotation of 90, 180 or 270
 * degrees with an optional flip. It renders that transform into a new file and then saves it.
 * initData reads the clip's duration and calls setPlayer, which creates the Handler that drives
 * the periodic time display; pausing, stopping and reaching the end of the clip all remove that
 * callback. Saving is refused until isExperience is set, and only onVideoEdited sets it. Helper
 * tasks built with this activity reach its private state only through the static accessors at the
 * end.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import document.FrameTaskHolder;

import com.blankj.utilcode.util.ToastUtils;

import app.binding.AppContext;

import tasks.TaskRunner;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoRotateBinding;

import ad.callback.DialogListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import app.ui.TimeUpdateTask;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {
    private Handler mHandler;
    private long videoLength;
    /**
     * Stays false until onVideoEdited sets it; while it is false, the save branch shows a toast
     * and returns.
     */
    private boolean isExperience = false;
    /**
     * Whether the output is mirrored as well as rotated; every angle button clears it through
     * clearSelection, so the angle has to be picked before flip is toggled.
     */
    private boolean isFlip;
    /**
     * Rotation passed to EpVideo.rotation; it starts at 90, and only the three angle branches
     * change it, to 90, 180 or 270.
     */
    private int angle = 90;

    /**
     * Static, so the caller sets it before this activity starts; initData reads it once, and
     * rotateVideo reuses it as both source and the base for the output path.
     */
    public static String videoPath;

    @Override
    public int onCreate() {
        return 2131558474;
    }

    @Override
    public void initData() {
        // With no path there is no player setup, so mHandler stays null.
        if (TextUtils.isEmpty(videoPath)) return;
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivRotateBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivRotateStart.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivRotateSave.setOnClickListener(this);
        mDataBinding.ivRotate90.setOnClickListener(this);
        mDataBinding.ivRotate180.setOnClickListener(this);
        mDataBinding.ivRotate270.setOnClickListener(this);
        mDataBinding.ivFlip.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(2131231013);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        // Play and pause toggle playback and the time ticker together, so the display only
        // advances while the video runs.
        switch (v.getId()) {
            case 2131362311:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(2131231380);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case 2131362244:
                // Flip toggles without touching the angle, e.g. choosing 180 and then flip leads
                // to rotation(180, true).
                if (isFlip) {
                    isFlip = false;
                    mDataBinding.ivFlip.setImageResource(2131231385);
                } else {
                    isFlip = true;
                    mDataBinding.ivFlip.setImageResource(2131231386);
                }
                break;
            case 2131362277:
                // Resets every angle button and the flip state and icon to unselected before
                // marking the chosen one.
                clearSelection();
                mDataBinding.ivRotate90.setImageResource(2131231840);
                angle = 90;
                break;
            case 2131362275:
                clearSelection();
                mDataBinding.ivRotate180.setImageResource(2131231834);
                angle = 180;
                break;
            case 2131362276:
                clearSelection();
                mDataBinding.ivRotate270.setImageResource(2131231838);
                angle = 270;
                break;
            case 2131362313:
                // Pauses the preview, if it is playing, before the render starts.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                }
                rotateVideo();
                break;
            case 2131362314:
                if (!isExperience) {
                    ToastUtils.showShort(getString(2131821167));
                    return;
                }
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                saveVideo();
                break;
        }
    }

    /**
     * Puts the three angle buttons and the flip button back to their unselected images and drops
     * the flip; angle is left for the calling branch to overwrite.
     */
    private void clearSelection() {
        mDataBinding.ivRotate90.setImageResource(2131231842);
        mDataBinding.ivRotate180.setImageResource(2131231833);
        mDataBinding.ivRotate270.setImageResource(2131231837);
        mDataBinding.ivFlip.setImageResource(2131231385);
        isFlip = false;
    }

    //旋转
    private void rotateVideo() {
        // Reads angle and isFlip at call time, so later button changes do not affect a render
        // already started. The output path is derived from the source path by WorkPathUtil, and
        // EpEditor.exec runs the edit with a FrameTaskHolder that carries the executor, the dialog
        // listener and that output path.
        TaskRunner editor = AppContext.mainExecutor;
        DialogListener listener = new DialogListener(this, 12);
        EpVideo video = new EpVideo(videoPath);
        video.rotation(angle, isFlip);
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outputPath), new FrameTaskHolder(22, editor, listener, outputPath));
    }

    //保存
    private void saveVideo() {
        // Shows the progress dialog first, then runs RotateCopyTask one second later on a new
        // Handler bound to the current thread's looper.
        showDialog(getString(2131821204));
        new Handler().postDelayed(new RotateCopyTask(this), 1000L);
    }

    /**
     * Creates mHandler, which startTime posts to, so this must run before playback is toggled. It
     * seeks to 1 ms before starting, and the completion listener resets the play icon and stops
     * the ticker when the clip ends.
     */
    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(mediaPlayer -> {
            mDataBinding.ivVideoPlay.setImageResource(2131231013);
            stopTime();
        });
        mDataBinding.ivVideoPlay.setImageResource(2131231380);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Posts mTaskUpdateTime to mHandler, which exists only after setPlayer has run.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // The null check lets onStop run even when initData returned early without calling
        // setPlayer.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    // refreshes the playback time display
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 20);

    // These static accessors let the helper classes in this package reach private members.

    public static Handler getHandler(VideoRotateActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoRotateActivity activity) {
        return activity.videoLength;
    }

    public static void stopTimer(VideoRotateActivity activity) {
        activity.stopTime();
    }

    public static void onVideoEdited(VideoRotateActivity activity) {
        // Sets the only flag that unlocks the save branch.
        activity.isExperience = true;
    }

    public static void onBackClick(VideoRotateActivity activity, View view) {
        activity.onBackPressed();
    }
}
