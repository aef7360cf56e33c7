/*
 * Exposes the play page's nine views: two event containers, the permission and password images,
 * the refresh layout, the list and three tab TextViews. A subclass passes each view in once
 * through the constructor. With no observables, tab selection and list contents are handled by
 * page code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/** Views of the play page: the three list tabs, the list, its refresh layout and the permission and password buttons. */
public abstract class FragmentPlayBinding extends ViewDataBinding {
    /**
     * Two different container types, StkEvent1Container and StkEvent5Container. Each keeps its own
     * concrete type, so their APIs are not interchangeable.
     */
    public final StkEvent1Container eventContainer;
    public final StkEvent5Container eventContainerFive;
    public final ImageView permissionButton;
    public final ImageView passwordButton;
    /**
     * SmartRefreshLayout wraps the list. Refresh and load-more behaviour is not set up here.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView recyclerView;
    /**
     * The three tabs are separate TextViews, so page code must mark which one is selected.
     */
    public final TextView classicTab;
    public final TextView hotTab;
    public final TextView likeTab;

    /**
     * The order is containers, images, refresh layout, list, then tabs. A subclass must match it.
     */
    public FragmentPlayBinding(DataBindingComponent component, View root, StkEvent1Container eventContainer, StkEvent5Container eventContainerFive, ImageView permissionButton, ImageView passwordButton, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, TextView classicTab, TextView hotTab, TextView likeTab) {
        // Zero local fields are passed because no observable values are bound.
        super((Object) component, root, 0);
        this.eventContainer = eventContainer;
        this.eventContainerFive = eventContainerFive;
        this.permissionButton = permissionButton;
        this.passwordButton = passwordButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.classicTab = classicTab;
        this.hotTab = hotTab;
        this.likeTab = likeTab;
    }
}
