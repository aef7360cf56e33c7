/*
 * Second step of creating a password. It collects a security question and answer and stores them
 * in SPUtil preferences with the static password that SetPwdActivity assigns before starting this
 * screen. It then sets the isHavePassword flag and opens HomeActivity.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivitySetAnswerBinding;

import stark.common.basic.utils.SPUtil;

public class SetAnswerActivity extends BaseAc<ActivitySetAnswerBinding> {

    /**
     * Static, assigned by SetPwdActivity once both password entries match.
     */
    public static String password;

    private String question;

    private String answer;

    @Override
    public int onCreate() {
        return R.layout.activity_set_answer;
    }


    @Override
    public void initView() {
        //返回和取消都是返回
        mDataBinding.ivBack.setOnClickListener(new AnswerClickListener(this, 0));
        mDataBinding.tvCancel.setOnClickListener(new AnswerClickListener(this, 1));
        mDataBinding.savePwd.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //确定
            case R.id.savePwd:
                //get text
                question = mDataBinding.etQuestion.getText().toString();
                // Fields are checked only for emptiness, not trimmed, so a space-only question or
                // answer is accepted.
                answer = mDataBinding.etAnswer.getText().toString();

                if (TextUtils.isEmpty(question)) {
                    ToastUtils.showShort(getString(R.string.set_question_not_empty));
                    return;
                }

                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort(getString(R.string.set_answer_not_empty));
                    return;
                }
                //save
                SPUtil.putString(mContext, "myPassword", password);
                // The question is stored under "myProblem". isHavePassword is written after the
                // three strings.
                SPUtil.putString(mContext, "myAnswer", answer);
                SPUtil.putString(mContext, "myProblem", question);
                SPUtil.putBoolean(mContext, "isHavePassword", true);
                ToastUtils.showShort(getString(R.string.set_pwd_success));
                startActivity(HomeActivity.class);
                break;
        }
    }

    /**
     * Package-private, so classes in the same package can call them; both only go back.
     */
    void onBackClick(View view) {
        onBackPressed();
    }

    void onCancelClick(View view) {
        onBackPressed();
    }
}
