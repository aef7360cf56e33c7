package app.media.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.i_2;

/**
 * Adds bottom spacing to every row of a three-column grid except the last one.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int dp2px = i_2.j(10.0f);
        int position = parent.getChildAdapterPosition(view);
        int sp = parent.getAdapter().getItemCount();
        // Compares row indices in a three-column grid. Example: with 7 items the last row is 6/3 =
        // 2, so only position 6 gets 0. A position of -1 counts as row 0.
        outRect.set(0, 0, 0, position / 3 == (sp - 1) / 3 ? 0 : dp2px);
    }
}
