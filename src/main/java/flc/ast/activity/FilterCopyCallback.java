/*
 * Saves a filtered video after the user confirms. doBackground copies
 * VideoFilterActivity.videoPath to the public area through FileP2pUtil and to a new /myRecord
 * path. accept then closes the dialog, shows a fixed toast and opens HomeActivity. The static
 * videoPath must point at the filtered result before FilterCopyTask runs.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class FilterCopyCallback implements RxUtil.Callback {

    public final FilterCopyTask task;

    public FilterCopyCallback(FilterCopyTask filterCopyTask) {
        this.task = filterCopyTask;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        String path = (String) result;
        FilterCopyTask filterCopyTask = this.task;
        filterCopyTask.activity.dismissDialog();
        ToastUtils.showShort(2131821199);
        filterCopyTask.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        FilterCopyTask filterCopyTask = this.task;
        FileP2pUtil.copyPrivateVideoToPublic(filterCopyTask.activity.mContext, VideoFilterActivity.videoPath);
        String videoType = com.blankj.utilcode.util.FileUtils.getFileExtension(VideoFilterActivity.videoPath);
        // For a path ending in .mp4 the suffix is ".mp4", which FileUtil.generateFilePath uses for
        // the /myRecord name.
        String suffix = "." + videoType;
        String generateFilePath = FileUtil.generateFilePath("/myRecord", suffix);
        String videoPath = VideoFilterActivity.videoPath;
        com.blankj.utilcode.util.FileUtils.copy(videoPath, generateFilePath);
        // The emitted empty string carries no data; only the emission matters.
        observableEmitter.onNext("");
    }
}
