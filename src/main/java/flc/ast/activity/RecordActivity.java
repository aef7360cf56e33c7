/*
 * Lists the video files in the app's internal "myRecord" folder in a three-column grid. Outside
 * edit mode, tapping a file opens it in an external player. In edit mode, taps select files, and
 * the selection can be deleted after confirmation. listSel holds the selected paths and is kept in
 * step with each FileBean's selected flag. cancelEdit clears the selection and reloads from disk.
 * Deleting shows a progress dialog and posts a RecordDeleteTask one second later; static helpers
 * expose listSel, cancelEdit and delete to classes in the same package.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.dialog.DeleteDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    /**
     * Paths of the selected recordings. Item taps in edit mode add or remove paths, allSel refills
     * the list, and cancelEdit empties it.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Decides what an item tap does, and is copied into recordAdapter.isEdit so rows draw in the
     * matching mode.
     */
    private boolean isEdit = false;
    private RecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The edit, select-all and delete buttons, and the cancel button below, all route through
        // onClickCallback.
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.ivEditAllSel.setOnClickListener(this);
        mDataBinding.ivEditDel.setOnClickListener(this);
        findViewById(R.id.ivRecordCancel).setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRecordCancel:
                cancelEdit();
                break;
            case R.id.tvEdit:
                // Both flags are set before notifyDataSetChanged so every visible row redraws in
                // edit mode.
                isEdit = true;
                recordAdapter.isEdit = true;
                recordAdapter.notifyDataSetChanged();
                mDataBinding.llEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.ivEditAllSel:
                allSel();
                break;
            case R.id.ivEditDel:
                // With nothing selected only a toast appears; the confirm dialog opens only when
                // at least one path is held.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(getString(R.string.please_select_video_tips));
                } else {
                    showDeleteDialog();
                }
                break;
        }
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        // Confirming the dialog runs delete.
        deleteDialog.setListener(this::delete);
        deleteDialog.show();
    }

    private void getData() {
        List<FileBean> mList = new ArrayList<>();
        // Each file in the folder becomes a FileBean holding its path.
        List<File> mFileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myRecord");
        for (File file : mFileList) {
            mList.add(new FileBean(file.getPath()));
        }
        // setList is only called when files exist, so with none the adapter keeps its previous
        // items and they are just hidden behind the empty message.
        if (mList.size() > 0) {
            recordAdapter.setList(mList);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void allSel() {
        // Clearing first keeps a path from being added twice when it was already picked by a tap.
        listSel.clear();
        for (FileBean fileBean : recordAdapter.getValidData()) {
            listSel.add(fileBean.getPath());
            fileBean.setSelected(true);
        }
        recordAdapter.notifyDataSetChanged();
    }

    private void cancelEdit() {
        // Leaves edit mode, drops the selection and reloads the list from disk.
        isEdit = false;
        recordAdapter.isEdit = false;
        listSel.clear();
        getData();
        mDataBinding.llEdit.setVisibility(View.GONE);
    }

    private void delete() {
        // The progress dialog shows now; the delete task runs on this thread's looper one second
        // later.
        showDialog(getString(R.string.deleting));
        new Handler().postDelayed(new RecordDeleteTask(this), 1000);
    }

    // Static access to private members for the helper classes in this package.
    public static List<String> getListSel(RecordActivity activity) {
        // Returns the live list rather than a copy, so a caller's changes alter this activity's
        // selection.
        return activity.listSel;
    }

    public static void cancelEditAction(RecordActivity activity) {
        activity.cancelEdit();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a click toggles the selection, otherwise the video opens in an external player
        if (isEdit) {
            // The item's flag and listSel change together, and only this row is redrawn.
            if (recordAdapter.getItem(position).isSelected()) {
                recordAdapter.getItem(position).setSelected(false);
                listSel.remove(recordAdapter.getItem(position).getPath());
            } else {
                recordAdapter.getItem(position).setSelected(true);
                listSel.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
        } else {
            // Opens the file through a video MIME type; the read flag lets the receiving app read
            // the URI from UriUtil.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(UriUtil.getVideoUri(mContext, recordAdapter.getItem(position).getPath()), "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    public static void deleteAction(RecordActivity activity) {
        activity.delete();
    }

    /**
     * The view argument is ignored; this behaves like the back arrow.
     */
    public static void handleBackClick(RecordActivity activity, View view) {
        activity.onBackPressed();
    }
}
