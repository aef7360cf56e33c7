/*
 * Home screen that routes taps to other screens and hosts two pages in one container. initView
 * makes this activity the click listener of all fourteen entries, and onClickCallback dispatches
 * on the view id. Four entries open screens directly, eight video tools go through
 * SelVideoActivity with their tool code, and the two tabs swap pages. initData adds both fragments
 * at once and hides the play page, so showPage only toggles visibility and switching never
 * re-creates a fragment.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.PictureFormatActivity;
import flc.ast.activity.RecentFileActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BrowseFragment;
import flc.ast.fragment.PlayFragment;

/**
 * The start of the app, and the screen every finished job returns to: the video tools, the other
 * screens, and the browse and play pages below them.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Both fragments are created once with the activity and reused for every tab switch.
     */
    private final Fragment browseFragment = new BrowseFragment();
    private final Fragment playFragment = new PlayFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Every view here needs its id handled in onClickCallback; a tap on a view that is not
        // matched there does nothing.
        for (View entry : new View[]{mDataBinding.homePictureFormat, mDataBinding.homeRecord, mDataBinding.homeRecentFile,
                mDataBinding.homeCompress, mDataBinding.homeFormat, mDataBinding.homeGif, mDataBinding.homeRotate,
                mDataBinding.homeSplice, mDataBinding.homeTailor, mDataBinding.homeBg, mDataBinding.homeFilter,
                mDataBinding.homeSetting, mDataBinding.homeBrowseTab, mDataBinding.homePlayTab}) {
            entry.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // commitNow applies the adds at once, so both fragments are attached before any tab tap
        // calls showPage; the browse page shows first because play is hidden in the same
        // transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.homeContainer, browseFragment)
                .add(R.id.homeContainer, playFragment)
                .hide(playFragment)
                .commitNow();
    }

    /** Shows one of the two pages. */
    private void showPage(Fragment shown, Fragment hidden) {
        // Applied immediately; tapping the tab already shown re-shows and re-hides the same pair
        // with no visible change.
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commitNow();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.homePictureFormat) {
            startActivity(PictureFormatActivity.class);
        } else if (id == R.id.homeRecord) {
            startActivity(RecordActivity.class);
        } else if (id == R.id.homeRecentFile) {
            startActivity(RecentFileActivity.class);
        } else if (id == R.id.homeSetting) {
            startActivity(SettingActivity.class);
        } else if (id == R.id.homeBrowseTab) {
            showPage(browseFragment, playFragment);
        } else if (id == R.id.homePlayTab) {
            showPage(playFragment, browseFragment);
        } else if (id == R.id.homeCompress) {
            // Each tool passes its code to the picker, which uses it to decide which editing
            // screen the chosen video opens.
            SelVideoActivity.start(this, SelVideoActivity.TOOL_COMPRESS);
        } else if (id == R.id.homeFormat) {
            SelVideoActivity.start(this, SelVideoActivity.TOOL_FORMAT);
        } else if (id == R.id.homeGif) {
            SelVideoActivity.start(this, SelVideoActivity.TOOL_GIF);
        } else if (id == R.id.homeRotate) {
            SelVideoActivity.start(this, SelVideoActivity.TOOL_ROTATE);
        } else if (id == R.id.homeSplice) {
            SelVideoActivity.start(this, SelVideoActivity.TOOL_SPLICE);
        } else if (id == R.id.homeTailor) {
            SelVideoActivity.start(this, SelVideoActivity.TOOL_TAILOR);
        } else if (id == R.id.homeBg) {
            SelVideoActivity.start(this, SelVideoActivity.TOOL_BG);
        } else if (id == R.id.homeFilter) {
            SelVideoActivity.start(this, SelVideoActivity.TOOL_FILTER);
        }
    }
}
