/*
 * Serves the browse ViewPager from two lists read through BrowseFragment's static accessors on
 * every call. The fragment list gives the pages and their count, and the title list gives the tab
 * labels. The two lists must stay index-aligned, with a title for each page.
 */
package support;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.fragment.BrowseFragment;

/**
 * The browse page's pages: one fragment per tag, titled with the tag's name.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final BrowseFragment fragment;

    public TabPagerAdapter(BrowseFragment fragment, FragmentManager manager) {
        // Only the visible page's fragment is resumed, and the others are held at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return BrowseFragment.getFragmentList(fragment).get(position);
    }

    @Override
    public int getCount() {
        return BrowseFragment.getFragmentList(fragment).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return BrowseFragment.getTitleList(fragment).get(position).getName();
    }
}
