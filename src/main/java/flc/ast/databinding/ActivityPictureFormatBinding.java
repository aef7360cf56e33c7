/*
 * Abstract data-binding class that exposes the picture and PDF screen's views as public final
 * fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the picture/PDF screen: the two direction tabs, start, the list and its empty image tvFormatEmpty.
 */
public abstract class ActivityPictureFormatBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    /**
     * Despite its tv prefix, this field is an ImageView.
     */
    public final ImageView tvFormatEmpty;
    public final ImageView ivBack;
    public final ImageView ivFormatStart;
    public final ImageView ivPdfToPic;
    public final ImageView ivPicToPdf;
    public final StkRecycleView rvFormatList;

    /**
     * Parameter order differs from field order (ivPicToPdf comes before ivPdfToPic and the back
     * icon), so a subclass must match views by position.
     */
    public ActivityPictureFormatBinding(DataBindingComponent component, View view, StkEvent1Container container, ImageView ivPicToPdf, ImageView ivPdfToPic, ImageView ivBack, ImageView ivFormatStart, StkRecycleView rvFormatList, ImageView tvFormatEmpty) {
        // The 0 means the binding watches no observable fields.
        super((Object) component, view, 0);
        this.container = container;
        this.ivPicToPdf = ivPicToPdf;
        this.ivPdfToPic = ivPdfToPic;
        this.ivBack = ivBack;
        this.ivFormatStart = ivFormatStart;
        this.rvFormatList = rvFormatList;
        this.tvFormatEmpty = tvFormatEmpty;
    }
}
