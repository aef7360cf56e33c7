/*
 * Dialog that asks for a name and hands it to an ICreateListener through onSure. initView wires
 * the two images to onClick, which acts only by view id. Input that is empty after trimming shows
 * a toast instead of reaching the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogCreateStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class CreateDialog extends BaseSmartDialog<DialogCreateStyleBinding> implements View.OnClickListener {


    /**
     * Callbacks set by the caller through setListener; onSure receives the text as typed in
     * editText.
     */
    public interface ICreateListener {
        void onSure(String name);

        void onDismiss();
    }

    private ICreateListener listener;

    public CreateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View dialogRootView) {
        // Both images send taps to onClick, which chooses the action by comparing the view id.
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    public void setListener(ICreateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_style;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.firstIcon) {
            dismiss();
        } else if (id == R.id.savePwd) {
            // The dialog closes before the name is checked, so an empty name shows the toast with
            // the dialog already gone and onSure is not called.
            dismiss();
            String editFileName = mDataBinding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(editFileName)) {
                ToastUtils.showShort(R.string.input_tip);
                return;
            }
            if (listener != null) {
                // The emptiness check uses a trimmed copy, but the listener gets the untrimmed
                // text, so "  a " arrives with its spaces.
                listener.onSure(mDataBinding.editText.getText().toString());
            }
        }
    }
}
