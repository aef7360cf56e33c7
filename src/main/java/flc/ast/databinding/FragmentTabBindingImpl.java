/*
 * Concrete binding for a tag's page. mapBindings places the refresh layout and the grid at slots 1
 * and 2 using sViewsWithIds, and the private constructor casts them into the base fields. The
 * layout binds no variables, so the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * Binding with no variables; only the dirty flag changes.
 */
public class FragmentTabBindingImpl extends FragmentTabBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to SmartRefreshLayout and slot 2 to StkRecycleView, so each id must name
        // a view of that type in the layout.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
    }

    public FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 3 leaves room for slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SmartRefreshLayout) bindings[1], (StkRecycleView) bindings[2]);
        // The binding starts dirty, so the first pass runs right after creation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock that hasPendingBindings and executeBindings also take.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any id, but keeps nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
