/*
 * Lets the user answer the saved security question to reach SetPwdActivity. initView shows the
 * question stored under "myProblem". On a savePwd click, the typed answer is compared with the one
 * stored under "myAnswer". The back and cancel icons both end in onBackPressed through
 * ForgetPwdClickListener.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityForgetPwdBinding;

import stark.common.basic.utils.SPUtil;

public class ForgetPwdActivity extends BaseAc<ActivityForgetPwdBinding> {

    public static void dispatchCancelClick(ForgetPwdActivity activity, View view) {
        activity.onCancelClick(view);
    }

    public static void dispatchBackClick(ForgetPwdActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override 
    public int onCreate() {
        return 2131558448;
    }

    @Override 
    public void initData() {
    }

    @Override 
    public void initView() {
        // ForgetPwdClickListener's second argument picks which static dispatch method runs: 0 for
        // back, 1 for cancel.
        this.mDataBinding.ivBack.setOnClickListener(new ForgetPwdClickListener(this, 0));
        this.mDataBinding.ivCancel.setOnClickListener(new ForgetPwdClickListener(this, 1));
        // savePwd reports to onClickCallback, where the answer check happens.
        this.mDataBinding.savePwd.setOnClickListener(this);
        String problem = SPUtil.getString(this.mContext, "myProblem", "");
        this.mDataBinding.tvProblem.setText(problem);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    @Override 
    public void onClickCallback(View view) {
        // Submit is matched by its view id, savePwd, the confirm button's id on every screen.
        if (view.getId() == R.id.savePwd) {
            String anw = SPUtil.getString(this.mContext, "myAnswer", "");
            String string = this.mDataBinding.etAnswer.getText().toString();
            // An empty answer is ignored without a toast or navigation.
            if (!TextUtils.isEmpty(string)) {
                // The match is exact and case-sensitive: a stored "cat" with a typed "Cat" shows
                // the error toast. If no answer was ever stored, no non-empty input can match.
                if (anw.equals(string)) {
                    startActivity(SetPwdActivity.class);
                } else {
                    ToastUtils.showShort(getString(2131820580));
                }
            }
        }
    }
}
