/*
 * Robolectric tests of HomeActivity's play page. The first test makes two real videos with ffmpeg
 * in the public Movies folder. It walks the storage permission request through blankj's
 * UtilsTransActivity and its reason dialog. In LocalPlayActivity it then deletes one video and
 * moves the other into /myPrivacy. The second test drives the passcode button: with no password
 * stored it starts SetPwdActivity. Once a password and the flag are stored, it opens
 * InputPwdActivity, where keys are tapped on the PasscodeView by their labels.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.UtilsTransActivity;

import java.io.File;

import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestEnv;
import flc.ast.Toasts;
import flc.ast.Videos;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.MoveDialog;
import flc.ast.fragment.PlayFragment;
import flc.ast.view.PasscodeView;
import stark.common.basic.utils.SPUtil;

/** The play page's way to the device's videos and to the passcode-locked vault. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestEnv.setUp();
    }

    /** The play page of a started HomeActivity, shown. */
    private static PlayFragment playPage(HomeActivity home) {
        // The tab is tapped first. TestEnv.page throws an AssertionError when no PlayFragment is
        // among the activity's fragments.
        home.mDataBinding.homePlayTab.performClick();
        return TestEnv.page(home, PlayFragment.class);
    }

    @Test
    public void localVideosAreDeletedAndMovedIntoTheVault() throws Exception {
        // The store must be installed before the videos are made, because Videos.make adds each
        // file to it.
        FakeMediaStore.install();
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Each video is 160×120 and one second long. Videos.make also records width, height, bit
        // rate and duration for MediaMetadataRetriever.
        File first = Videos.make(new File(movies, "first.mp4"), 160, 120, 1);
        File second = Videos.make(new File(movies, "second.mp4"), 160, 120, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        playPage(home).mDataBinding.permissionButton.performClick();
        // the reason is shown, the system is asked, and the user grants storage access
        UtilsTransActivity ask = Videos.next(home, UtilsTransActivity.class);
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        // The reason dialog comes before the system request, and its positive button lets the
        // request go on.
        assertEquals(context.getString(R.string.str_perm_sdcard), shadowOf(reason).getMessage().toString());
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestEnv.idle(0);
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        // Exactly one permission, READ_MEDIA_VIDEO, is asked for.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, asked);
        // Robolectric shows no system permission dialog. The grant is therefore made in the shadow
        // application, and the result is delivered to the request activity by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        ask.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        LocalPlayActivity local = Videos.next(home, LocalPlayActivity.class);
        // Both made videos are listed.
        assertEquals(2, LocalPlayActivity.getVideoAdapter(local).getItemCount());

        // select-all only selects; deleting still asks
        local.mDataBinding.tvEdit.performClick();
        local.mDataBinding.selAll.performClick();
        // A second of looper time passes after select-all, yet both files still exist.
        TestEnv.idle(1000);
        assertTrue(first.exists() && second.exists());
        local.mDataBinding.tvCancel.performClick();

        local.mDataBinding.tvEdit.performClick();
        // Row 0 is first.mp4, as the check after the delete shows.
        TestEnv.clickItem(local.mDataBinding.rvVideo, 0);
        local.mDataBinding.tvDelete.performClick();
        ((DeleteDialog) ShadowDialog.getLatestDialog()).mDataBinding.secondImage.performClick();
        TestEnv.idle(1000);
        assertFalse(first.exists());

        local.mDataBinding.tvEdit.performClick();
        TestEnv.clickItem(local.mDataBinding.rvVideo, 1);
        local.mDataBinding.tvMove.performClick();
        ((MoveDialog) ShadowDialog.getLatestDialog()).mDataBinding.textView.performClick();
        TestEnv.idle(0);
        // Videos.saved fails unless /myPrivacy holds exactly one file. Its length must match
        // second.mp4's.
        File vaulted = Videos.saved("/myPrivacy");
        assertEquals(second.length(), vaulted.length());
    }

    /** Taps the passcode pad's keys with these labels. */
    private static void type(PasscodeView pad, String... keys) {
        // The keypad is taken as the pad's second child, and keys are matched by their TextView
        // text. A label matching several keys taps them all, and a label matching none taps
        // nothing.
        ViewGroup keypad = (ViewGroup) pad.getChildAt(1);
        for (String key : keys) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                View button = keypad.getChildAt(i);
                if (((TextView) button).getText().toString().equals(key)) {
                    button.performClick();
                }
            }
        }
    }

    @Test
    public void passcodeOpensTheVaultRefusesAWrongCodeAndLeadsToTheQuestion() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        playPage(home).mDataBinding.passwordButton.performClick();
        // getNextStartedActivity removes this intent, so Videos.next below sees only the intent
        // from the second tap.
        assertEquals(SetPwdActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Storing a password and setting the flag makes the same button open the passcode screen
        // instead.
        SPUtil.putString(context, "myPassword", "1234");
        SPUtil.putBoolean(context, "isHavePassword", true);
        playPage(home).mDataBinding.passwordButton.performClick();
        InputPwdActivity input = Videos.next(home, InputPwdActivity.class);
        PasscodeView pad = input.mDataBinding.passcodeView;
        // Four wrong digits give the wrong-password toast and start nothing.
        type(pad, "1", "1", "1", "1");
        assertEquals(context.getString(R.string.pwd_wrong), Toasts.latest());
        assertEquals(null, shadowOf(input).getNextStartedActivity());
        // The forget key is found by the text of its string resource.
        type(pad, context.getString(R.string.forget_pwd));
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        // The right code opens the vault and finishes the input screen.
        type(pad, "1", "2", "3", "4");
        assertEquals(PriVideoActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        assertTrue(input.isFinishing());
    }
}
