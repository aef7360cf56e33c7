/*
 * Abstract data-binding class that exposes the saved-works screen's views as public final fields,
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
 * Views of the saved-works screen: the grid, its empty text, and the edit bar.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivBack;
    public final ImageView ivEditDel;
    public final LinearLayout llEdit;
    public final ImageView ivEditAllSel;
    public final RecyclerView rvRecord;
    public final TextView tvEdit;
    public final TextView tvNoData;

    /**
     * Parameter order differs from field order, with the delete and select-all icons before the
     * back icon, so a subclass must match views by position.
     */
    public ActivityRecordBinding(DataBindingComponent component, View view, StkEvent1Container event1Container, ImageView ivEditDel, ImageView ivEditAllSel, ImageView ivBack, LinearLayout llEdit, RecyclerView rvRecord, TextView tvNoData, TextView tvEdit) {
        // The 0 means the binding watches no observable fields.
        super((Object) component, view, 0);
        this.event1Container = event1Container;
        this.ivEditDel = ivEditDel;
        this.ivEditAllSel = ivEditAllSel;
        this.ivBack = ivBack;
        this.llEdit = llEdit;
        this.rvRecord = rvRecord;
        this.tvNoData = tvNoData;
        this.tvEdit = tvEdit;
    }
}
