/*
 * Unlock screen that checks a typed passcode against the one stored under "myPassword". initView
 * loads the stored value, checks that each character is a digit, and hands it to the PasscodeView
 * along with passcodeType 1 and listeners built from InputPwdListener.
 */
package flc.ast.activity;

import android.view.View;

import app.listener.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityInputPwdBinding;
import flc.ast.view.PasscodeView;

import stark.common.basic.utils.SPUtil;

public class InputPwdActivity extends BaseAc<ActivityInputPwdBinding> {

    public static void dispatchBackClick(InputPwdActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override 
    public int onCreate() {
        return 2131558450;
    }

    @Override 
    public void initView() {
        // pwdImage gets a ClickDispatcher built with 5.
        this.mDataBinding.pwdImage.setOnClickListener(new ClickDispatcher(this, 5));
        final String password = SPUtil.getString(this.mContext, "myPassword", "");
        PasscodeView passcodeView = this.mDataBinding.passcodeView;
        // the stored passcode may only consist of digits
        for (int i = 0; i < password.length(); i++) {
            char digit = password.charAt(i);
            if (digit < '0' || digit > '9') {
                // Any non-digit aborts initView with a RuntimeException before the view is set up.
                // An empty stored value passes the loop untouched.
                throw new RuntimeException("must be number digit");
            }
        }
        passcodeView.localPasscode = password;
        passcodeView.passcodeType = 1;
        PasscodeView checkView = this.mDataBinding.passcodeView;
        // Two separate InputPwdListener objects are attached, one through the listener field and
        // one through setMyClickListener.
        checkView.listener = new InputPwdListener(this);
        checkView.setMyClickListener(new InputPwdListener(this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override 
    public void initData() {
    }
}
