/*
 * Robolectric tests of three file-list screens. Each test writes small files with TestEnv.appFile
 * into /myRecord, /myRecentFile or /myPrivacy under the app's internal files path, builds the
 * activity, and checks the adapter's item count before and after editing. Edit mode is entered
 * with tvEdit and rows are picked with TestEnv.clickItem. Delete and move actions are confirmed by
 * tapping a view of the latest DeleteDialog or MoveDialog. Refusals are read through
 * Toasts.latest.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.File;

import flc.ast.R;
import flc.ast.TestEnv;
import flc.ast.adapter.FileAdapter;
import flc.ast.Toasts;
import flc.ast.databinding.ActivityPriVideoBinding;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.MoveDialog;

/** The lists of the files the app made: saved works, recent files and the vault. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileListTest {

    @Before
    public void setUp() {
        // Runs RxJava's IO work on the calling thread, so deletions and list reloads finish within
        // the click and the looper idle that follows.
        TestEnv.setUp();
    }

    /**
     * Casts the latest shown dialog to DeleteDialog, so it must be called right after the delete
     * button opened it. The one-second idle runs main-looper work posted by the confirmation.
     */
    private static void confirmDelete() {
        ((DeleteDialog) ShadowDialog.getLatestDialog()).mDataBinding.secondImage.performClick();
        TestEnv.idle(1000);
    }

    @Test
    public void recordListDeletesTheSelectedFile() throws Exception {
        // The two files get different one-byte contents. Which file row 0 shows depends on the
        // adapter's order, so the check below only asks that exactly one of them remains.
        File first = TestEnv.appFile("/myRecord", "a.mp4", new byte[]{1});
        File second = TestEnv.appFile("/myRecord", "b.mp4", new byte[]{2});
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        ActivityRecordBinding binding = record.mDataBinding;
        assertEquals(2, binding.rvRecord.getAdapter().getItemCount());

        binding.tvEdit.performClick();
        // Delete with nothing selected must only show the please-select hint and remove nothing.
        binding.ivEditDel.performClick();
        assertEquals(record.getString(R.string.please_select_video_tips), Toasts.latest());
        TestEnv.clickItem(binding.rvRecord, 0);
        binding.ivEditDel.performClick();
        confirmDelete();

        // exists() differs between the two files, so exactly one was deleted and one survives.
        assertTrue(first.exists() != second.exists());
        assertEquals(1, binding.rvRecord.getAdapter().getItemCount());
        // Once a delete completes, the edit bar is hidden again.
        assertEquals(View.GONE, binding.llEdit.getVisibility());
    }

    @Test
    public void recentFilesAreFilteredByTab() throws Exception {
        // appFile first creates an empty p.png, then png overwrites it with an 8×8 red image, so
        // the recent list holds a real picture.
        TestEnv.png(TestEnv.appFile("/myRecentFile", "p.png", new byte[0]), 8, 8, Color.RED);
        TestEnv.appFile("/myRecentFile", "v.mp4", new byte[]{0, 0, 0, 24});
        RecentFileActivity recent = Robolectric.buildActivity(RecentFileActivity.class).setup().get();
        assertEquals(2, recent.mDataBinding.rvRecentFile.getAdapter().getItemCount());
        // With one picture and one video present, the unfiltered list shows two rows and each tab
        // shows one.
        recent.mDataBinding.ivRecentVideo.performClick();
        assertEquals(1, recent.mDataBinding.rvRecentFile.getAdapter().getItemCount());
        recent.mDataBinding.ivRecentPic.performClick();
        assertEquals(1, recent.mDataBinding.rvRecentFile.getAdapter().getItemCount());
        // The picture tab's single row must be the .png, not the .mp4.
        assertTrue(((FileAdapter) recent.mDataBinding.rvRecentFile.getAdapter()).getItem(0).getPath().endsWith(".png"));
    }

    @Test
    public void selectAllOnAnEmptyTabDeletesNothing() throws Exception {
        File video = TestEnv.appFile("/myRecentFile", "v.mp4", new byte[]{0, 0, 0, 24});
        RecentFileActivity recent = Robolectric.buildActivity(RecentFileActivity.class).setup().get();
        // The picture tab is empty, so select-all has nothing to mark. Delete must then be refused
        // with the please-select toast, and the video on the other tab must survive.
        recent.mDataBinding.ivRecentPic.performClick();
        recent.mDataBinding.tvEdit.performClick();
        recent.mDataBinding.ivEditAllSel.performClick();
        recent.mDataBinding.ivEditDel.performClick();
        assertEquals(recent.getString(R.string.please_select_file), Toasts.latest());
        assertTrue(video.exists());
    }

    @Test
    public void vaultMovesOutAndDeletes() throws Exception {
        // Only the first file is kept in a variable; the second file is reached later through
        // select-all.
        File first = TestEnv.appFile("/myPrivacy", "a.mp4", new byte[]{1});
        TestEnv.appFile("/myPrivacy", "b.mp4", new byte[]{2});
        PriVideoActivity vault = Robolectric.buildActivity(PriVideoActivity.class).setup().get();
        ActivityPriVideoBinding binding = vault.mDataBinding;
        assertEquals(2, binding.rvPriVideo.getAdapter().getItemCount());

        binding.tvEdit.performClick();
        assertEquals(View.VISIBLE, binding.editBar.getVisibility());
        TestEnv.clickItem(binding.rvPriVideo, 0);
        // Row 0's path is read after tapping it. The moved copy is then looked up under that file
        // name in the public Movies folder.
        String picked = ((flc.ast.adapter.PriVideoAdapter) binding.rvPriVideo.getAdapter()).getItem(0).getPath();
        binding.tvMove.performClick();
        ((MoveDialog) ShadowDialog.getLatestDialog()).mDataBinding.textView.performClick();
        TestEnv.idle(0);
        File moved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), new File(picked).getName());
        // The move leaves the source in place: a file of the same name appears under Movies, and
        // the vault's own file still exists.
        assertTrue(moved.exists());
        assertTrue(new File(picked).exists());
        assertEquals(View.GONE, binding.editBar.getVisibility());

        binding.tvEdit.performClick();
        // Select-all followed by delete empties the vault. The no-data view then becomes visible.
        binding.selAll.performClick();
        assertTrue(first.exists());
        binding.tvDelete.performClick();
        confirmDelete();
        assertFalse(first.exists());
        assertEquals(View.VISIBLE, binding.noDataView.getVisibility());
    }
}
