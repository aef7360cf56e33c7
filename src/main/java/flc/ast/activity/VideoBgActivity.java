/*
 * Plays the video at the static videoPath over a coloured container and offers eight preset
 * background colours. The chosen colour is rendered into a new file with EpEditor. A Runnable on
 * mHandler refreshes the current-time label every 500 ms while playing. It is stopped on pause,
 * completion, export and onStop. Export is refused until isExperience is set, which a successful
 * render or markExperience does; a render also points videoPath at the new file. Saving shows a
 * dialog and posts a VideoSaveTask one second later.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityVideoBgBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoBgActivity extends BaseAc<ActivityVideoBgBinding> {

    /**
     * Gates export; false until a render succeeds or markExperience is called.
     */
    private boolean isExperience = false;

    private List<ColorBean> listColor = new ArrayList<>();
    private ColorAdapter colorAdapter;
    /**
     * Index of the selected colour. It starts at 0, matching the first preset, which is created
     * selected.
     */
    private int oldPosition;
    /**
     * Hex colour string passed both to Color.parseColor and to EpEditor.
     */
    private String bgColor = "";
    /**
     * Static input path; after a successful render it holds the rendered file's path.
     */
    public static String videoPath;

    //handler timeTask
    private Handler mHandler;

    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_video_bg;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvExport.setOnClickListener(this);
        mDataBinding.tvBgVideo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a path, the player, mHandler, colour list and adapter are all left unset.
        if (TextUtils.isEmpty(videoPath)){
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        //set player data
        setPlayer();
        // Eight presets; only the first starts selected, and its colour becomes the initial
        // bgColor.
        listColor.add(new ColorBean(R.mipmap.color_bg_1, R.mipmap.cb1_sel, "#000000", true));
        listColor.add(new ColorBean(R.mipmap.color_bg_2, R.mipmap.cb2_sel, "#FFA1A1", false));
        listColor.add(new ColorBean(R.mipmap.color_bg_3, R.mipmap.cb3_sel, "#FFF18C", false));
        listColor.add(new ColorBean(R.mipmap.color_bg_4, R.mipmap.cb4_sel, "#87FF7D", false));
        listColor.add(new ColorBean(R.mipmap.color_bg_5, R.mipmap.cb5_sel, "#AAFFE6", false));
        listColor.add(new ColorBean(R.mipmap.color_bg_6, R.mipmap.cb6_sel, "#8CA8FF", false));
        listColor.add(new ColorBean(R.mipmap.color_bg_7, R.mipmap.cb7_sel, "#E4A6FF", false));
        listColor.add(new ColorBean(R.mipmap.color_bg_8, R.mipmap.cb8_sel, "#FF6F9E", false));

        // Eight columns put all presets in a single row.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setList(listColor);
        bgColor = listColor.get(0).getColor();
        mDataBinding.bgContainer.setBackgroundColor(Color.parseColor(bgColor));
        colorAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //背景处理
            case R.id.tvBgVideo:
                backgroundVideo();
                break;
            case R.id.tvExport:
                // Export stays blocked until a background render has succeeded.
                if (!isExperience) {
                    ToastUtils.showShort(getString(R.string.export_not_supported));
                    return;
                }
                // Playback and the timer are stopped so the label does not keep updating behind
                // the saving dialog.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                saveVideo();
                break;
            //播放和暂停
            case R.id.ivVideoPlay:

                // The button toggles playback, and the icon and timer follow the player's state.
                if (mDataBinding.videoView.isPlaying()) {
                    //ui
                    mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
                    //pause
                    mDataBinding.videoView.pause();
                    //time task stop
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_pause);
                    mDataBinding.videoView.start();
                    //time task start
                    startTime();
                }
                break;
        }
    }

    /**
     * 保存视频，加入进度条
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        // The save task runs on this thread's looper one second after the dialog appears.
        new Handler().postDelayed(new VideoSaveTask(this), 1000);
    }

    /**
     * 设置播放器的数据
     */
    private void setPlayer() {
        //handler
        mHandler = new Handler();
        //video player
        mDataBinding.tvCurrentTime.setText("00:00");
        // The total time is computed once from videoLength.
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks to 1 ms before playback starts.
        mDataBinding.videoView.seekTo(1);
        /**
         * 视频播放完成后重置播放按钮并停止计时
         */
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the video ends the icon returns to play and the label keeps its last time.
                mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
                //time task stop
                stopTime();
            }
        });
        //开始播放
        mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_pause);
        // Playback starts as soon as the player is set up, so the icon starts as pause.
        mDataBinding.videoView.start();
        //handler 开始
        startTime();
    }

    //begin
    private void startTime() {
        //utiltask更新资源时间文字
        mHandler.post(mTaskUpdateTime);
    }

    //end
    private void stopTime() {
        // The null check covers onStop after initData returned early, when mHandler was never
        // created.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    //视频播放过程中更新当前进度
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 500 ms; only removeCallbacks in stopTime ends the loop.
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //get background color
        bgColor = colorAdapter.getItem(position).getColor();
        // Example: with oldPosition 0, tapping 3 clears row 0, selects row 3 and stores 3. Tapping
        // the selected row clears it and then selects it again.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(oldPosition).setSelect(true);
        colorAdapter.notifyItemChanged(oldPosition);
        //set background color
        mDataBinding.bgContainer.setBackgroundColor(Color.parseColor(bgColor));
    }

    /**
     * 为视频添加背景颜色
     */
    private void backgroundVideo() {
        // The output goes to a new path under "/myTemp" with the video suffix.
        String courentFile = FileUtil.generateFilePath("/myTemp", getString(R.string.video_suffix));
        // On success videoPath switches to the rendered file and export is enabled. The player is
        // not reloaded, so the view keeps playing the earlier source.
        EpEditor.insertBgColor(videoPath, 800, 1080, bgColor, courentFile, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                videoPath = courentFile;
                isExperience = true;
            }

            @Override
            public void onFailure() {
                // On failure videoPath and isExperience stay unchanged.
                dismissDialog();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and stopping the timer here keeps the update Runnable from running while the
        // screen is stopped.
        mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
        mDataBinding.videoView.pause();
        //time task stop
        stopTime();
    }

    // These static accessors let the helper classes in this package reach private members.

    public static Handler getHandler(VideoBgActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoBgActivity activity) {
        return activity.videoLength;
    }

    public static void stopPlaybackTimer(VideoBgActivity activity) {
        activity.stopTime();
    }

    /**
     * Enables export without a render having run.
     */
    public static void markExperience(VideoBgActivity activity) {
        activity.isExperience = true;
    }

    /**
     * The view argument is ignored; this behaves like the back arrow.
     */
    public static void handleBackClick(VideoBgActivity activity, View view) {
        activity.onBackPressed();
    }
}
