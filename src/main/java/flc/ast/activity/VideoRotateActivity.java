package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import callback.EditorExecListener;

import com.blankj.utilcode.util.ToastUtils;

import core.AppContext;

import editor.VideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoRotateBinding;

import listener.DialogListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import task.TimeUpdateTask;

/**
 * Screen for rotating or mirroring one video chosen elsewhere and handed over through the static
 * videoPath, then previewing and saving the result.
 */
public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {
    private Handler mHandler;
    private long videoLength;
    /**
     * Saving is refused with a toast until this is set true; nothing shown here sets it, so
     * whatever sets it must run before the save button is useful.
     */
    private boolean isExperience = false;
    private boolean isFlip;
    /**
     * Starts at 90 to match the first angle button; only 90, 180 and 270 are ever assigned.
     */
    private int angle = 90;

    /**
     * Static, so it must be set before this activity starts and keeps its value after the screen
     * closes.
     */
    public static String videoPath;

    @Override
    public int onCreate() {
        return 2131558474;
    }

    @Override
    public void initData() {
        // With no path there is no player setup, so mHandler stays null and any later startTime or
        // stopTime call, including the one in onStop, would throw.
        if (TextUtils.isEmpty(videoPath)) return;
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initView() {
        ((ActivityVideoRotateBinding) mDataBinding).f.setOnClickListener(view -> onBackPressed());
        ((ActivityVideoRotateBinding) mDataBinding).g.setOnClickListener(this);
        ((ActivityVideoRotateBinding) mDataBinding).e.setOnClickListener(this);
        ((ActivityVideoRotateBinding) mDataBinding).h.setOnClickListener(this);
        ((ActivityVideoRotateBinding) mDataBinding).d.setOnClickListener(this);
        ((ActivityVideoRotateBinding) mDataBinding).b.setOnClickListener(this);
        ((ActivityVideoRotateBinding) mDataBinding).c.setOnClickListener(this);
        ((ActivityVideoRotateBinding) mDataBinding).a.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ActivityVideoRotateBinding) mDataBinding).e.setImageResource(2131231013);
        ((ActivityVideoRotateBinding) mDataBinding).k.pause();
        // Stops the time ticker so it does not keep posting while the screen is hidden.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131362311:
                if (((ActivityVideoRotateBinding) mDataBinding).k.isPlaying()) {
                    ((ActivityVideoRotateBinding) mDataBinding).e.setImageResource(2131231013);
                    ((ActivityVideoRotateBinding) mDataBinding).k.pause();
                    stopTime();
                } else {
                    ((ActivityVideoRotateBinding) mDataBinding).e.setImageResource(2131231380);
                    ((ActivityVideoRotateBinding) mDataBinding).k.start();
                    startTime();
                }
                break;
            case 2131362244:
                if (isFlip) {
                    isFlip = false;
                    ((ActivityVideoRotateBinding) mDataBinding).a.setImageResource(2131231385);
                } else {
                    isFlip = true;
                    ((ActivityVideoRotateBinding) mDataBinding).a.setImageResource(2131231386);
                }
                break;
            case 2131362277:
                // Resets every angle button and the flip icon to unselected before marking the
                // chosen one; isFlip itself is not reset, so the flip state carries over while its
                // icon shows off.
                clearSelection();
                ((ActivityVideoRotateBinding) mDataBinding).d.setImageResource(2131231840);
                angle = 90;
                break;
            case 2131362275:
                clearSelection();
                ((ActivityVideoRotateBinding) mDataBinding).b.setImageResource(2131231834);
                angle = 180;
                break;
            case 2131362276:
                clearSelection();
                ((ActivityVideoRotateBinding) mDataBinding).c.setImageResource(2131231838);
                angle = 270;
                break;
            // Pauses playback but leaves the time ticker running, unlike the play and save
            // branches.
            case 2131362313:
                if (((ActivityVideoRotateBinding) mDataBinding).k.isPlaying()) {
                    ((ActivityVideoRotateBinding) mDataBinding).e.setImageResource(2131231013);
                    ((ActivityVideoRotateBinding) mDataBinding).k.pause();
                }
                rotateVideo();
                break;
            case 2131362314:
                // Saving is only allowed once isExperience is true; otherwise the user gets a
                // toast and nothing is written.
                if (!isExperience) {
                    ToastUtils.showShort(getString(2131821167));
                    return;
                }
                if (((ActivityVideoRotateBinding) mDataBinding).k.isPlaying()) {
                    ((ActivityVideoRotateBinding) mDataBinding).e.setImageResource(2131231013);
                    ((ActivityVideoRotateBinding) mDataBinding).k.pause();
                    stopTime();
                }
                saveVideo();
                break;
        }
    }

    private void clearSelection() {
        ((ActivityVideoRotateBinding) mDataBinding).d.setImageResource(2131231842);
        ((ActivityVideoRotateBinding) mDataBinding).b.setImageResource(2131231833);
        ((ActivityVideoRotateBinding) mDataBinding).c.setImageResource(2131231837);
        ((ActivityVideoRotateBinding) mDataBinding).a.setImageResource(2131231385);
    }

    //旋转
    private void rotateVideo() {
        VideoEditor editor = AppContext.videoEditor;
        DialogListener listener = new DialogListener(this, 12);
        EpVideo video = new EpVideo(videoPath);
        // Angle and flip are applied together in one pass, so a flipped 180 result comes from a
        // single encode.
        video.rotation(angle, isFlip);
        // Output goes to a new file derived from the source path, so the source is left untouched.
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outputPath), new EditorExecListener(22, editor, listener, outputPath));
    }

    //保存
    private void saveVideo() {
        showDialog(getString(2131821204));
        // Saving runs one second after the progress dialog is shown, giving the dialog time to
        // appear first.
        new Handler().postDelayed(new RotateSaveTask(this), 1000L);
    }

    private void setPlayer() {
        // A new Handler each call means an older handler's pending tick is not removed by
        // stopTime; the activity calls this only once here.
        mHandler = new Handler();
        ((ActivityVideoRotateBinding) mDataBinding).i.setText("00:00");
        ((ActivityVideoRotateBinding) mDataBinding).j.setText("/" + TimeUtil.getMmss(videoLength));
        ((ActivityVideoRotateBinding) mDataBinding).k.setVideoPath(videoPath);
        ((ActivityVideoRotateBinding) mDataBinding).k.seekTo(1);
        ((ActivityVideoRotateBinding) mDataBinding).k.setOnCompletionListener(mediaPlayer -> {
            ((ActivityVideoRotateBinding) mDataBinding).e.setImageResource(2131231013);
            // On completion only the icon and ticker are reset; the position stays at the end.
            stopTime();
        });
        ((ActivityVideoRotateBinding) mDataBinding).e.setImageResource(2131231380);
        ((ActivityVideoRotateBinding) mDataBinding).k.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // refreshes the playback time display
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 20);
}
