/*
 * Reports the end of a PDF build or a PDF-to-image conversion to PictureFormatActivity. onStart
 * opens a progress dialog, and each onEnd closes it first. On success, onEnd copies the output
 * into the app's myRecentFile folder and shows the matching success dialog; on failure it shows a
 * short toast.
 */
package flc.ast.activity;

public final class ConvertCallback implements com.stark.pdf.lib.model.IPdfCreateListener, com.stark.pdf.lib.model.IPdf2ImgListener {
    /**
     * Chooses the onStart branch; both branches show the same dialog text, so any value behaves
     * the same.
     */
    public final int type;
    public final PictureFormatActivity activity;

    public ConvertCallback(PictureFormatActivity pictureFormatActivity, int i) {
        this.type = i;
        this.activity = pictureFormatActivity;
    }

    @Override
    public void onEnd(boolean success, String path) {
        PictureFormatActivity pictureFormatActivity = this.activity;
        pictureFormatActivity.dismissDialog();
        if (success) {
            String extension = com.blankj.utilcode.util.FileUtils.getFileExtension(path);
            // The destination is the PDF's own name in the /myRecentFile folder.
            com.blankj.utilcode.util.FileUtils.copy(path, com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myRecentFile/" + com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(path) + "." + extension);
            PictureFormatActivity.doShowPdfSucDialog(pictureFormatActivity);
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort(pictureFormatActivity.getString(2131820660));
    }

    @Override
    public void onEnd(int i, java.util.List list) {
        PictureFormatActivity pictureFormatActivity = this.activity;
        pictureFormatActivity.dismissDialog();
        if (list == null || list.size() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort(2131820660);
            return;
        }
        String path = (String) list.get(0);
        stark.common.basic.utils.FileP2pUtil.copyPrivateImgToPublic(pictureFormatActivity.mContext, path);
        // Unlike the PDF branch, this copy gets a name from generateFilePath that keeps only the
        // source extension.
        com.blankj.utilcode.util.FileUtils.copy(path, stark.common.basic.utils.FileUtil.generateFilePath("/myRecentFile", "." + com.blankj.utilcode.util.FileUtils.getFileExtension(path)));
        PictureFormatActivity.doShowPicSucDialog(pictureFormatActivity);
    }

    @Override
    public final void onStart() {
        switch (this.type) {
            case 0:
                PictureFormatActivity pictureFormatActivity = this.activity;
                pictureFormatActivity.showDialog(pictureFormatActivity.getString(2131820661));
                break;
            default:
                PictureFormatActivity pictureFormatActivity2 = this.activity;
                pictureFormatActivity2.showDialog(pictureFormatActivity2.getString(2131820661));
                break;
        }
    }
}
