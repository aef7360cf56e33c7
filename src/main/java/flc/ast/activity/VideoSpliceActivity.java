/*
 * Lets the user build an ordered list of clips in the static listPath, reorder, replace, add or
 * remove them, join them into one video and save the result. Every change to the list runs
 * updateData then setPlayer, so the adapter shows the new order and playback restarts from the
 * first clip, with playNum and the highlighted row reset to 0. Clips are picked through
 * SelVideoActivity with request code 1001 to replace a row and 1002 to add one. Joining is
 * delegated to AppContext.mainExecutor.splitVideo, and saving stays blocked until setVideoPath
 * stores a non-empty path in savePath.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.binding.AppContext;

import flc.ast.BaseAc;
import flc.ast.adapter.SpliceAdapter;
import flc.ast.databinding.ActivityVideoSpliceBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.callback.DialogListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import app.ui.TimeUpdateTask;

public class VideoSpliceActivity extends BaseAc<ActivityVideoSpliceBinding> {
    /**
     * Static, so it is filled before this activity starts and keeps its contents across instances.
     * setPlayer reads index 0, so the list must hold at least one clip whenever setPlayer runs.
     */
    public static List<String> listPath = new ArrayList<>();
    private SpliceAdapter splitAdapter;
    private Handler mHandler;
    private long videoLength;
    /**
     * Index of the clip being played; setPlayer resets it to 0, and helpers read and change it
     * through getPlayNum and setPlayNum.
     */
    private int playNum = 0;
    /**
     * Empty until a join produces an output (set through setVideoPath); saving is blocked while it
     * is empty.
     */
    private String savePath = "";
    /**
     * Row whose replace button was tapped, kept until the 1001 result arrives so the new clip
     * lands at the same index.
     */
    private int selPosition = 0;

    @Override
    public int onCreate() {
        return 2131558475;
    }

    @Override
    public void initData() {
        // An empty list skips player setup, leaving mHandler null until a clip is added.
        if (listPath.size() == 0) return;
        updateData();
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivSpliceBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivSpliceSave.setOnClickListener(this);
        mDataBinding.ivSpliceJoin.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivSpliceAdd.setOnClickListener(this);

        mDataBinding.rvSplice.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        splitAdapter = new SpliceAdapter();
        mDataBinding.rvSplice.setAdapter(splitAdapter);

        // Only these three child views fire onItemChildClick; the switch below maps them to
        // replace, move left and delete.
        splitAdapter.addChildClickViewIds(2131362290, 2131362289, 2131362288);
        splitAdapter.setOnItemClickListener(this);
        splitAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(2131231013);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case 2131362290:
                selPosition = position;
                Intent intent1 = new Intent(this, SelVideoActivity.class);
                intent1.putExtra("Again", "Again");
                startActivityForResult(intent1, 1001);
                break;
            case 2131362289: //left
                // Moving left swaps a row with the previous one, e.g. [A, B, C] with a tap on
                // index 2 gives [A, C, B]; index 0 has no left neighbour and is ignored.
                if (position != 0) {
                    Collections.swap(listPath, position - 1, position);
                    updateData();
                    setPlayer();
                }
                break;
            case 2131362288: //delete
                // At least one clip must remain, since setPlayer plays listPath.get(0).
                if (listPath.size() <= 1) {
                    ToastUtils.showShort(getString(2131820968));
                    return;
                }
                listPath.remove(position);
                updateData();
                setPlayer();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick leaves the list and the player untouched.
        if (resultCode == -1) {
            // This local holds the picked clip's path and shadows the savePath field, which this
            // method leaves unchanged.
            String savePath = data.getStringExtra("videoPath");
            if (requestCode == 1001) {
                listPath.set(selPosition, savePath);
            } else if (requestCode == 1002) {
                // Added clips go to the front, so the new clip becomes index 0 and is the one
                // setPlayer plays.
                listPath.add(0, savePath);
            }
            updateData();
            setPlayer();
        }
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        switch (v.getId()) {
            case 2131362315:
                intent = new Intent(VideoSpliceActivity.this, SelVideoActivity.class);
                intent.putExtra("Again", "Again");
                startActivityForResult(intent, 1002);
                break;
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
            case 2131362318:
                // savePath stays empty until setVideoPath stores an output, so tapping save before
                // that only shows a toast.
                if (TextUtils.isEmpty(savePath)) {
                    ToastUtils.showShort(2131821178);
                    return;
                }

                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                    stopTime();
                }

                saveVideo();
                break;
            case 2131362317:
                // Joining needs at least two clips; with fewer, a toast is shown and nothing runs.
                if (listPath.size() < 2) {
                    ToastUtils.showShort(getString(2131821172));
                    return;
                }

                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(2131231013);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                splitVideo();
                break;
        }
    }

    private void splitVideo() {
        // Passes the shared listPath reference together with a DialogListener built with 13.
        AppContext.mainExecutor.splitVideo(listPath, new DialogListener(this, 13));
    }

    //保存
    private void saveVideo() {
        showDialog(getString(2131821204));
        // Shows the progress dialog, then runs SpliceSaveTask one second later on a new Handler
        // tied to the current thread's looper.
        new Handler().postDelayed(new SpliceSaveTask(this), 1000L);
    }

    private void updateData() {
        // Refreshes the rows from listPath; each caller follows it with setPlayer.
        splitAdapter.setList(listPath);
    }

    private void setPlayer() {
        // Always starts from the first clip: playNum, the highlighted row, the duration and the
        // video source all refer to index 0. For example, after clip B is moved to the front, B's
        // length fills tvTotalTime.
        mHandler = new Handler();
        playNum = 0;
        // highlight the first clip as the one playing
        splitAdapter.selectedPos = 0;
        splitAdapter.notifyDataSetChanged();
        videoLength = MediaUtil.getDuration(listPath.get(0));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(listPath.get(0));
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
        // The null checks let onStop and the play button run before any player exists, as when
        // listPath was empty in initData.
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // refreshes the playback time display
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 21);

    // These static accessors let the helper classes in this package reach private members.

    public static Handler getHandler(VideoSpliceActivity activity) {
        return activity.mHandler;
    }

    public static int getPlayNum(VideoSpliceActivity activity) {
        return activity.playNum;
    }

    public static void setPlayNum(VideoSpliceActivity activity, int playNum) {
        activity.playNum = playNum;
    }

    public static SpliceAdapter getSplitAdapter(VideoSpliceActivity activity) {
        return activity.splitAdapter;
    }

    public static long getVideoLength(VideoSpliceActivity activity) {
        return activity.videoLength;
    }

    public static void setVideoLength(VideoSpliceActivity activity, long videoLength) {
        activity.videoLength = videoLength;
    }

    public static void refreshPlayer(VideoSpliceActivity activity) {
        // Lets helper tasks restart playback from clip 0 with a fresh Handler.
        activity.setPlayer();
    }

    public static String getSavePath(VideoSpliceActivity activity) {
        return activity.savePath;
    }

    public static void setVideoPath(VideoSpliceActivity activity, String path) {
        // Stores the given path in savePath; once it is non-empty, the save branch goes ahead.
        activity.savePath = path;
    }

    public static void onBackClick(VideoSpliceActivity activity, View view) {
        activity.onBackPressed();
    }
}
