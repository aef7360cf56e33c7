/*
 * Forwards a view click to a per-screen static handler, picked by an integer kind fixed at
 * construction. Each kind pairs with one target type. The target is cast to that type, so a
 * mismatched pair fails with ClassCastException at click time rather than when the listener is
 * built. Handlers receive the target and the clicked view, except kind 27, which starts a pay
 * event through the user-system proxy.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.stark.more.about.DefAboutActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.compress.CompressOperationFragment;
import com.stark.ve.cut.CutOperationFragment;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.merge.MergeOperationFragment;
import com.stark.ve.reverse.ReverseOperationFragment;
import com.stark.ve.rotate.RotateOperationFragment;

import flc.ast.activity.DetailActivity;
import flc.ast.activity.InputPwdActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.PictureFormatActivity;
import flc.ast.activity.PriVideoActivity;
import flc.ast.activity.RecentFileActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.SearchResultActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SetPwdActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoGifActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;

import pay.PayEventCallback;

import stark.common.basic.event.usersys.UserSysEventProxy;

// Routes a click to the handler of the target selected by kind.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler in onClick and is final, so one instance always routes to the same
     * handler. Values 0 to 28 have their own case, and every other value, negative ones included,
     * falls to the rotate fragment.
     */
    public final int kind;
    /**
     * Screen that owns the clicked view. Its runtime type must match the one kind expects, since
     * onClick casts it without a check.
     */
    public final Object target;

    /**
     * Takes target before kind, the reverse of ItemClickDispatcher's order. Nothing checks the
     * pair here, so a wrong kind only shows up as a cast failure on the first click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Adding a screen means a new case with an unused value. Values above 28 are already
        // caught by default and would route to the rotate fragment unless given their own case.
        switch (kind) {
            case 0:
                DefAboutActivity.handleClick((DefAboutActivity) target, v);
                break;
            case 1:
                MergeOperationFragment.handleClick((MergeOperationFragment) target, v);
                break;
            case 2:
                ExtractAudioOperationFragment.handleClick((ExtractAudioOperationFragment) target, v);
                break;
            case 3:
                CompressOperationFragment.handleClick((CompressOperationFragment) target, v);
                break;
            case 4:
                DetailActivity.dispatchBackClick((DetailActivity) target, v);
                break;
            case 5:
                InputPwdActivity.dispatchBackClick((InputPwdActivity) target, v);
                break;
            case 6:
                LocalPlayActivity.dispatchBackClick((LocalPlayActivity) target, v);
                break;
            case 7:
                PictureFormatActivity.onBackClick((PictureFormatActivity) target, v);
                break;
            case 8:
                PriVideoActivity.onBackClick((PriVideoActivity) target, v);
                break;
            case 9:
                RecentFileActivity.onBackClick((RecentFileActivity) target, v);
                break;
            case 10:
                RecordActivity.handleBackClick((RecordActivity) target, v);
                break;
            case 11:
                SearchActivity.onClick((SearchActivity) target, v);
                break;
            case 12:
                SearchResultActivity.handleBackClick((SearchResultActivity) target, v);
                break;
            case 13:
                SelVideoActivity.onClick((SelVideoActivity) target, v);
                break;
            case 14:
                SetPwdActivity.handleBackClick((SetPwdActivity) target, v);
                break;
            case 15:
                SettingActivity.onClick((SettingActivity) target, v);
                break;
            case 16:
                VideoBgActivity.handleBackClick((VideoBgActivity) target, v);
                break;
            case 17:
                VideoCompressActivity.runBackClick((VideoCompressActivity) target, v);
                break;
            case 18:
                VideoFilterActivity.onClick((VideoFilterActivity) target, v);
                break;
            case 19:
                VideoFormatActivity.runBackClick((VideoFormatActivity) target, v);
                break;
            case 20:
                VideoGifActivity.runBackClick((VideoGifActivity) target, v);
                break;
            case 21:
                VideoRotateActivity.onBackClick((VideoRotateActivity) target, v);
                break;
            case 22:
                VideoSpliceActivity.onBackClick((VideoSpliceActivity) target, v);
                break;
            case 23:
                VideoTailorActivity.onBackClick((VideoTailorActivity) target, v);
                break;
            case 24:
                CutOperationFragment.handleClick((CutOperationFragment) target, v);
                break;
            case 25:
                FilterOperationFragment.handleClick((FilterOperationFragment) target, v);
                break;
            case 26:
                FmtConvertOperationFragment.handleClick((FmtConvertOperationFragment) target, v);
                break;
            case 27:
                // Unlike the other cases, this one ignores the clicked view and only needs target
                // to be an Activity. Each click passes a fresh PayEventCallback to the shared
                // proxy instance.
                UserSysEventProxy.getInstance().payEvent((Activity) target, new PayEventCallback());
                break;
            case 28:
                ReverseOperationFragment.handleClick((ReverseOperationFragment) target, v);
                break;
            default:
                // Catches kind 29 and anything else unmatched, so an out-of-range kind shows up
                // here as a ClassCastException unless target happens to be a
                // RotateOperationFragment.
                RotateOperationFragment.handleClick((RotateOperationFragment) target, v);
                break;
        }
    }
}
