/*
 * Smoke tests for HomeActivity under Robolectric with native graphics. The first test builds the
 * activity through its lifecycle and waits until the browse page shows three tabs. It then draws
 * the window's decor view into an ARGB bitmap and writes that bitmap as a PNG. The second test
 * taps each home entry and checks which activity class the resulting intent names. Each test
 * builds its own HomeActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import flc.ast.fragment.BrowseFragment;

import flc.ast.activity.PictureFormatActivity;
import flc.ast.activity.RecentFileActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SettingActivity;
import java.io.FileOutputStream;

/**
 * Starts the content server and the app as the launcher does, and writes a picture of its first
 * screen, with the browse page's tags loaded, to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * As a static ClassRule it wraps the whole class once, not each test.
     */
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    @Test
    public void homeComesUp() throws Exception {
        // setup() drives create, start, post-create, resume and visible, so the decor view is laid
        // out and has a size by the time it is drawn.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(home.isFinishing());
        BrowseFragment browse = TestEnv.page(home, BrowseFragment.class);
        // The tabs do not come at once. waitFor pumps the main looper every 50 ms until exactly
        // three tabs exist, and fails with an AssertionError after 60 seconds.
        Videos.waitFor(() -> browse.mDataBinding.tabLayout.getTabCount() == 3);
        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw, so this depends on the layout done by setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // entries and screens are parallel arrays: index i pairs a home button with the activity
        // its click must start.
        View[] entries = {home.mDataBinding.homePictureFormat, home.mDataBinding.homeRecord, home.mDataBinding.homeRecentFile};
        Class<?>[] screens = {PictureFormatActivity.class, RecordActivity.class, RecentFileActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click produced.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.mDataBinding.homeSetting.performClick();
        // The settings screen is built from its intent, not only named, so that its version text
        // can be read.
        assertEquals("Version 1.0", Videos.next(home, SettingActivity.class).mDataBinding.tvVersion.getText().toString());
    }
}
