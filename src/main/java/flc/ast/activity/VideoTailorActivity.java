/*
 * Plays the video at videoPath, offers crop-frame presets, crops the video to the frame with
 * EpEditor and then saves it. initData reads the duration and starts playback, and a
 * Handler-posted task keeps the time label moving. onPrepared records the video's pixel size,
 * which getCropValueInfo uses to turn the frame's on-screen edges into a video-pixel rectangle for
 * cutVideo. Saving is refused until setExperienced sets isExperience.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AppContext;
import app.binding.MarginLayoutListener;

import ad.callback.DialogListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import document.FrameTaskHolder;
import tasks.TaskRunner;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityVideoTailorBinding;

import java.util.ArrayList;
import java.util.List;

import app.listener.ClickDispatcher;

import app.media.listener.CompletionListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;


import app.ui.TimeUpdateTask;

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> implements MediaPlayer.OnPreparedListener {
    /**
     * Static, so it must be set before this screen starts; an empty value makes initData return
     * before any setup.
     */
    public static String videoPath;
    private CutAdapter cutAdapter;
    /**
     * Stays false until setExperienced runs; while false, the save button only shows a toast.
     */
    private boolean isExperience = false;
    private long videoLength;
    /**
     * Index of the selected preset; 0 matches the first preset, which is created selected.
     */
    private int oldPosition = 0;

    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 22);

    /**
     * 视频原始宽高
     */
    protected int mVideoOriWidth = -1;
    /**
     * Both sizes stay -1 until onPrepared; getCropValueInfo scales by them, so a crop before
     * preparation gives negative values.
     */
    protected int mVideoOriHeight = -1;

    @Override
    public int onCreate() {
        return 2131558476;
    }

    @Override
    public void initView() {
        // Back goes through ClickDispatcher; the play, cut and save buttons reach onClickCallback.
        mDataBinding.ivTailorBack.setOnClickListener(new ClickDispatcher(this, 23));
        mDataBinding.videoView.setOnPreparedListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoCutVideo.setOnClickListener(this);
        mDataBinding.ivVideoCutSave.setOnClickListener(this);

        mDataBinding.rvCut.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvCut.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no path, nothing is set up: no handler, no player and no presets.
        if (TextUtils.isEmpty(videoPath)) return;
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        mDataBinding.videoView.addOnLayoutChangeListener(new MarginLayoutListener(this, 1));

        List<MyCutBean> list = new ArrayList<>();
        // Only the first preset starts selected, matching oldPosition 0; the fourth arguments are
        // -1, 1, 1, 3.0f/4 = 0.75 and 16.0f/9 ≈ 1.78 in order.
        list.add(new MyCutBean(getString(2131820672), 2131231844, 2131231843, -1, true));
        list.add(new MyCutBean(getString(2131820673), 2131231865, 2131231399, 1, false));
        list.add(new MyCutBean("1:1", 2131231065, 2131231400, 1, false));
        list.add(new MyCutBean("3:4", 2131231066, 2131231401, 3.0f / 4, false));
        list.add(new MyCutBean("16:9", 2131231067, 2131231402, 16.0f / 9, false));
        cutAdapter.setList(list);
    }

    private void setPlayer() {
        // Created here, so a stopTime call before setPlayer finds null and does nothing.
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 8));
        mDataBinding.ivVideoPlay.setImageResource(2131231380);
        // Playback starts at once, so the timer starts with it and the button already shows its
        // playing icon.
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * 开始计时器
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止计时器
     */
    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // 继续&播放
                if (mDataBinding.videoView.isPlaying()) {
                    // 切换按钮为播放
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    // 停止视频播放
                    mDataBinding.videoView.pause();
                    // 停止计时任务
                    stopTime();
                } else {
                    // 切换按钮为暂停
                    mDataBinding.ivVideoPlay.setImageResource(2131231380);
                    // 开始视频播放
                    mDataBinding.videoView.start();
                    // 开始计时任务
                    startTime();
                }
                break;
            case R.id.ivVideoCutVideo:
                // 剪切视频
                cutVideo();
                break;
            // Saving needs isExperience and pauses playback and the timer first, so the time label
            // stops while the save dialog shows.
            case R.id.ivVideoCutSave:
                // 保存视频
                if (!isExperience) {
                    ToastUtils.showShort(getString(2131821154));
                    return;
                }
                // 暂停正在播放的视频
                if (mDataBinding.videoView.isPlaying()) {
                    // 切换按钮为播放
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    // 停止视频播放
                    mDataBinding.videoView.pause();
                    // 停止计时任务
                    stopTime();
                }
                // 保存视频
                saveVideo();
                break;
            default:
                break;
        }
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(VideoTailorActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static Handler getHandler(VideoTailorActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoTailorActivity activity) {
        return activity.videoLength;
    }

    /**
     * The only place in this class that enables saving.
     */
    public static void setExperienced(VideoTailorActivity activity) {
        activity.isExperience = true;
    }

    public static void callStopTime(VideoTailorActivity activity) {
        activity.stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects and refreshes the old row, then selects and refreshes the new one; tapping the
        // selected row leaves it selected because the select call runs last.
        cutAdapter.getItem(oldPosition).setSelect(false);
        cutAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        cutAdapter.getItem(position).setSelect(true);
        cutAdapter.notifyItemChanged(position);

        setView(position);
    }

    /**
     * 按选中的裁剪比例设置裁剪框的边距
     *
     * @param position 选中的裁剪比例的位置
     */
    private void setView(int position) {
        // getRight() - getWidth() equals getLeft(), and getBottom() - getHeight() equals getTop().
        // Position 0 therefore uses the left offset for both sides and the top offset for top and
        // bottom: a view at left 0, top 200 gives margins 0, 200, 0, 200.
        int finishLeft = mDataBinding.videoView.getLeft();
        int finishRight = mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth();
        int finishTop = mDataBinding.videoView.getTop();
        int finishBottom = mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight();
        int oldLMarginZero = finishLeft;
        int oldRMarginZero = finishRight;
        int oldTMarginZero = finishTop;
        int oldBMarginZero = finishBottom;
        // Positions 1 to 4 use fixed pixel margins; any other position keeps the view-derived
        // ones.
        switch (position) {
            case 0:
                break;
            case 1:
                oldLMarginZero = 120;
                oldRMarginZero = 120;
                oldTMarginZero = 120;
                oldBMarginZero = 120;
                break;
            case 2:
                oldLMarginZero = 100;
                oldRMarginZero = 100;
                oldTMarginZero = 100;
                oldBMarginZero = 100;
                break;
            case 3:
                oldLMarginZero = 120;
                oldRMarginZero = 120;
                oldTMarginZero = 100;
                oldBMarginZero = 100;
                break;
            case 4:
                oldLMarginZero = 100;
                oldRMarginZero = 100;
                oldTMarginZero = 120;
                oldBMarginZero = 120;
                break;
            default:
                break;
        }
        mDataBinding.cutView.setMargin(oldLMarginZero, oldTMarginZero, oldRMarginZero, oldBMarginZero);
    }

    private Rect getCropValueInfo() {
        // The four cutArr values, taken as left, top, right and bottom, are divided by the rect
        // width or height, and the fractions are scaled to the video's pixel size.
        float[] cutArr = mDataBinding.cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];

        int rectWidth = mDataBinding.cutView.getRectWidth();
        int rectHeight = mDataBinding.cutView.getRectHeight();

        left /= rectWidth;
        top /= rectHeight;
        right /= rectWidth;
        bottom /= rectHeight;

        int width = (int) (mVideoOriWidth * left);
        int height = (int) (mVideoOriHeight * top);
        int cutWidth = (int) (mVideoOriWidth * (right - left));
        int cutHeight = (int) (mVideoOriHeight * (bottom - top));

        // The Rect holds x, y, width and height, not edge coordinates: a 1000x500 rect with edges
        // 250, 125, 750, 375 and a 1920x1080 video gives (480, 270, 960, 540).
        return new Rect(width, height, cutWidth, cutHeight);
    }

    /**
     * 按裁剪框区域裁剪视频
     */
    private void cutVideo() {
        Rect cropValueInfo = getCropValueInfo();
        TaskRunner editHelper = AppContext.mainExecutor;
        DialogListener dialogListener = new DialogListener(this, 14);
        EpVideo video = new EpVideo(videoPath);
        // crop takes width, height, x and y in that order, so the Rect's right and bottom go first
        // as the crop size.
        video.crop(cropValueInfo.right, cropValueInfo.bottom, cropValueInfo.left, cropValueInfo.top);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new FrameTaskHolder(22, editHelper, dialogListener, outPath));
    }

    private void saveVideo() {
        showDialog(getString(2131821204));
        // VideoSavePresenter runs 1000 ms after the dialog appears, on a new Handler created on
        // this thread.
        new Handler().postDelayed(new VideoSavePresenter(this), 1000);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Recorded for getCropValueInfo; the log line prints only the width.
        mVideoOriWidth = mp.getVideoWidth();
        Log.e("TAG", "onPrepared: " + mVideoOriWidth);
        mVideoOriHeight = mp.getVideoHeight();
    }

    @Override
    public void onStop() {
        // Pausing and stopping the timer keeps the time task from posting while the screen is
        // hidden, and the button is reset to match.
        super.onStop();
        // 切换按钮为播放
        mDataBinding.ivVideoPlay.setImageResource(2131231013);
        // 停止视频播放
        mDataBinding.videoView.pause();
        // 停止计时任务
        stopTime();
    }
}
