/*
 * Concrete binding for the browse screen that forwards its four views to the base class unchanged.
 * It stores no variables. A long dirty flag, guarded by this object's lock, is the only state.
 * invalidateAll sets the flag to 1 and asks the base class to schedule a rebind. executeBindings
 * drops it back to 0, and hasPendingBindings reports the flag in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding  {

    /**
     * Accepts any variable id by returning true, but keeps nothing, so setting a variable changes
     * no view.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public FragmentBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull StkEvent1Container eventContainer, @NonNull LinearLayout contentLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        super(bindingComponent, root, eventContainer, contentLayout, tabLayout, viewPager);
    }
    /**
     * Four fixed keys mapped to indices 1 to 4, one per put, filled once in the static
     * initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363049, 1);
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131363661, 4);
    }

    public long mDirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false, so no observed field change is treated as needing a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
