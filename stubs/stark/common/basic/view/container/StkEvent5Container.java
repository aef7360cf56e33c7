/*
 * Stand-in for the stark framework's StkEvent5Container (the maker's framework is not served): the
 * slot its ad and statistics service fills; here it stays empty.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent5Container extends FrameLayout {
    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
