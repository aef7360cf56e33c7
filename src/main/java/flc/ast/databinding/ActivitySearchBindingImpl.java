/*
 * Finds the search screen's five views by id and passes them to the abstract binding. With no
 * variables in the layout, a rebind only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * Binding with no variables; only the dirty flag changes.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    /**
     * 1 while a bind is pending and 0 after executeBindings, always changed under the instance
     * lock.
     */
    public long mDirtyFlags;
    /**
     * Maps each view id to the slot that mapBindings fills, and the slots must match the
     * constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1; the constructor reads slots 1 to 5.
        sViewsWithIds.put(R.id.ivSearchBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.rvSearchRecord, 4);
        sViewsWithIds.put(R.id.rvGuess, 5);
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 slots cover indexes 0 to 5, one more than the five views listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view, for example bindings[2] as the
        // EditText etSearch.
        super(bindingComponent, root, (ImageView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (StkRecycleView) bindings[4], (StkRecycleView) bindings[5]);
        // Marks the binding dirty so a first bind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
