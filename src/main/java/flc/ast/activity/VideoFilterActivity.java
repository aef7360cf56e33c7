/*
 * Builds a horizontal list of four filter choices and plays the current video with a running time
 * label. A tap on a choice runs an EpEditor job that writes a filtered copy of the unfiltered
 * source to a file under /myTemp. videoPath is the file on screen, while originalPath keeps the
 * source, so every run and every cancel starts from it. isFiltering is set in applyFilter and
 * blocks taps until invokeFilterFinished clears it; isApplied is set by invokeFilterApplied and
 * gates saving. The time label updates only while mTaskUpdateTime is posted on mHandler, so every
 * pause path calls stopTime.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import app.dispatch.BackgroundVideoCallback;
import app.listener.ClickDispatcher;
import app.media.listener.CompletionListener;
import app.ui.TimeUpdateTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.databinding.ActivityVideoFilterBinding;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Plays a video and applies the picked filter to it; cancel goes back to the unfiltered video, and
 * save exports the filtered one.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Set by the caller before starting; after a filter run it is replaced by the filtered file.
     */
    public static String videoPath;
    /**
     * Source file from before any filter. It is set once in initData and never reassigned, so
     * cancel can always return to it.
     */
    private String originalPath;
    /**
     * Created in setPlayer, so it stays null when initData returns early. Each setPlayer call
     * replaces it.
     */
    private Handler mHandler;
    /**
     * Duration of the file in videoPath. setPlayer reads it again, so after a reload it follows
     * the filtered file; helpers reach it through getVideoLength.
     */
    private long videoLength;
    /** Saving is only allowed once a filter has been applied. */
    private boolean isApplied;
    /**
     * True from the start of applyFilter until invokeFilterFinished. While it is set, filter taps
     * are ignored, so a second job cannot be started from the list.
     */
    private boolean isFiltering;
    private VideoFilterAdapter filterAdapter;
    /**
     * Index of the highlighted filter. -1 means none yet, so the first tap has nothing to
     * unhighlight.
     */
    private int oldPosition = -1;
    /**
     * One fixed instance, because Handler.removeCallbacks only removes the same Runnable object
     * that was posted.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 17);

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mDataBinding.ivFilterBack.setOnClickListener(new ClickDispatcher(this, 18));
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivFilterCancel.setOnClickListener(this);
        mDataBinding.ivFilterSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path there is no filter list and no player, and mHandler stays null.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // Copied before any filter runs, because a finished filter run may replace videoPath.
        originalPath = videoPath;
        List<MyVideoFilterBean> filters = new ArrayList<>();
        // Arguments are the filter expression later given to EpVideo.addFilter, the shown label, a
        // short name, the normal and selected icons, and the starting selection.
        filters.add(new MyVideoFilterBean("hue=s=0", getString(R.string.filter_grey), "grey", R.mipmap.filter_item, R.mipmap.filter_item_sel, false));
        filters.add(new MyVideoFilterBean("colorbalance=rs=0.3:bs=-0.3", getString(R.string.filter_warm), "warm", R.mipmap.filter_item, R.mipmap.filter_item_sel, false));
        filters.add(new MyVideoFilterBean("negate", getString(R.string.filter_invert), "invert", R.mipmap.filter_item, R.mipmap.filter_item_sel, false));
        filters.add(new MyVideoFilterBean("boxblur=2:1", getString(R.string.filter_blur), "blur", R.mipmap.filter_item, R.mipmap.filter_item_sel, false));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setList(filters);
        filterAdapter.setOnItemClickListener(this);
        setPlayer();
    }

    private void setPlayer() {
        // A fresh Handler on each call. Callers that reload, such as cancel, call stopTime first
        // so the update task is not left posted on the old Handler.
        mHandler = new Handler();
        // Read from the current videoPath, so after a filter the total is the filtered file's
        // length.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        // The slash makes the two labels read as current/total, for example 00:00/01:30.
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 3));
        // While the video plays the button shows video_pause; every pause path switches it back to
        // video_play.
        mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivVideoPlay) {
            // Toggles playback, and the icon and time updates follow the player's state.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivFilterCancel) {
            // Back to the unfiltered video; nothing is left to save.
            videoPath = originalPath;
            isApplied = false;
            // Stops updates on the current Handler before setPlayer replaces it.
            stopTime();
            setPlayer();
        } else if (id == R.id.ivFilterSave) {
            // isApplied becomes true only after a filter run, and cancel clears it again.
            if (!isApplied) {
                ToastUtils.showShort(R.string.please_filter_first);
                return;
            }
            // Pauses first so the time label stops before the save starts.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
                mDataBinding.videoView.pause();
                stopTime();
            }
            showDialog(getString(R.string.saving));
            // FilterCopyTask runs one second later on a Handler for the current thread, while the
            // saving dialog is shown.
            new Handler().postDelayed(new FilterCopyTask(this), 1000);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps during a running filter are dropped and leave the highlight as it was.
        if (isFiltering) {
            return;
        }
        // Unhighlights the previous item and refreshes only that row.
        if (oldPosition >= 0) {
            filterAdapter.getItem(oldPosition).setSelect(false);
            filterAdapter.notifyItemChanged(oldPosition);
        }
        // Tapping the highlighted item again unselects and reselects it, then runs its filter
        // again.
        oldPosition = position;
        MyVideoFilterBean filter = filterAdapter.getItem(position);
        filter.setSelect(true);
        filterAdapter.notifyItemChanged(position);
        applyFilter(filter.getFilter());
    }

    /** Each filter is applied to the unfiltered video, so filters do not stack. */
    private void applyFilter(String filter) {
        // Set before the job starts; only invokeFilterFinished clears it.
        isFiltering = true;
        // Pauses playback and the time updates while the filter job works.
        if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
            mDataBinding.videoView.pause();
            stopTime();
        }
        String outPath = FileUtil.generateFilePath("/myTemp", getString(R.string.video_suffix));
        EpVideo video = new EpVideo(originalPath);
        video.addFilter(filter);
        // The dialog starts at 0%; its text is filter_progress followed by a percentage.
        showDialog(getString(R.string.filter_progress) + "0%");
        // outPath and this activity go to BackgroundVideoCallback together with the job.
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new BackgroundVideoCallback(9, this, outPath));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // mHandler is null until setPlayer runs, which never happens when initData returned early,
        // yet onStop still calls this method.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback, stops the time updates and resets the icon to play.
        mDataBinding.ivVideoPlay.setImageResource(R.mipmap.video_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    // These static accessors let the helper classes in this package reach private members.

    public static Handler getHandler(VideoFilterActivity activity) {
        // Returns the Handler that owns the time updates; it is null before setPlayer.
        return activity.mHandler;
    }

    public static long getVideoLength(VideoFilterActivity activity) {
        return activity.videoLength;
    }

    public static void stopTimer(VideoFilterActivity activity) {
        // Uses the same null-checked stop as the screen itself.
        activity.stopTime();
    }

    public static void invokeFilterFinished(VideoFilterActivity activity) {
        // Lets the filter list accept taps again.
        activity.isFiltering = false;
    }

    public static void invokeFilterApplied(VideoFilterActivity activity) {
        // Unlocks saving until the next cancel.
        activity.isApplied = true;
    }

    public static void onClick(VideoFilterActivity activity, View view) {
        // Closes the screen through the normal back handling.
        activity.onBackPressed();
    }
}
