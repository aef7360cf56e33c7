/*
 * Abstract data-binding class that exposes the vault list screen's views as public final fields,
 * each set once in the constructor.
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

/**
 * Views of the vault list: the grid, its empty image, the normal bar and the edit bar.
 */
public abstract class ActivityPriVideoBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final LinearLayout editBar;
    public final ImageView ivBack;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvCancel;
    public final TextView tvMove;
    public final TextView selAll;
    /**
     * Here noDataView is an ImageView, while the recent-files binding uses a TextView of the same
     * name.
     */
    public final ImageView noDataView;
    public final LinearLayout normalBar;
    public final RecyclerView rvPriVideo;

    /**
     * Parameter order differs from field order, for example noDataView comes third and editBar
     * fifth, so a subclass must match views by position.
     */
    public ActivityPriVideoBinding(DataBindingComponent component, View view, StkEvent1Container container, ImageView ivBack, ImageView noDataView, LinearLayout normalBar, LinearLayout editBar, RecyclerView rvPriVideo, TextView tvCancel, TextView tvDelete, TextView tvEdit, TextView tvMove, TextView selAll) {
        // The 0 means the binding watches no observable fields.
        super((Object) component, view, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.noDataView = noDataView;
        this.normalBar = normalBar;
        this.editBar = editBar;
        this.rvPriVideo = rvPriVideo;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvMove = tvMove;
        this.selAll = selAll;
    }
}
