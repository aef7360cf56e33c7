/*
 * Builds the binding for the layout behind ActivityDetailBinding and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the root and fill a five-slot array using
 * the id table, and the private constructor hands those slots to the base class. invalidateAll
 * sets one dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are positions in the bindings array; slot 0 is the root, which needs no entry
        // here.
        sparseIntArray.put(2131362237, 1);
        sViewsWithIds.put(2131362238, 2);
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131363664, 4);
    }

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over out of order to match the base constructor: 3 is the container, 1
        // and 2 the images, 4 the web view.
        super(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (WebView) bindings[4]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set inside the lock but requestRebind runs after leaving it, so scheduling never
            // happens while this monitor is held.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
