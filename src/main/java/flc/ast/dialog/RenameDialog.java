/*
 * Centred dialog built on BaseSmartDialog. initView sends both icons to one click handler: the
 * left icon just closes, and the right icon trims the typed text and passes it to the listener's
 * onValueModify before closing.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRenameStyleBinding;

import selector.NativeAdState;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a new name; the right icon hands it to the listener, the left icon closes the dialog.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> implements View.OnClickListener {

    /**
     * This callback receives the trimmed name through onValueModify; it is null until setListener
     * is called.
     */
    private NativeAdState listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(NativeAdState listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public int getGravity() {
        // Overrides the base placement so the dialog appears in the middle of the screen.
        return Gravity.CENTER;
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.leftIcon.setOnClickListener(this);
        mDataBinding.rightIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.rightIcon) {
            // Trimmed so a name of only spaces counts as empty; for example, "  ab " becomes "ab".
            String name = mDataBinding.nameEdit.getText().toString().trim();
            // An empty name keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.please_input_name);
                return;
            }
            // With no listener set, a valid name still closes the dialog but goes nowhere.
            if (listener != null) {
                listener.onValueModify(name);
            }
        }
        // Reached from the left icon and after a non-empty name, so the dialog closes only after
        // the listener has the name.
        dismiss();
    }
}
