/*
 * Shows an optional caller-set title in its single text view and reports a tap on that view
 * through a ProgressCallback. The title must be set before the view is built, because it is read
 * only in initView.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMoveStyleBinding;

import dialog.ProgressCallback;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Single-action dialog: tapping its text closes it and then calls onSave.
 */
public class MoveDialog extends BaseSmartDialog<DialogMoveStyleBinding> implements View.OnClickListener {


    /**
     * A null title keeps the text the layout already has.
     */
    public String title;
    private ProgressCallback listener;


    public MoveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View dialogRootView) {
        if (title != null) {
            mDataBinding.textView.setText(title);
        }
        mDataBinding.textView.setOnClickListener(this);
    }

    public void setListener(ProgressCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_move_style;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textView) {
            // The dialog closes before onSave runs, and with no listener set the tap only closes
            // it.
            dismiss();
            if (listener != null) {
                listener.onSave();
            }
        }
    }
}
