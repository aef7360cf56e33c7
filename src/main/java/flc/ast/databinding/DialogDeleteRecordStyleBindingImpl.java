/*
 * Binding that passes two text views to the parent constructor and tracks one dirty flag under the
 * object's lock. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it without changing either view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogDeleteRecordStyleBindingImpl extends DialogDeleteRecordStyleBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds 0x1 while a rebind is pending and 0 otherwise.
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 3 without gaps.
        viewIds.put(2131363512, 1);
        viewIds.put(2131363444, 2);
        viewIds.put(2131363446, 3);
    }

    public DialogDeleteRecordStyleBindingImpl(DataBindingComponent bindingComponent, View view, TextView firstText, TextView secondText) {
        super(bindingComponent, view, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released and the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
