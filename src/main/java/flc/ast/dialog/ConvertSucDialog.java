/*
 * Centered dialog that shows an optional title and message. The caller writes the public title and
 * content fields before the view is built, and initView copies each non-empty one into its text
 * view once.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogConvertSucBinding;

import listener.ConvertSucListener;

import stark.common.basic.base.BaseSmartDialog;

public class ConvertSucDialog extends BaseSmartDialog<DialogConvertSucBinding> implements View.OnClickListener {

    /**
     * Read only in initView, so a value assigned after the view is built never reaches the screen;
     * title fills secondText and content fills firstText.
     */
    public String title = "";
    public String content = "";
    private ConvertSucListener listener;

    public ConvertSucDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View dialogRootView) {
        if (title != "") {
            mDataBinding.secondText.setText(title);
        }
        if (content != "") {
            mDataBinding.firstText.setText(content);
        }
    }

    public void setListener(ConvertSucListener listener) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_convert_suc;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
