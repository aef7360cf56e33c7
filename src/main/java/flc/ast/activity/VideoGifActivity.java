/*
 * Turns the video at the static sVideoPath into a GIF, using a frame rate and speed chosen on two
 * tick seek bars. initView loads the preview and passes each bar's starting tick label through
 * updateFrame and updateSpeed into mFrame and mSpeed; each bar's GifChoiceListener gets its label
 * array. save halves the output size for large views, shows a dialog starting at 0%, and calls
 * EpEditor.video2Gif with a path from WorkPathUtil.generateGifFilePath. onResume restarts playback
 * and the time-update runnable each time the screen returns.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import app.binding.AppContext;

import ad.callback.DialogListener;

import document.FrameTaskHolder;

import tasks.TaskRunner;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoGifBinding;
import flc.ast.dialog.ConvertSucDialog;

import app.media.listener.CompletionListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

import app.ui.TimeUpdateTask;

public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> {

    /**
     * Static and read in initView for the duration and playback, so it must be set before the
     * activity starts.
     */
    public static String sVideoPath;
    /**
     * Created in initView; startTime and stopTime both assume it exists.
     */
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this,19);

    @Override
    public int onCreate() {
        return 2131558473;
    }

    @Override
    public void initData() {
    }
    private Dialog mySelAlbumDialog,myAddAlbumDialog;
    private EditText dialogAdd;

    private void showSucDialog(){
        new ConvertSucDialog(mContext).show();
    }
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivGifBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivResumeLabel.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        mHandler = new Handler();
        // Duration in milliseconds, formatted with a pattern taken from a string resource.
        long duration = MediaUtil.getDuration(sVideoPath);
        String totalTime = com.blankj.utilcode.util.TimeUtils.millis2String(duration, getString(2131820681));
        mDataBinding.tvTime.setText("00:00/" + totalTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 5));

        String[] arr1 = getResources().getStringArray(2130903040);
        // Maps the progress to a tick index as progress / max * (ticks - 1). Example: progress 50
        // of 100 with 5 ticks gives 2.0, which selects arr1[2].
        updateFrame(arr1[(int) (1.0f *mDataBinding.isbFrame.getProgress() / mDataBinding.isbFrame.getMax() * (mDataBinding.isbFrame.getTickCount() - 1))]);
        mDataBinding.isbFrame.setOnSeekChangeListener(new GifChoiceListener(this, arr1,0));
        String[] arr2 = getResources().getStringArray(2130903041);
        updateSpeed(arr2[(int) (1.0f *mDataBinding.isbSpeed.getProgress() / mDataBinding.isbSpeed.getMax() * (mDataBinding.isbSpeed.getTickCount() - 1))]);
        mDataBinding.isbSpeed.setOnSeekChangeListener(new GifChoiceListener(this, arr2,1));
    }

    /**
     * Fallback values, since updateFrame and updateSpeed keep the current value when parsing
     * fails.
     */
    private int mFrame = 10;
    private float mSpeed = 1.0f;

    private void updateFrame(String value) {
        // The label is updated even when the value fails to parse; mFrame then keeps its previous
        // value.
        mDataBinding.tvGifFrame.setText(getString(2131821340, value));
        try {
            mFrame = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSpeed(String value) {
        try {
            // Unlike updateFrame, this shows no text, and a bad value leaves mSpeed unchanged.
            mSpeed = Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivResumeLabel:
                if (mDataBinding.videoView.isPlaying()) {
                    // The button's selected state follows playback and is true while the video
                    // plays.
                    mDataBinding.ivResumeLabel.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivResumeLabel.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvSave:
                save();
                break;
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so the runnable no longer fires after the screen is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return restarts playback from 1 ms and reposts the timer, even if the video was
        // paused before.
        mDataBinding.ivResumeLabel.setSelected(true);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
        startTime();
    }

    private void save() {
        int w = mDataBinding.videoView.getWidth();
        int h = mDataBinding.videoView.getHeight();
        // The area is compared with 720 * 720 = 518,400. Example: a 1080x608 view is 656,640, so
        // the GIF is 540x304.
        int s = w * h;
        // Halve the GIF size when the view is larger than 720x720 pixels
        if (s > 720 * 720) {
            w = w / 2;
            h = h / 2;
        }
        // The dialog opens with 0% filled into a string resource.
        showDialog(getString(2131821341, "0%"));
        TaskRunner editor = AppContext.mainExecutor;
        DialogListener callback = new DialogListener(this, 11);
        String outPath = WorkPathUtil.generateGifFilePath();
        // mFrame and mSpeed hold the last values parsed from the bars, or 10 and 1.0 if none
        // parsed.
        EpEditor.video2Gif(sVideoPath, outPath, mFrame, w, h, mSpeed, new FrameTaskHolder(22, editor, callback, outPath));
    }

    // These static accessors let the helper classes in this package reach private members.

    public static Handler getHandler(VideoGifActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoGifActivity activity) {
        // Same runnable instance that stopTime removes.
        return activity.mTaskUpdateTime;
    }

    public static void invokeStopTime(VideoGifActivity activity) {
        activity.stopTime();
    }

    public static void invokeUpdateFrame(VideoGifActivity activity, String value) {
        activity.updateFrame(value);
    }

    public static void invokeUpdateSpeed(VideoGifActivity activity, String value) {
        activity.updateSpeed(value);
    }

    public static void onVideoEdited(VideoGifActivity activity) {
        // The only route in this class to the success dialog.
        activity.showSucDialog();
    }

    public static void runBackClick(VideoGifActivity activity, View view) {
        activity.onBackPressed();
    }
}
