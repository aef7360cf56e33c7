/*
 * BaseSmartDialog supplies the binding from getLayoutId, and initView wires both images to this
 * one click handler. Any tap closes the dialog, and the caller's IDeleteListener acts only on
 * confirm.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before deleting; the listener is told only when the second image confirms.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> implements View.OnClickListener {

    /**
     * The callback takes no arguments, so the caller must keep track of what is to be deleted.
     */
    public interface IDeleteListener {
        void onSure();
    }

    private IDeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    /**
     * May be set at any time before a tap. If it is still null, confirming only closes the dialog.
     */
    public void setListener(IDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog is already closed when onSure runs, even if onSure
        // throws.
        dismiss();
        if (v == mDataBinding.secondImage && listener != null) {
            listener.onSure();
        }
    }
}
