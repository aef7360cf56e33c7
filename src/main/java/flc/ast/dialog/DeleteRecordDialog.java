/*
 * Confirmation dialog for deleting a record. A tap on the cancel id only closes it, while a tap on
 * the delete id closes it and then calls onSure on a listener of the IDeleteListener type declared
 * in DeleteDialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteRecordStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class DeleteRecordDialog extends BaseSmartDialog<DialogDeleteRecordStyleBinding> implements View.OnClickListener {

    /**
     * Optional; when null, the delete tap just closes the dialog.
     */
    private DeleteDialog.IDeleteListener listener;

    public DeleteRecordDialog(@NonNull Context context) {
        super(context);


    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
    }

    public void setListener(DeleteDialog.IDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_record_style;

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvDelete) {
            // dismiss runs before the callback, so the dialog is already closed while onSure does
            // its work.
            dismiss();
            if (listener != null) {
                listener.onSure();
            }
        }
    }
}
