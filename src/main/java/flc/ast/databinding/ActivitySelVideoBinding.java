/*
 * Gives the video picker's code direct access to its back button and its video grid. A subclass
 * fills both final fields once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the video picker: the back button and the video grid.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    public final ImageView ivSelVideoBack;
    public final StkRecycleView videoListView;

    public ActivitySelVideoBinding(DataBindingComponent component, View view, ImageView ivSelVideoBack, StkRecycleView videoListView) {
        // With zero local fields nothing observable is tracked, so storing the two views is all
        // this binding does.
        super((Object) component, view, 0);
        this.ivSelVideoBack = ivSelVideoBack;
        this.videoListView = videoListView;
    }
}
