/*
 * Lists saved videos in a three-column grid and lets the user check several to move or delete.
 * Loading runs through LocalPlayLoadCallback via RxUtil, deletion through LocalPlayDeleteTask
 * posted after a delay, and the privacy copy through LocalPlayPrivacyCopyCallback. The static
 * accessors and invoke methods give those helper classes access to listSel, the adapter and the
 * private steps. isEdit, the adapter's editMode and listSel together hold the selection state;
 * within this class only cancelEdit resets all three and reloads the list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listener.ClickDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityLocalPlayBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.MoveDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class LocalPlayActivity extends BaseAc<ActivityLocalPlayBinding> {

    private SelVideoAdapter videoAdapter;
    /**
     * Paths of the checked items in the order they were checked; the move and delete buttons
     * refuse to open a dialog while it is empty.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * When true, taps toggle an item's check; when false, a tap opens the video in another app.
     */
    private boolean isEdit = false;

    /**
     * Leaving edit mode clears the picks, switches the adapter back, reloads through getData and
     * swaps the bottom bars.
     */
    private void cancelEdit() {
        this.isEdit = false;
        this.listSel.clear();
        this.videoAdapter.editMode = false;
        getData();
        this.mDataBinding.llNormal.setVisibility(View.VISIBLE);
        this.mDataBinding.llSelect.setVisibility(View.GONE);
    }

    private void delete() {
        showDialog(getString(2131820675));
        // The delete work starts 1000 ms after the progress dialog appears, on the thread whose
        // looper the new Handler binds to.
        new Handler().postDelayed(new LocalPlayDeleteTask(this), 1000L);
    }

    public static void dispatchBackClick(LocalPlayActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Returns the live list, so helpers that change it change this activity's selection.
     */
    public static List<String> getListSel(LocalPlayActivity localPlayActivity) {
        return localPlayActivity.listSel;
    }

    public static SelVideoAdapter getVideoAdapter(LocalPlayActivity localPlayActivity) {
        return localPlayActivity.videoAdapter;
    }

    public static void invokeCancelEdit(LocalPlayActivity localPlayActivity) {
        localPlayActivity.cancelEdit();
    }

    public static void invokeDelete(LocalPlayActivity localPlayActivity) {
        localPlayActivity.delete();
    }

    public static void invokeSaveFileToPrivacy(LocalPlayActivity localPlayActivity) {
        localPlayActivity.saveFileToPrivacy();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void saveFileToPrivacy() {
        showDialog(getString(2131821204));
        // The copy itself runs inside LocalPlayPrivacyCopyCallback.
        RxUtil.create(new LocalPlayPrivacyCopyCallback(this));
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(this.mContext);
        // The same listener class serves both the delete and the move dialog.
        deleteDialog.setListener(new LocalPlayDialogListener(this));
        deleteDialog.show();
    }

    private void showMoveDialog() {
        MoveDialog moveDialog = new MoveDialog(this.mContext);
        moveDialog.setListener(new LocalPlayDialogListener(this));
        moveDialog.show();
    }

    @Override
    public int onCreate() {
        return 2131558451;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override 
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 6));
        this.mDataBinding.tvEdit.setOnClickListener(this);
        this.mDataBinding.tvCancel.setOnClickListener(this);
        this.mDataBinding.selAll.setOnClickListener(this);
        this.mDataBinding.tvMove.setOnClickListener(this);
        this.mDataBinding.tvDelete.setOnClickListener(this);
        // Three videos per row.
        this.mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        this.videoAdapter = new SelVideoAdapter();
        // Starts outside edit mode to match isEdit.
        this.videoAdapter.editMode = false;
        this.mDataBinding.rvVideo.setAdapter(this.videoAdapter);
        // Item taps arrive in onItemClickCallback.
        this.videoAdapter.setOnItemClickListener(this);
    }

    private void getData() {
        RxUtil.create(new LocalPlayLoadCallback(this));
    }

    @Override 
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.selAll:
                // Select-all checks every valid item and rebuilds listSel from them.
                this.listSel.clear();
                // Clearing first avoids doubled paths: with two items already checked and five
                // valid items, listSel ends with five entries, not seven.
                for (SelectMediaEntity entity : this.videoAdapter.getValidData()) {
                    entity.setChecked(true);
                    this.listSel.add(entity.getPath());
                }
                this.videoAdapter.notifyDataSetChanged();
                return;
            case R.id.tvCancel:
                cancelEdit();
                return;
            case R.id.tvDelete:
                // With nothing checked, a toast appears instead of the dialog; tvMove below
                // follows the same rule.
                if (this.listSel.size() == 0) {
                    ToastUtils.showShort(getString(2131821173));
                    return;
                }
                showDeleteDialog();
                return;
            case R.id.tvEdit:
                // Entering edit mode keeps the current listSel; notifyDataSetChanged redraws every
                // item for the new mode.
                this.isEdit = true;
                this.videoAdapter.editMode = true;
                this.videoAdapter.notifyDataSetChanged();
                this.mDataBinding.llNormal.setVisibility(View.GONE);
                this.mDataBinding.llSelect.setVisibility(View.VISIBLE);
                return;
            case R.id.tvMove:
                if (this.listSel.size() == 0) {
                    ToastUtils.showShort(getString(2131821173));
                    return;
                }
                showMoveDialog();
                return;
            default:
                return;
        }
    }

    @Override 
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (this.isEdit) {
            // The tap toggles the item's check and keeps listSel in step: unchecking removes the
            // first matching path, checking appends it.
            if (this.videoAdapter.getItem(position).isChecked()) {
                this.videoAdapter.getItem(position).setChecked(false);
                this.listSel.remove(this.videoAdapter.getItem(position).getPath());
            } else {
                this.videoAdapter.getItem(position).setChecked(true);
                this.listSel.add(this.videoAdapter.getItem(position).getPath());
            }
            // Only the tapped row is redrawn.
            this.videoAdapter.notifyItemChanged(position);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(this.videoAdapter.getItem(position).getUri()), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
