/*
 * Handles three outcomes of the passcode widget for InputPwdActivity: a wrong code only shows a
 * toast, and forget opens ForgetPwdActivity on top of this screen.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import input.ConfirmCallback;
import input.TextCallback;

public final class InputPwdListener implements TextCallback, ConfirmCallback {
    public final InputPwdActivity activity;

    public InputPwdListener(InputPwdActivity inputPwdActivity) {
        this.activity = inputPwdActivity;
    }

    /** The right passcode opens the vault in place of this screen. */
    @Override
    public void onSuccess(String passcode) {
        activity.startActivity(PriVideoActivity.class);
        activity.finish();
    }

    @Override
    public void onFail(String passcode) {
        ToastUtils.showShort(R.string.pwd_wrong);
    }

    @Override
    public void onForget() {
        // This screen is not finished here, so leaving the reset screen returns to it.
        activity.startActivity(ForgetPwdActivity.class);
    }
}
