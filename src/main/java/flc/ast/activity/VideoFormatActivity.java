/*
 * Converts the video at the static sVideoPath into a chosen container, with a chosen resolution
 * scale, bitrate and frame rate. The selections are kept as label strings (mSelFbl, mSelMl,
 * mSelZl, mSelFormat), which FormatDialog listeners and the format list update. startConvert
 * checks that none is empty, then getFbl, getMl, getZl and getFormat turn the labels into numbers
 * and a suffix for EpEditor.videoCompress. initData fills formatAdapter, which initView creates,
 * so initView must run first. The original bitrate is requested through RxUtil.create, and getMl
 * scales it.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AppContext;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.dispatch.BackgroundVideoCallback;

import document.FrameTaskHolder;

import tasks.TaskRunner;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoFormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.ConvertSucDialog;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import app.media.listener.CompletionListener;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

import app.ui.TimeUpdateTask;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Static and read by initData and initView to name, time and play the source, so it must be
     * assigned before the activity starts.
     */
    public static String sVideoPath;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this,18);
    /**
     * Each dialog is created on first use and reused afterwards; every show sets its type and a
     * fresh listener again.
     */
    private FormatDialog resolutionDialog, frameDialog, codeDialog;
    /**
     * Stays 0 until setOriVideoBitrate assigns it, and while it is 0 getMl returns 0.
     */
    private int mOriVideoBitrate;
    /**
     * This default matches the item created with true in initData, so the preselected list item
     * and this field agree.
     */
    private String mSelFormat = "mp4";
    private VideoFormatAdapter formatAdapter;
    /**
     * Index of the selected format item; it starts at 0, the mp4 entry.
     */
    private int oldPosition;
    /**
     * When non-empty, onDestroy deletes the file at this path.
     */
    private String mNewPath;
    private String mNewName = "";

    /**
     * Each default label must equal a string that getFbl, getMl or getZl compares against or
     * parses.
     */
    private String mSelFbl = "1080p（推荐）";
    private String mSelMl = "2000kb/s（推荐）";
    private String mSelZl = "30帧/秒（推荐）";

    @Override
    public int onCreate() {
        return 2131558472;
    }

    @Override
    public void initData() {
        // The output name starts as the source file's name without its extension.
        mNewName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(sVideoPath);
        mDataBinding.tvNewName.setText(mNewName);
        mDataBinding.tvFbl.setText(mSelFbl);
        mDataBinding.tvMl.setText(mSelMl);
        mDataBinding.tvZl.setText(mSelZl);
        // Requests the original bitrate, which getMl needs later for the conversion.
        getCodeRate();

        List<FormatBean> formatList = new ArrayList<>();
        formatList.add(new FormatBean("mp4", true));
        formatList.add(new FormatBean("avi", false));
        formatList.add(new FormatBean("mkv", false));
        formatList.add(new FormatBean("mov", false));
        formatList.add(new FormatBean("3gp", false));
        // formatAdapter is created in initView, so this line depends on initView having run.
        formatAdapter.setList(formatList);
    }

    @Override
    public void initView() {
        mDataBinding.ivFormatBack.setOnClickListener(v -> onBackPressed());
        mHandler = new Handler();

        // Shows 00:00 followed by the total duration, formatted with a pattern taken from a string
        // resource.
        mDataBinding.tvTime.setText("00:00/" + com.blankj.utilcode.util.TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath),getString(2131820681)));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 4));
        mDataBinding.ivResumeLabel.setOnClickListener(this);
        mDataBinding.tvConvert.setOnClickListener(this);
        mDataBinding.tvName.setOnClickListener(this);
        mDataBinding.tvResolution.setOnClickListener(this);
        mDataBinding.tvCodeRate.setOnClickListener(this);
        mDataBinding.tvFrameRate.setOnClickListener(this);

        mDataBinding.rvFormat.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        formatAdapter = new VideoFormatAdapter();
        mDataBinding.rvFormat.setAdapter(formatAdapter);
        formatAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen seeks back to 1 ms, so the playback position is not kept.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivResumeLabel:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvName:
                showRenameDialog();
                break;
            case R.id.tvResolution:
                showResolutionDialog();
                break;
            case R.id.tvCodeRate:
                showCodeDialog();
                break;
            case R.id.tvFrameRate:
                showFrameDialog();
                break;
            case R.id.tvConvert:
                startConvert();
                break;
        }
    }

    private void startConvert() {
        // The checks run in this order and stop at the first empty field, each with its own toast.
        if (TextUtils.isEmpty(mSelFormat)) {
            ToastUtils.showShort(2131821170);
            return;
        }
        if (TextUtils.isEmpty(mNewName)) {
            ToastUtils.showShort(2131821158);
            return;
        }
        if (TextUtils.isEmpty(mSelFbl)) {
            ToastUtils.showShort(2131821168);
            return;
        }
        if (TextUtils.isEmpty(mSelZl)) {
            ToastUtils.showShort(2131821174);
            return;
        }
        if (TextUtils.isEmpty(mSelMl)) {
            ToastUtils.showShort(2131821171);
            return;
        }
        // The button is disabled before the conversion starts, so a second tap cannot start
        // another one.
        mDataBinding.tvConvert.setEnabled(false);
        compressVideo(getFbl(), getMl(), getFormat());
    }

    /**
     * Maps the resolution label to a scale factor; "2k" and any unknown label give 1. Example:
     * "720p" gives 0.6, so a 1000x560 view becomes 600x336.
     */
    private float getFbl() {
        if (mSelFbl.equals("2k")) {
            return 1f;
        } else if (mSelFbl.equals("1080p（推荐）")) {
            return 0.8f;
        } else if (mSelFbl.equals("720p")) {
            return 0.6f;
        } else if (mSelFbl.equals("540p")) {
            return 0.5f;
        } else if (mSelFbl.equals("480p")) {
            return 0.4f;
        } else {
            return 1f;
        }
    }

    /**
     * Scales the original bitrate by a factor chosen from the label; the number in the label is
     * not used, and an unknown label gives 1. Example: "2000kb/s（推荐）" gives 0.8, so 5,000,000
     * becomes 4,000,000.
     */
    private int getMl() {
        float ml;
        // Each label must match the dialog text exactly.
        if (mSelMl.equals("250kb/s")) {
            ml = 0.2f;
        } else if (mSelMl.equals("1000kb/s")) {
            ml = 0.4f;
        } else if (mSelMl.equals("1500kb/s")) {
            ml = 0.6f;
        } else if (mSelMl.equals("2000kb/s（推荐）")) {
            ml = 0.8f;
        } else if (mSelMl.equals("3000kb/s")) {
            ml = 1f;
        } else {
            ml = 1f;
        }
        // The cast truncates toward zero.
        return (int) (mOriVideoBitrate * ml);
    }

    /** The frame rate the label names, e.g. 30 for "30帧/秒（推荐）". */
    private int getZl() {
        // The label must start with digits followed by 帧; if not, substring or parseInt throws.
        return Integer.parseInt(mSelZl.substring(0, mSelZl.indexOf("帧")));
    }

    private String getFormat() {
        // Starting from the MP4 suffix means a name not listed below still yields MP4.
        String format = VideoFormat.MP4.getSuffix();
        if (mSelFormat.equals("mp4")) {
            format = VideoFormat.MP4.getSuffix();
        } else if (mSelFormat.equals("avi")) {
            format = VideoFormat.AVI.getSuffix();
        } else if (mSelFormat.equals("mkv")) {
            format = VideoFormat.MKV.getSuffix();
        } else if (mSelFormat.equals("3gp")) {
            format = VideoFormat.THREE_GP.getSuffix();
        } else if (mSelFormat.equals("mov")) {
            format = VideoFormat.MOV.getSuffix();
        }
        return format;
    }

    private void compressVideo(float p, int ml, String format) {
        // Scales the on-screen view's pixel size, not the source dimensions. Example: 0.8 on a
        // 1080x608 view gives 864x486 after truncation.
        int w = (int) (mDataBinding.videoView.getWidth() * p);
        int h = (int) (mDataBinding.videoView.getHeight() * p);
        TaskRunner editor = AppContext.mainExecutor;
        BackgroundVideoCallback callback = new BackgroundVideoCallback(10, this, format);
        // The output path takes the chosen container's suffix, so the encoder writes that
        // container; the callback gets the suffix for the saved name.
        String outPath = WorkPathUtil.generateVideoFilePath(format);
        // Unlike the compress screen's call, this one also passes the frame rate from getZl.
        EpEditor.videoCompress(sVideoPath, outPath, w, h, ml, getZl(), new FrameTaskHolder(22, editor, callback, outPath));
    }

    private void getCodeRate() {
        // FormatMetadataCallback is handed to RxUtil.create; setOriVideoBitrate gives it a way to
        // store the bitrate.
        RxUtil.create(new FormatMetadataCallback(this));
    }

    private void saveVideo(String path, String suffix) {
        // RenameCallback receives the suffix and the path of the converted file.
        RxUtil.create(new RenameCallback(this, suffix, path));
    }

    private void showSucDialog() {
        new ConvertSucDialog(mContext).show();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        // Each dialog passes its own index to FormatValueListener: 0 for rename, then 1, 2 and 3,
        // which match the types set on the resolution, code and frame dialogs.
        renameDialog.setListener(new FormatValueListener(this,0));
        renameDialog.show();
    }

    private void showResolutionDialog() {
        if (resolutionDialog == null) {
            resolutionDialog = new FormatDialog(mContext);
        }
        resolutionDialog.setType(1);
        resolutionDialog.setListener(new FormatValueListener(this,1));
        resolutionDialog.show();
    }

    private void showFrameDialog() {
        if (frameDialog == null) {
            frameDialog = new FormatDialog(mContext);
        }
        frameDialog.setType(3);
        frameDialog.setListener(new FormatValueListener(this,3));
        frameDialog.show();
    }

    private void showCodeDialog() {
        if (codeDialog == null) {
            codeDialog = new FormatDialog(mContext);
        }
        codeDialog.setType(2);
        codeDialog.setListener(new FormatValueListener(this,2));
        codeDialog.show();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every queued copy of the timer runnable.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        // Deletes the file recorded through setNewPath, if there is one.
        if (!TextUtils.isEmpty(mNewPath)) {
            com.blankj.utilcode.util.FileUtils.delete(mNewPath);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared first, so tapping the already selected item clears it and then
        // selects it again.
        formatAdapter.getItem(oldPosition).setSelect(false);
        formatAdapter.getItem(position).setSelect(true);
        // Refreshes the whole list so both the old and the new item redraw.
        formatAdapter.notifyDataSetChanged();
        oldPosition = position;
        // getFormat maps this item name to a suffix when the conversion starts.
        mSelFormat = formatAdapter.getItem(position).getName();
    }

    // These static accessors let the helper classes in this package reach private members.

    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoFormatActivity activity) {
        // Returns the same instance that stopTime removes, so posts made with it can be cancelled
        // there.
        return activity.mTaskUpdateTime;
    }

    public static void invokeStopTime(VideoFormatActivity activity) {
        activity.stopTime();
    }

    public static void invokeSaveVideo(VideoFormatActivity activity, String path, String suffix) {
        activity.saveVideo(path, suffix);
    }

    public static void invokeShowSucDialog(VideoFormatActivity activity) {
        activity.showSucDialog();
    }

    public static String getNewName(VideoFormatActivity activity) {
        return activity.mNewName;
    }

    public static void setNewName(VideoFormatActivity activity, String name) {
        activity.mNewName = name;
    }

    public static String getNewPath(VideoFormatActivity activity) {
        return activity.mNewPath;
    }

    public static void setNewPath(VideoFormatActivity activity, String path) {
        // Whatever path is set here is what onDestroy deletes.
        activity.mNewPath = path;
    }

    public static void setSelFbl(VideoFormatActivity activity, String value) {
        activity.mSelFbl = value;
    }

    public static void setSelMl(VideoFormatActivity activity, String value) {
        activity.mSelMl = value;
    }

    public static void setSelZl(VideoFormatActivity activity, String value) {
        activity.mSelZl = value;
    }

    public static void setOriVideoBitrate(VideoFormatActivity activity, int bitrate) {
        activity.mOriVideoBitrate = bitrate;
    }

    public static void runBackClick(VideoFormatActivity activity, View view) {
        activity.onBackPressed();
    }
}
