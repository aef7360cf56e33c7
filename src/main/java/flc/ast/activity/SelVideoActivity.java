/*
 * Video picker shared by the eight editing tools. start puts the tool code in the intent extra
 * "tool", and initData asks for storage access through a SelVideoPermissionCallback.
 * onPermissionGranted is the static entry that starts loading with a VideoListCallback. A tap
 * either returns the path as a result or hands it to the chosen tool's screen through that
 * screen's static field. In the second case the picker then closes, so back from the tool returns
 * to the screen that opened the picker.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import app.listener.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's videos. A pick opens the tool this screen was started for with that video, or,
 * when started with the extra "Again", returns the pick's path as the result "videoPath".
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Tool codes sent in the "tool" extra; codes 1 to 7 each pick their own screen in
     * onItemClickCallback, and 0 or any other value opens compression.
     */
    public static final int TOOL_COMPRESS = 0;
    public static final int TOOL_FORMAT = 1;
    public static final int TOOL_GIF = 2;
    public static final int TOOL_ROTATE = 3;
    public static final int TOOL_SPLICE = 4;
    public static final int TOOL_TAILOR = 5;
    public static final int TOOL_BG = 6;
    public static final int TOOL_FILTER = 7;

    private SelVideoAdapter videoAdapter;

    /** Opens the picker for one of the tools above. */
    public static void start(Context context, int tool) {
        // To get the path back instead, a caller starts this activity for a result with an extra
        // named "Again"; only that extra's presence is checked, not its value.
        context.startActivity(new Intent(context, SelVideoActivity.class).putExtra("tool", tool));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelVideoBack.setOnClickListener(new ClickDispatcher(this, 13));
        // Three videos per row.
        mDataBinding.videoListView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.videoListView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.str_perm_sdcard))
                .callback(new SelVideoPermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = ((SelectMediaEntity) adapter.getItem(position)).getPath();
        // Checked before the tool code, so with "Again" present the tool is ignored and no tool
        // screen opens.
        if (getIntent().hasExtra("Again")) {
            setResult(RESULT_OK, new Intent().putExtra("videoPath", path));
            finish();
            return;
        }
        // A missing tool extra falls to compression, as does any unmatched code.
        switch (getIntent().getIntExtra("tool", TOOL_COMPRESS)) {
            case TOOL_FORMAT:
                // Each tool screen receives the path through a static field, which must be set
                // before startActivity.
                VideoFormatActivity.sVideoPath = path;
                startActivity(VideoFormatActivity.class);
                break;
            case TOOL_GIF:
                VideoGifActivity.sVideoPath = path;
                startActivity(VideoGifActivity.class);
                break;
            case TOOL_ROTATE:
                VideoRotateActivity.videoPath = path;
                startActivity(VideoRotateActivity.class);
                break;
            case TOOL_SPLICE:
                // Splicing takes a list, cleared first so that videos from an earlier splice are
                // not carried into the new one, which then starts with this single video.
                VideoSpliceActivity.listPath.clear();
                VideoSpliceActivity.listPath.add(path);
                startActivity(VideoSpliceActivity.class);
                break;
            case TOOL_TAILOR:
                VideoTailorActivity.videoPath = path;
                startActivity(VideoTailorActivity.class);
                break;
            case TOOL_BG:
                VideoBgActivity.videoPath = path;
                startActivity(VideoBgActivity.class);
                break;
            case TOOL_FILTER:
                VideoFilterActivity.videoPath = path;
                startActivity(VideoFilterActivity.class);
                break;
            default:
                VideoCompressActivity.videoPath = path;
                startActivity(VideoCompressActivity.class);
                break;
        }
        // Reached for every tool code, so the picker always closes once a tool screen has been
        // started.
        finish();
    }

    // These static accessors let the helper classes in this package reach private members.

    public static SelVideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * Starts the RxUtil task with a VideoListCallback for this activity; nothing in this class
     * calls it.
     */
    public static void onPermissionGranted(SelVideoActivity activity) {
        RxUtil.create(new VideoListCallback(activity));
    }

    public static void onClick(SelVideoActivity activity, View view) {
        activity.onBackPressed();
    }
}
