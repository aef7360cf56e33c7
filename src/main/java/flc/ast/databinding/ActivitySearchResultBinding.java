/*
 * Holds the search results screen's views as final fields so screen code can reach them directly.
 * The class is abstract, so a subclass looks the views up and passes them through this
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/** Views of the search results screen: the search box, the result grid and the empty picture. */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    public final EditText etSearch;
    /**
     * This field is typed as an ImageView, so code using it can only treat it as a single image
     * and not as a layout of other views.
     */
    public final ImageView llNoData;
    public final ImageView ivBack;
    public final StkRecycleView rvSearch;
    public final TextView tvSearch;

    public ActivitySearchResultBinding(DataBindingComponent component, View root, EditText etSearch, ImageView llNoData, ImageView ivBack, StkRecycleView rvSearch, TextView tvSearch) {
        // The 0 tells ViewDataBinding that this binding watches no observable local fields.
        super((Object) component, root, 0);
        this.etSearch = etSearch;
        this.llNoData = llNoData;
        this.ivBack = ivBack;
        this.rvSearch = rvSearch;
        this.tvSearch = tvSearch;
    }
}
