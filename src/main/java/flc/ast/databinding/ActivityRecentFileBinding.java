/*
 * Abstract data-binding class that exposes the recent-files screen's views as public final fields,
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

/**
 * Views of the recent-files screen: the three filter tabs, the grid, its empty text and the edit bar.
 */
public abstract class ActivityRecentFileBinding extends ViewDataBinding {
    public final LinearLayout editBar;
    public final ImageView ivBack;
    public final TextView tvEdit;
    public final ImageView ivEditAllSel;
    public final ImageView ivEditDel;
    public final ImageView ivRecentAll;
    public final ImageView ivRecentPic;
    public final ImageView ivRecentVideo;
    /**
     * Here noDataView is a TextView, while the vault binding uses an ImageView of the same name.
     */
    public final TextView noDataView;
    public final RecyclerView rvRecentFile;

    /**
     * Parameter order differs from field order, starting with ivRecentAll and ending with tvEdit,
     * so a subclass must match views by position.
     */
    public ActivityRecentFileBinding(DataBindingComponent component, View view, ImageView ivRecentAll, ImageView ivEditDel, ImageView ivEditAllSel, ImageView ivRecentPic, ImageView ivBack, ImageView ivRecentVideo, LinearLayout editBar, RecyclerView rvRecentFile, TextView noDataView, TextView tvEdit) {
        // The 0 means the binding watches no observable fields.
        super((Object) component, view, 0);
        this.ivRecentAll = ivRecentAll;
        this.ivEditDel = ivEditDel;
        this.ivEditAllSel = ivEditAllSel;
        this.ivRecentPic = ivRecentPic;
        this.ivBack = ivBack;
        this.ivRecentVideo = ivRecentVideo;
        this.editBar = editBar;
        this.rvRecentFile = rvRecentFile;
        this.noDataView = noDataView;
        this.tvEdit = tvEdit;
    }
}
