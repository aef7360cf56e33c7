/*
 * Binding that passes eight images, two texts and a video view unchanged to the parent
 * constructor. invalidateAll, hasPendingBindings and executeBindings share one long dirty flag
 * under synchronized(this): invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings
 * returns true while it is nonzero, and executeBindings resets it to 0 without writing to any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoRotateBindingImpl extends ActivityVideoRotateBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0x1 while a rebind is pending and 0 otherwise; reads and writes stay under the object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 11 without gaps.
        viewIds.put(2131362312, 1);
        viewIds.put(2131362314, 2);
        viewIds.put(2131363644, 3);
        viewIds.put(2131362311, 4);
        viewIds.put(2131363515, 5);
        viewIds.put(2131363516, 6);
        viewIds.put(2131362277, 7);
        viewIds.put(2131362275, 8);
        viewIds.put(2131362276, 9);
        viewIds.put(2131362244, 10);
        viewIds.put(2131362313, 11);
    }

    public ActivityVideoRotateBindingImpl(DataBindingComponent bindingComponent, View view, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage,
            TextView firstText, TextView secondText, VideoView videoView) {
        super(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage, eighthImage,
                firstText, secondText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the flag already reads as pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                // Any nonzero value is reported as pending.
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId, stores nothing and returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never start a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does, so hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }
}
