/*
 * Wraps an edit field, three images and a text view that the caller has already found, and keeps
 * one dirty flag for rebinding. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero; all three lock on this
 * instance so reads and writes of the flag do not interleave across threads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {
    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll has run.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Pairs five layout view ids with slot numbers 1 to 5; the constructor below receives its
        // views directly.
        sparseIntArray.put(2131362245, 1);
        sViewsWithIds.put(2131363492, 2);
        sViewsWithIds.put(2131362044, 3);
        sViewsWithIds.put(2131362226, 4);
        sViewsWithIds.put(2131362232, 5);
    }

    public ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView textView) {
        super(bindingComponent, root, editText, firstImage, secondImage, thirdImage, textView);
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
        // Returns false for every field change, so no observed value ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; this only resets the flag so hasPendingBindings
            // turns false.
            this.mDirtyFlags = 0;
        }
    }
}
