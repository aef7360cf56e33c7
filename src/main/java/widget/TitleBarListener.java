package widget;

import android.view.View;

/** Clicks on a title bar's left, title and right parts. */
public interface TitleBarListener {
    /**
     * Each method receives the view that was clicked.
     */
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
