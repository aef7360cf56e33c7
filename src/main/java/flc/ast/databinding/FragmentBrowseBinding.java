/*
 * Abstract binding for a browse screen that exposes an event container, a content layout, a tab
 * strip and a view pager. The constructor stores each view once in a final field and registers no
 * observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentBrowseBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container eventContainer; // 事件容器
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public FragmentBrowseBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer, LinearLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
        // Casting the component to Object selects the superclass constructor that takes Object.
        // The 0 means no fields are observed.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
