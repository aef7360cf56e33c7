/*
 * Watches a password field and swaps the SetPwdActivity's secondIcon image on each text change,
 * using the activity's data binding.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.databinding.ActivitySetPwdBinding;

public final class PasswordTextWatcher implements TextWatcher {
    public final SetPwdActivity activity;
    public PasswordTextWatcher(SetPwdActivity setPwdActivity) {
        this.activity = setPwdActivity;
    }
    @Override
    public void afterTextChanged(Editable editable) {
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The icon changes once the password has six characters
        if (charSequence.toString().length() == 6) {
            activity.mDataBinding.secondIcon.setImageResource(2131231832);
        } else {
            activity.mDataBinding.secondIcon.setImageResource(2131231831);
        }
    }
}
