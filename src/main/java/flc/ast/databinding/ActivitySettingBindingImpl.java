/*
 * Concrete settings binding. mapBindings places the back button and the version text at slots 1
 * and 2 from sViewsWithIds, and the private constructor casts them into the base fields. With no
 * variables, the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import flc.ast.R;

/**
 * Binding with no variables; only the dirty flag changes.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingBack, 1);
        // Slot 2 is cast to TextView in the private constructor, so this id must name a TextView
        // in the layout.
        sViewsWithIds.put(R.id.tvVersion, 2);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 3 covers slots up to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        // Sets the dirty flag and asks for the first rebind once the views are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock, so the flag is already set before the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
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
        // No observables are registered, so a change is never reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag; none of the views get new values here.
            this.mDirtyFlags = 0;
        }
    }
}
