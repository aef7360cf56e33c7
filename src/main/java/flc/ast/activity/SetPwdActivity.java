/*
 * First step of creating a password, in which the same field is filled twice. isFirst marks the
 * step. The first entry of at least six characters is kept, the field is cleared and the left icon
 * becomes a close icon. A second matching entry is handed to SetAnswerActivity through its static
 * password field.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySetPwdBinding;

public class SetPwdActivity extends BaseAc<ActivitySetPwdBinding> {

    /**
     * True until the first entry is accepted; nothing here sets it back.
     */
    private boolean isFirst = true;

    private String firstPassword = "";

    private String secondPassword = "";

    @Override
    public int onCreate() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initView() {
        mDataBinding.thirdIcon.setOnClickListener(v -> onBackClick(v));
        mDataBinding.firstIcon.setOnClickListener(this);
        mDataBinding.secondIcon.setOnClickListener(this);

        mDataBinding.pwdInput.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.firstIcon:
                // In the first step this icon leaves the screen; in the confirm step it only
                // clears the input.
                if (isFirst) {
                    onBackPressed();
                } else {
                    mDataBinding.pwdInput.setText("");
                }
                break;
            //下一步
            case R.id.second_icon:
                String data = mDataBinding.pwdInput.getText().toString();
                // Input shorter than six characters is ignored without any message.
                if (data == null || data.length() < 6) {
                    return;
                }

                // determine it for the first time
                if (isFirst) {
                    // Example: entering "123456" stores it, clears the field and moves to the
                    // confirm step.
                    isFirst = false;
                    firstPassword = data;
                    mDataBinding.pwdInput.setText("");
                    mDataBinding.firstIcon.setImageResource(R.mipmap.close);
                } else {
                    //second
                    //Check if the two are equal
                    secondPassword = data;
                    // On a mismatch a toast shows, the screen stays in the confirm step and
                    // firstPassword is kept for another try.
                    if (firstPassword.equals(secondPassword)) {
                        SetAnswerActivity.password = firstPassword;
                        startActivity(SetAnswerActivity.class);
                    } else {
                        ToastUtils.showShort(getString(R.string.two_password_input_consistent));
                    }
                }
                break;

        }


    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void handleBackClick(SetPwdActivity activity, View view) {
        activity.onBackClick(view);
    }
}
