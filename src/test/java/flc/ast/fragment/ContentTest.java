/*
 * Runs the home screen against a content server that a class rule holds for the whole class, and
 * checks three flows. The first is the browse tabs, with paging, refresh, and a detail page that
 * loads and shares its item's URL. The second is the play page's three lists and how an item
 * opens. The third is search, with its empty-keyword check, its history and its results. Every
 * expected count below comes from that server's fixed data.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import flc.ast.ContentServerRule;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestEnv;
import flc.ast.Toasts;
import flc.ast.Videos;
import flc.ast.activity.DetailActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.SearchResultActivity;
import flc.ast.utils.SearchRecordUtil;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** The pages fed by the content service, here the local content server of stubs/contentserver. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * A ClassRule wraps the whole class, so all three tests share one server and the same data.
     */
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    @Before
    public void setUp() {
        TestEnv.setUp();
    }

    @Test
    public void browseShowsTagsAsTabsAndPagesTheirResources() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BrowseFragment browse = TestEnv.page(home, BrowseFragment.class);
        Videos.waitFor(() -> browse.mDataBinding.tabLayout.getTabCount() == 3);
        // Index 0 is the first tab's page, whose items are named Nature clip n, as the check on
        // index 11 shows.
        TabFragment nature = (TabFragment) BrowseFragment.getFragmentList(browse).get(0);
        // The first page brings 10 items, and onLoadMore on the layout's W listener adds 2 more
        // without a drag gesture, so index 11 is the twelfth item.
        Videos.waitFor(() -> TabFragment.getAdapter(nature).getItemCount() == 10);
        nature.mDataBinding.refreshLayout.W.onLoadMore();
        Videos.waitFor(() -> TabFragment.getAdapter(nature).getItemCount() == 12);
        assertEquals("Nature clip 12", TabFragment.getAdapter(nature).getItem(11).getName());
        // The V listener's onRefresh drops the loaded pages, and the count falls back to the first
        // page's 10.
        nature.mDataBinding.refreshLayout.V.onRefresh();
        Videos.waitFor(() -> TabFragment.getAdapter(nature).getItemCount() == 10);

        // Position 1 is the second item, so the detail page must hold the nature-clip-2 page URL.
        TestEnv.clickItem(nature.mDataBinding.rvTab, 1);
        DetailActivity detail = Videos.next(home, DetailActivity.class);
        assertTrue(DetailActivity.stkResBean.getUrl().endsWith("/page/nature-clip-2.html"));
        assertEquals(DetailActivity.stkResBean.getUrl(), shadowOf(detail.mDataBinding.webView).getLastLoadedUrl());
        detail.mDataBinding.secondImage.performClick();
        // Sharing starts a chooser whose EXTRA_INTENT carries the share intent, and that intent's
        // EXTRA_TEXT holds the URL.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(DetailActivity.stkResBean.getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playListsLoadTheirTagsAndOpenItemPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.homePlayTab.performClick();
        PlayFragment play = TestEnv.page(home, PlayFragment.class);
        // The first list holds 5 items, the classic tab 4 and the like tab 3, so each wait shows
        // the list was replaced after its click.
        Videos.waitFor(() -> PlayFragment.getMovieAdapter(play).getItemCount() == 5);
        play.mDataBinding.classicTab.performClick();
        Videos.waitFor(() -> PlayFragment.getMovieAdapter(play).getItemCount() == 4);
        play.mDataBinding.likeTab.performClick();
        Videos.waitFor(() -> PlayFragment.getMovieAdapter(play).getItemCount() == 3);

        // Position 2 of the three liked items opens BaseWebviewActivity rather than
        // DetailActivity, passing the item's URL and title as the url and title extras.
        TestEnv.clickItem(play.mDataBinding.recyclerView, 2);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("url").endsWith("/page/liked-short-3.html"));
        assertEquals("Liked short 3", open.getStringExtra("title"));
    }

    @Test
    public void searchKeepsHistoryNewestFirstAndFindsResults() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestEnv.page(home, BrowseFragment.class).mDataBinding.contentLayout.performClick();
        SearchActivity search = Videos.next(home, SearchActivity.class);
        Videos.waitFor(() -> SearchActivity.getAdapter(search).getItemCount() == 5);
        // With an empty box, the search click must only show the enter-keyword toast.
        search.mDataBinding.tvSearch.performClick();
        assertEquals(search.getString(R.string.enter_keyword_tips), Toasts.latest());

        search.mDataBinding.etSearch.setText("city");
        search.mDataBinding.tvSearch.performClick();
        // Takes the activity started for city off Robolectric's started queue, so the one started
        // for sport comes next.
        shadowOf(search).getNextStartedActivity();
        search.mDataBinding.etSearch.setText(" sport ");
        search.mDataBinding.tvSearch.performClick();
        // The padded keyword is stored trimmed, and the newest keyword comes first.
        assertEquals(Arrays.asList("sport", "city"), SearchRecordUtil.getSearchRecord());

        SearchResultActivity results = Videos.next(search, SearchResultActivity.class);
        // Sport gives 3 results, and a new search for walk from the result page gives 4 and puts
        // walk at the head of the same history.
        Videos.waitFor(() -> SearchResultActivity.getResultAdapter(results).getItemCount() == 3);
        results.mDataBinding.etSearch.setText("walk");
        results.mDataBinding.tvSearch.performClick();
        Videos.waitFor(() -> SearchResultActivity.getResultAdapter(results).getItemCount() == 4);
        assertEquals(Arrays.asList("walk", "sport", "city"), SearchRecordUtil.getSearchRecord());
        // The first result for walk opens DetailActivity with the item named City walk 1.
        TestEnv.clickItem(results.mDataBinding.rvSearch, 0);
        Videos.next(results, DetailActivity.class);
        StkResBean picked = DetailActivity.stkResBean;
        assertEquals("City walk 1", picked.getName());
    }
}
