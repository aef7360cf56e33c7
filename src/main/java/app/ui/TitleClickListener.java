/*
 * Callbacks for clicks on a title bar's title, left and right areas.
 */
package app.ui;

import android.view.View;

public interface TitleClickListener {
    void onTitleClick(View v);

    void onLeftClick(View v);

    void onRightClick(View v);
}
