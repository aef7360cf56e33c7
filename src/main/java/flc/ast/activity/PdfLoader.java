/*
 * Runs MediaLoader.loadDoc over the given paths in the background and appends a PdfBean with each
 * found file's path to a list the caller passes in. It then shows either PictureFormatActivity's
 * format list or its empty text. The pdfBeans list is only appended to and never cleared here, so
 * a file found by two loads appears twice.
 */
package flc.ast.activity;

import flc.ast.bean.PdfBean;
import flc.ast.databinding.ActivityPictureFormatBinding;

public final class PdfLoader implements stark.common.basic.utils.RxUtil.Callback {
    public final PictureFormatActivity activity;
    /**
     * Passed unchanged to loadDoc.
     */
    public final java.util.ArrayList paths;
    /**
     * Owned by the caller and kept across loads; the adapter receives this same list object.
     */
    public final java.util.ArrayList pdfBeans;

    public PdfLoader(PictureFormatActivity pictureFormatActivity, java.util.ArrayList arrayList, java.util.ArrayList arrayList2) {
        this.activity = pictureFormatActivity;
        this.paths = arrayList;
        this.pdfBeans = arrayList2;
    }

    @Override
    public final void accept(Object result) {
        java.util.List list = (java.util.List) result;
        int size = list.size();
        java.util.ArrayList arrayList = this.pdfBeans;
        if (size > 0) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(new PdfBean(((stark.common.basic.media.MediaInfo) it.next()).getPath()));
            }
        }
        // Visibility depends on the total size of pdfBeans, not only on this load, so older
        // entries keep the list shown even when nothing new was found.
        int size2 = arrayList.size();
        PictureFormatActivity pictureFormatActivity = this.activity;
        if (size2 > 0) {
            // The adapter shows every accumulated bean: two from an earlier load plus one new
            // gives three rows.
            PictureFormatActivity.getPdfAdapter(pictureFormatActivity).setList(arrayList);
            ActivityPictureFormatBinding activityPictureFormatBinding = (ActivityPictureFormatBinding) pictureFormatActivity.mDataBinding;
            activityPictureFormatBinding.rvFormatList.setVisibility(0);
            pictureFormatActivity.mDataBinding.tvFormatEmpty.setVisibility(8);
            return;
        }
        pictureFormatActivity.mDataBinding.rvFormatList.setVisibility(8);
        pictureFormatActivity.mDataBinding.tvFormatEmpty.setVisibility(0);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        observableEmitter.onNext(stark.common.basic.media.MediaLoader.loadDoc(this.paths));
    }
}
