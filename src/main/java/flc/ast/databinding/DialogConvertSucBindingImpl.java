/*
 * Binding that passes two text views to the parent constructor and keeps one dirty flag under the
 * object's lock. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to either view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogConvertSucBindingImpl extends DialogConvertSucBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0x1 while a rebind is pending and 0 otherwise.
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 2.
        viewIds.put(2131363512, 1);
        viewIds.put(2131363450, 2);
    }

    public DialogConvertSucBindingImpl(DataBindingComponent bindingComponent, View view, TextView firstText, TextView secondText) {
        super(bindingComponent, view, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is set.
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
        // Returns true for every variableId while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
