/*
 * Shows the files in the app's private "myPrivacy" folder as a three-column grid and lets the user
 * open, delete or move them. Outside edit mode a tap opens the file in an external video viewer.
 * In edit mode taps toggle selection and the paths gather in listSel, which must be non-empty
 * before delete or move. Both confirmation dialogs get a FileOperationListener. The delete and
 * public-copy work runs in PriVideoDeleteTask and SaveToPublicTask, which reach the activity
 * through the static methods at the bottom.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PriVideoAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.ActivityPriVideoBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.MoveDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class PriVideoActivity extends BaseAc<ActivityPriVideoBinding> {

    private PriVideoAdapter videoAdapter;
    /**
     * Selected file paths in tap order; helper classes reach it through getListSel.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Set and cleared together with videoAdapter.editMode; onItemClickCallback branches on this
     * flag.
     */
    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return 2131558457;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.selAll.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvMove.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

        mDataBinding.rvPriVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new PriVideoAdapter();
        videoAdapter.editMode = false;
        mDataBinding.rvPriVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // 编辑
            case R.id.tvEdit:
                isEdit = true;
                videoAdapter.editMode = true;
                videoAdapter.notifyDataSetChanged();
                mDataBinding.normalBar.setVisibility(View.GONE);
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                break;
            // 取消编辑
            case R.id.tvCancel:
                cancelEdit();
                break;
            // 全选
            case R.id.selAll:
                // Cleared first, so pressing select-all twice does not add each path twice. Only
                // items from getValidData are marked.
                listSel.clear();
                List<FileBean> validData = videoAdapter.getValidData();
                for (FileBean bean : validData) {
                    bean.setSelected(true);
                    listSel.add(bean.getPath());
                }
                videoAdapter.notifyDataSetChanged();
                break;
            // 删除
            case R.id.tvDelete:
                // An empty selection shows a toast and returns before any dialog opens; the move
                // case below does the same check.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(getString(2131821173));
                    return;
                }
                showDeleteDialog();
                break;
            // 移出私密
            case R.id.tvMove:
                if (listSel.size() == 0) {
                    ToastUtils.showShort(getString(2131821173));
                    return;
                }
                showMoveDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            if (videoAdapter.getItem(position).isSelected()) {
                videoAdapter.getItem(position).setSelected(false);
                listSel.remove(videoAdapter.getItem(position).getPath());
            } else {
                videoAdapter.getItem(position).setSelected(true);
                listSel.add(videoAdapter.getItem(position).getPath());
            }
            videoAdapter.notifyItemChanged(position);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The read-URI grant lets the receiving viewer open the content URI built for a file
            // that lives in app-private storage.
            intent.setDataAndType(UriUtil.getVideoUri(mContext, videoAdapter.getItem(position).getPath()), "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    private void getData() {
        List<FileBean> listData = new ArrayList<>();
        // Lists the folder under the app's internal files directory; each file becomes one
        // FileBean.
        List<File> fileList = com.blankj.utilcode.util.FileUtils.listFilesInDir(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myPrivacy");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                FileBean bean = new FileBean(file.getPath());
                listData.add(bean);
            }
        }
        // When the folder is empty the adapter is not given the empty list. It keeps its previous
        // items while the grid is hidden and the empty view is shown.
        if (listData.size() > 0) {
            videoAdapter.setList(listData);
            mDataBinding.rvPriVideo.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPriVideo.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new FileOperationListener(this));
        deleteDialog.show();
    }

    private void delete() {
        showDialog(getString(2131820675));
        // The progress dialog shows at once, and the delete task runs one second later on a
        // Handler bound to the calling thread's looper.
        new Handler().postDelayed(new PriVideoDeleteTask(this), 1000);
    }

    private void showMoveDialog() {
        MoveDialog moveDialog = new MoveDialog(mContext);
        // The move dialog gets its title text here; the delete dialog gets none set.
        moveDialog.title = getString(2131821014);
        moveDialog.setListener(new FileOperationListener(this));
        moveDialog.show();
    }

    private void saveFileToPublic() {
        showDialog(getString(2131821204));
        // RxUtil runs SaveToPublicTask after the progress dialog has been shown.
        RxUtil.create(new SaveToPublicTask(this));
    }

    /**
     * Leaving edit mode reloads the folder, which rebuilds the items with no selection. listSel is
     * cleared here as well.
     */
    private void cancelEdit() {
        isEdit = false;
        listSel.clear();
        videoAdapter.editMode = false;
        getData();
        mDataBinding.normalBar.setVisibility(View.VISIBLE);
        mDataBinding.editBar.setVisibility(View.GONE);
    }

    // Static access to private members for the helper classes in this package.
    public static List<String> getListSel(PriVideoActivity activity) {
        return activity.listSel;
    }

    public static void doCancelEdit(PriVideoActivity activity) {
        activity.cancelEdit();
    }

    public static void doDelete(PriVideoActivity activity) {
        activity.delete();
    }

    public static void doSaveFileToPublic(PriVideoActivity activity) {
        activity.saveFileToPublic();
    }

    public static void onBackClick(PriVideoActivity activity, View view) {
        activity.onBackPressed();
    }
}
