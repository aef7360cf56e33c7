package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import app.AppContext;

import callback.EditCallback;

import document.FrameTaskHolder;

import editor.VideoEditor;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoGifBinding;
import flc.ast.dialog.ConvertSucDialog;

import listener.CompletionListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

import task.TimeUpdateTask;

/**
 * Screen that turns the video into a GIF with a chosen frame rate and speed.
 */
public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> {

    public static String sVideoPath;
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
        // Sends an event for view a of the binding through the shared stat proxy.
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.a);
        ((ActivityVideoGifBinding) mDataBinding).e.setOnClickListener(v -> onBackPressed());
        ((ActivityVideoGifBinding) mDataBinding).d.setOnClickListener(this);
        ((ActivityVideoGifBinding) mDataBinding).f.setOnClickListener(this);

        mHandler = new Handler();
        long duration = MediaUtil.getDuration(sVideoPath);
        String str = com.blankj.utilcode.util.TimeUtils.millis2String(duration, getString(2131820681));
        ((ActivityVideoGifBinding) mDataBinding).g.setText("00:00/" + str);
        ((ActivityVideoGifBinding) mDataBinding).i.setVideoPath(sVideoPath);
        ((ActivityVideoGifBinding) mDataBinding).i.seekTo(1);
        ((ActivityVideoGifBinding) mDataBinding).i.setOnCompletionListener(new CompletionListener(this, 5));

        // The slider index comes from progress/max times (ticks-1); for example 50/100 with 5
        // ticks gives index 2.
        String[] arr1 = getResources().getStringArray(2130903040);
        updateFrame(arr1[(int) (1.0f *((ActivityVideoGifBinding) mDataBinding).b.getProgress() / ((ActivityVideoGifBinding) mDataBinding).b.getMax() * (((ActivityVideoGifBinding) mDataBinding).b.getTickCount() - 1))]);
        ((ActivityVideoGifBinding) mDataBinding).b.setOnSeekChangeListener(new SeekChangeListener(this, arr1,0));
        String[] arr2 = getResources().getStringArray(2130903041);
        updateSpeed(arr2[(int) (1.0f *((ActivityVideoGifBinding) mDataBinding).c.getProgress() / ((ActivityVideoGifBinding) mDataBinding).c.getMax() * (((ActivityVideoGifBinding) mDataBinding).c.getTickCount() - 1))]);
        ((ActivityVideoGifBinding) mDataBinding).c.setOnSeekChangeListener(new SeekChangeListener(this, arr2,1));
    }

    /**
     * Defaults used when a slider label is not a valid number.
     */
    private int mFrame = 10;
    private float mSpeed = 1.0f;

    private void updateFrame(String str) {
        ((ActivityVideoGifBinding) mDataBinding).h.setText(getString(2131821340, str));
        try {
            // A parse failure keeps the earlier value, so the label and the value in use can
            // differ.
            mFrame = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSpeed(String str) {
        try {
            mSpeed = Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivResumeLabel:
                if (((ActivityVideoGifBinding) mDataBinding).i.isPlaying()) {
                    ((ActivityVideoGifBinding) mDataBinding).d.setSelected(false);
                    ((ActivityVideoGifBinding) mDataBinding).i.pause();
                    stopTime();
                } else {
                    ((ActivityVideoGifBinding) mDataBinding).d.setSelected(true);
                    ((ActivityVideoGifBinding) mDataBinding).i.start();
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
        stopTime();
    }

    @Override
    public void onResume() {
        // Playback restarts from the beginning each time the screen comes back, with the timer
        // started again.
        super.onResume();
        ((ActivityVideoGifBinding) mDataBinding).d.setSelected(true);
        ((ActivityVideoGifBinding) mDataBinding).i.seekTo(1);
        ((ActivityVideoGifBinding) mDataBinding).i.start();
        startTime();
    }

    private void save() {
        int w = ((ActivityVideoGifBinding) mDataBinding).i.getWidth();
        int h = ((ActivityVideoGifBinding) mDataBinding).i.getHeight();
        // Area check; a 1080x1920 view exceeds 518400 pixels and gives 540x960.
        int s = w * h;
        // Halve the GIF size when the view is larger than 720x720 pixels
        if (s > 720 * 720) {
            w = w / 2;
            h = h / 2;
        }
        // The progress dialog starts at 0% and is updated through callback kind 11.
        showDialog(getString(2131821341, "0%"));
        VideoEditor editor = AppContext.instance;
        EditCallback callback = new EditCallback(this, 11);
        String outPath = WorkPathUtil.generateGifFilePath();
        EpEditor.video2Gif(sVideoPath, outPath, mFrame, w, h, mSpeed, new FrameTaskHolder(22, editor, callback, outPath));
    }
}
