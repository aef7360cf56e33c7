/*
 * Copies a source video to a /myTemp path built from fileName in the background. When the result
 * arrives, it renames that copy to the activity's newName followed by fileName and records the
 * final path in the activity. It then copies that file to the public area and to a /myRecentFile
 * path and shows the success dialog. accept depends on doBackground emitting the /myTemp path, and
 * setNewPath must run before the two copies that read it back through getNewPath.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import app.view.StringFormatter;

import flc.ast.databinding.ActivityVideoFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class RenameCallback implements RxUtil.Callback {

    public final VideoFormatActivity activity;
    public final String fileName;
    /**
     * The video read by doBackground; it is copied, never moved.
     */
    public final String sourcePath;

    public RenameCallback(VideoFormatActivity videoFormatActivity, String fileName, String sourcePath) {
        this.activity = videoFormatActivity;
        this.fileName = fileName;
        this.sourcePath = sourcePath;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        // tempPath is the /myTemp path emitted by doBackground, before any rename.
        String tempPath = (String) result;
        VideoFormatActivity videoFormatActivity = this.activity;
        videoFormatActivity.dismissDialog();
        String newName = VideoFormatActivity.getNewName(videoFormatActivity);
        String fileName = this.fileName;
        // newName is joined with no separator: newName "clip" and fileName "a.mp4" give
        // "clipa.mp4".
        String targetName = newName + fileName;
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(tempPath);
        String resultPath = tempPath;
        // give the copied file its new name, replacing any file of that name left from before
        if (file != null && file.exists() && !StringUtils.isSpace(targetName) && !targetName.equals(file.getName())) {
            // The renamed file stays in the temp copy's folder.
            File renamed = new File(StringFormatter.join(new StringBuilder().append(file.getParent()), File.separator, targetName));
            if (renamed.exists()) {
                renamed.delete();
            }
            if (file.renameTo(renamed)) {
                resultPath = renamed.getPath();
            }
        }
        // newPath is the renamed file when the rename succeeded, otherwise the copied file.
        VideoFormatActivity.setNewPath(videoFormatActivity, resultPath);
        ToastUtils.showShort(videoFormatActivity.getString(2131820665));
        FileP2pUtil.copyPrivateVideoToPublic(videoFormatActivity.mContext, VideoFormatActivity.getNewPath(videoFormatActivity));
        // The convert button is usable again once the result has been handled.
        videoFormatActivity.mDataBinding.tvConvert.setEnabled(true);
        // The /myRecentFile name takes its extension from tempPath, for example .mp4 for a temp
        // path ending in .mp4.
        String videoType = com.blankj.utilcode.util.FileUtils.getFileExtension(tempPath);
        String suffix = "." + videoType;
        String generateFilePath = FileUtil.generateFilePath("/myRecentFile", suffix);
        // copied from the renamed file: tempPath no longer exists once the rename is done
        com.blankj.utilcode.util.FileUtils.copy(VideoFormatActivity.getNewPath(videoFormatActivity), generateFilePath);
        VideoFormatActivity.invokeShowSucDialog(videoFormatActivity);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // fileName goes into FileUtil.generateFilePath's suffix argument, the slot the other
        // callbacks fill with a dot and an extension.
        String sourcePath = FileUtil.generateFilePath("/myTemp", this.fileName);
        String sourcePath2 = this.sourcePath;
        com.blankj.utilcode.util.FileUtils.copy(sourcePath2, sourcePath);
        // The temp path is emitted so accept can find the copy and rename it.
        observableEmitter.onNext(sourcePath);
    }
}
