/*
 * Binding that passes seven images, a recycler view, five texts and a video view unchanged to the
 * parent constructor. The dirty state is a single long flag guarded by the object's lock and
 * shared by invalidateAll, hasPendingBindings and executeBindings. invalidateAll sets it to 0x1
 * and requests a rebind, hasPendingBindings reports true for any nonzero value, and
 * executeBindings sets it back to 0 without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0x1 marks a pending rebind and 0 marks none; always accessed inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 14 without gaps.
        viewIds.put(2131362305, 1);
        viewIds.put(2131362306, 2);
        viewIds.put(2131363644, 3);
        viewIds.put(2131362264, 4);
        viewIds.put(2131363457, 5);
        viewIds.put(2131363241, 6);
        viewIds.put(2131363482, 7);
        viewIds.put(2131362253, 8);
        viewIds.put(2131363496, 9);
        viewIds.put(2131362274, 10);
        viewIds.put(2131363448, 11);
        viewIds.put(2131362229, 12);
        viewIds.put(2131363466, 13);
        viewIds.put(2131362246, 14);
    }

    public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View view, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage,
            RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, VideoView videoView) {
        super(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage,
                recyclerView, firstText, secondText, thirdText, fourthText, fifthText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Issued after the synchronized block ends, once the flag already reads as pending.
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
        // Returns true for every variableId and value and keeps neither.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and no view is written.
            mDirtyFlags = 0L;
        }
    }
}
