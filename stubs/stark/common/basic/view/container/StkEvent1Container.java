/*
 * Stand-in for the stark framework's StkEvent1Container (the maker's framework is not served): the
 * slot its ad and statistics service fills; here it stays empty.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
