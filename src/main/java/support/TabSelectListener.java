package support;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Styles the browse tabs: the selected one has 18 text and its red point, the others 16 text and no
 * point.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {

    private static void style(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        // A tab with no custom view is left unstyled.
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tabTextView)).setTextSize(selected ? 18 : 16);
        // INVISIBLE keeps the point's space, so the tab's layout does not shift on selection.
        view.findViewById(R.id.tabRedPoint).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    /**
     * Reselecting changes nothing: the tab is already styled as selected.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
