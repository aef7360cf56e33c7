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
    public final TextView ivEditDel;
    public final TextView ivPriEdit;
    public final TextView ivPriEditCancel;
    public final TextView ivPriEditMove;
    public final TextView ivPriEditSelAll;
    public final ImageView noDataView;
    public final LinearLayout normalBar;
    public final RecyclerView rvPriVideo;

    public ActivityPriVideoBinding(DataBindingComponent component, View view, StkEvent1Container container, ImageView ivBack, ImageView noDataView, LinearLayout normalBar, LinearLayout editBar, RecyclerView rvPriVideo, TextView ivPriEditCancel, TextView ivEditDel, TextView ivPriEdit, TextView ivPriEditMove, TextView ivPriEditSelAll) {
        super((Object) component, view, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.noDataView = noDataView;
        this.normalBar = normalBar;
        this.editBar = editBar;
        this.rvPriVideo = rvPriVideo;
        this.ivPriEditCancel = ivPriEditCancel;
        this.ivEditDel = ivEditDel;
        this.ivPriEdit = ivPriEdit;
        this.ivPriEditMove = ivPriEditMove;
        this.ivPriEditSelAll = ivPriEditSelAll;
    }
}
