/*
 * Abstract data-binding class that exposes the search screen's views as public final fields.
 * ActivitySearchBindingImpl fills them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the search screen: the keyword box, the history and the suggestions.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView ivSearchBack;
    public final EditText etSearch;
    public final TextView tvSearch;
    public final StkRecycleView rvSearchRecord;
    public final StkRecycleView rvGuess;

    /**
     * Parameters follow the field order, the same order in which ActivitySearchBindingImpl reads
     * slots 1 to 5.
     */
    public ActivitySearchBinding(DataBindingComponent component, View view, ImageView ivSearchBack, EditText etSearch, TextView tvSearch, StkRecycleView rvSearchRecord, StkRecycleView rvGuess) {
        // The 0 means the binding watches no observable fields.
        super((Object) component, view, 0);
        this.ivSearchBack = ivSearchBack;
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
        this.rvSearchRecord = rvSearchRecord;
        this.rvGuess = rvGuess;
    }
}
