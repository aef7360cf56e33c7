/*
 * Binding that passes two image views to the parent constructor and keeps one dirty flag under
 * synchronized(this). invalidateAll sets the flag and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching either image.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class DialogDeleteStyleBindingImpl extends DialogDeleteStyleBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0x1 marks a pending rebind and 0 marks none.
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 3 without gaps.
        viewIds.put(2131363512, 1);
        viewIds.put(2131362226, 2);
        viewIds.put(2131362232, 3);
    }

    public DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View view, ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, view, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released, once the flag reads as pending.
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
        // Returns true for any variableId while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
