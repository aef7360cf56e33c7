package flc.ast;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of every screen: it is the click listener of its views and the item and item-child click
 * listener of its lists, and shows one progress dialog at a time.
 */
public abstract class BaseAc<VB extends ViewDataBinding> extends BaseNoModelActivity<VB>
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Created on first use and then reused, so each screen has at most one dialog.
     */
    private ProgressDialog mDialog;

    @Override
    public void onClick(View view) {
        // Subclasses handle clicks in onClickCallback.
        onClickCallback(view);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Forwards to onItemClickCallback, which does nothing unless a subclass overrides it.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    /**
     * Shows the progress dialog with this text, or changes the text of the one showing; on the
     * main thread, as the video editor reports progress from its worker thread.
     */
    public void showDialog(String text) {
        runOnUiThread(() -> {
            if (mDialog == null) {
                mDialog = new ProgressDialog(this);
                // Not cancelable: it stays until dismissDialog is called.
                mDialog.setCancelable(false);
            }
            mDialog.setMessage(text);
            // Shows only when hidden, so repeated calls just change the text.
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            // Does nothing when no dialog was made or it is already hidden.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
    }

    public void startActivity(Class<?> cls) {
        // Lets subclasses open a screen by its class alone.
        startActivity(new Intent(this, cls));
    }
}
