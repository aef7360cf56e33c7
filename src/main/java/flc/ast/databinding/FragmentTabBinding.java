/*
 * Exposes a tag page's refresh layout and the grid inside it, set once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of a tag's page: the refresh layout and its grid.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvTab;

    public FragmentTabBinding(DataBindingComponent component, View view, SmartRefreshLayout refreshLayout, StkRecycleView rvTab) {
        // Zero local fields: the grid's contents come from page code, not from bound variables.
        super((Object) component, view, 0);
        this.refreshLayout = refreshLayout;
        this.rvTab = rvTab;
    }
}
