/*
 * Finds the home screen's fifteen views by id and passes them to the abstract binding. The layout
 * binds no variables, so a rebind does nothing but reset the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import flc.ast.R;

/**
 * Binding with no variables; only the dirty flag changes.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    /**
     * 1 while a bind is pending and 0 after executeBindings; it is read and written only under the
     * instance lock.
     */
    public long mDirtyFlags;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slots must match the
     * indexes cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1, and the constructor reads slots 1 to 15.
        sViewsWithIds.put(R.id.homeBg, 1);
        sViewsWithIds.put(R.id.homeBrowseTab, 2);
        sViewsWithIds.put(R.id.homeCompress, 3);
        sViewsWithIds.put(R.id.homeFilter, 4);
        sViewsWithIds.put(R.id.homeFormat, 5);
        sViewsWithIds.put(R.id.homeGif, 6);
        sViewsWithIds.put(R.id.homePictureFormat, 7);
        sViewsWithIds.put(R.id.homePlayTab, 8);
        sViewsWithIds.put(R.id.homeRecentFile, 9);
        sViewsWithIds.put(R.id.homeRecord, 10);
        sViewsWithIds.put(R.id.homeRotate, 11);
        sViewsWithIds.put(R.id.homeSetting, 12);
        sViewsWithIds.put(R.id.homeSplice, 13);
        sViewsWithIds.put(R.id.homeTailor, 14);
        sViewsWithIds.put(R.id.homeContainer, 15);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 slots cover indexes 0 to 15, one more than the fifteen views listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the view registered under the matching id; for example, bindings[15] is
        // homeContainer.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (FrameLayout) bindings[15]);
        // Marks the binding dirty so a first bind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the framework to run executeBindings later.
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
        // There are no observable fields, so no change ever needs a rebind.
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
