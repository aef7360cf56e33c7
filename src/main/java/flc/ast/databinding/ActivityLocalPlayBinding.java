/*
 * Abstract data-binding class that exposes the local videos screen's views as public final fields,
 * each set once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/** Views of the local videos screen: the grid and its normal and edit bars. */
public abstract class ActivityLocalPlayBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final LinearLayout llNormal;
    public final LinearLayout llSelect;
    public final RecyclerView rvVideo;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvMove;
    public final TextView selAll;

    /**
     * Parameters follow the field order, and a subclass must pass the looked-up views in exactly
     * this sequence.
     */
    public ActivityLocalPlayBinding(DataBindingComponent component, View root, StkEvent1Container container, ImageView ivBack, LinearLayout llNormal, LinearLayout llSelect, RecyclerView rvVideo, TextView tvCancel, TextView tvDelete, TextView tvEdit, TextView tvMove, TextView selAll) {
        // The 0 means no observable fields are watched, so only the views themselves are held.
        super((Object) component, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.llNormal = llNormal;
        this.llSelect = llSelect;
        this.rvVideo = rvVideo;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvMove = tvMove;
        this.selAll = selAll;
    }
}
