/*
 * Lists the app's "myRecentFile" folder in a three-column grid under three filters: all files
 * (type 0), files ImageUtils.isImage rejects (type 1) and files it accepts (type 2). Each filter
 * reloads the folder from disk and always replaces the adapter's list, so an empty result empties
 * the grid and shows the empty view. Outside edit mode taps do nothing. In edit mode taps toggle
 * selection into listSel and select-all marks every valid item. Delete, after a confirm dialog and
 * a one-second delay, hands off to RecentDeleteTask.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.ActivityRecentFileBinding;
import flc.ast.dialog.DeleteDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecentFileActivity extends BaseAc<ActivityRecentFileBinding> {

    private FileAdapter fileAdapter;
    /**
     * Selected paths. It is cleared on every filter switch, select-all and cancel, and helper
     * classes read it through getListSel.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Active filter, used by cancelEdit to reload the same view; 0 matches the all-files list that
     * initData loads.
     */
    private int type;
    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return 2131558458;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.ivEditAllSel.setOnClickListener(this);
        mDataBinding.ivEditDel.setOnClickListener(this);
        findViewById(R.id.ivEditCancel).setOnClickListener(this);
        mDataBinding.ivRecentAll.setOnClickListener(this);
        mDataBinding.ivRecentVideo.setOnClickListener(this);
        mDataBinding.ivRecentPic.setOnClickListener(this);

        mDataBinding.rvRecentFile.setLayoutManager(new GridLayoutManager(mContext, 3));
        fileAdapter = new FileAdapter();
        mDataBinding.rvRecentFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getAllData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // 全部文件
            case R.id.ivRecentAll:
                // Switching tabs drops the selection but does not leave edit mode, so taps on the
                // new list keep toggling selection.
                clearSelection();
                type = 0;
                mDataBinding.ivRecentAll.setImageResource(2131231086);
                getAllData();
                break;
            // 视频
            case R.id.ivRecentVideo:
                clearSelection();
                type = 1;
                mDataBinding.ivRecentVideo.setImageResource(2131231094);
                getVideoData();
                break;
            // 图片
            case R.id.ivRecentPic:
                clearSelection();
                type = 2;
                mDataBinding.ivRecentPic.setImageResource(2131231099);
                getPictureData();
                break;
            // 编辑
            case R.id.tvEdit:
                // Only the edit bar is shown here; only cancelEdit hides it again.
                isEdit = true;
                fileAdapter.editMode = true;
                fileAdapter.notifyDataSetChanged();
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                break;
            // 取消编辑
            case R.id.ivEditCancel:
                cancelEdit();
                break;
            // 删除
            case R.id.ivEditDel:
                // An empty selection stops with a toast before the confirm dialog opens.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(getString(2131821169));
                    return;
                }
                showDeleteDialog();
                break;
            // 全选
            case R.id.ivEditAllSel:
                allSel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps outside edit mode are ignored. In edit mode the item's flag and listSel are toggled
        // together.
        if (isEdit) {
            if (fileAdapter.getItem(position).isSelected()) {
                fileAdapter.getItem(position).setSelected(false);
                listSel.remove(fileAdapter.getItem(position).getPath());
            } else {
                fileAdapter.getItem(position).setSelected(true);
                listSel.add(fileAdapter.getItem(position).getPath());
            }
            fileAdapter.notifyItemChanged(position);
        }
    }

    private void clearSelection() {
        listSel.clear();
        mDataBinding.ivRecentAll.setImageResource(2131231089);
        mDataBinding.ivRecentVideo.setImageResource(2131231091);
        mDataBinding.ivRecentPic.setImageResource(2131231096);
    }

    private void getAllData() {
        List<FileBean> listData = new ArrayList<>();
        // Reads every file in the folder with no type filter; the picture and video loaders read
        // the same folder and split it by ImageUtils.isImage.
        List<File> fileList = com.blankj.utilcode.util.FileUtils.listFilesInDir(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myRecentFile");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                FileBean bean = new FileBean(file.getPath());
                listData.add(bean);
            }
        }
        // setList runs even for an empty list, so a filter with no matches clears stale items
        // rather than leaving them hidden.
        fileAdapter.setList(listData);
        if (listData.size() > 0) {
            mDataBinding.rvRecentFile.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecentFile.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    private void getVideoData() {
        List<FileBean> listData = new ArrayList<>();
        List<File> fileList = com.blankj.utilcode.util.FileUtils.listFilesInDir(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myRecentFile");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                // Anything ImageUtils.isImage rejects counts as video, so non-image files of any type
                // appear under the video tab.
                if (!com.blankj.utilcode.util.ImageUtils.isImage(file)) {
                    FileBean bean = new FileBean(file.getPath());
                    listData.add(bean);
                }
            }
        }
        fileAdapter.setList(listData);
        if (listData.size() > 0) {
            mDataBinding.rvRecentFile.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecentFile.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a folder holding a.jpg, b.mp4 and notes.txt, if isImage accepts only a.jpg, the all tab
     * shows three items, the video tab shows b.mp4 and notes.txt, and this tab shows a.jpg.
     */
    private void getPictureData() {
        List<FileBean> listData = new ArrayList<>();
        List<File> fileList = com.blankj.utilcode.util.FileUtils.listFilesInDir(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myRecentFile");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                // This test is the exact complement of the video filter, so every file in the
                // folder lands in exactly one of the two typed tabs.
                if (com.blankj.utilcode.util.ImageUtils.isImage(file)) {
                    FileBean bean = new FileBean(file.getPath());
                    listData.add(bean);
                }
            }
        }
        fileAdapter.setList(listData);
        if (listData.size() > 0) {
            mDataBinding.rvRecentFile.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecentFile.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.IDeleteListener() {
            @Override
            public void onSure() {
                // Confirming runs delete; the listener has no cancel callback to handle.
                delete();
            }
        });
        deleteDialog.show();
    }

    private void cancelEdit() {
        isEdit = false;
        fileAdapter.editMode = false;
        // Reloads whichever filter is active, which also clears the checked flags in the adapter.
        // listSel is cleared to match.
        listSel.clear();
        if (type == 0) {
            getAllData();
        } else if (type == 1) {
            getVideoData();
        } else if (type == 2) {
            getPictureData();
        }
        mDataBinding.editBar.setVisibility(View.GONE);
    }

    private void delete() {
        showDialog(getString(2131820675));
        // The progress dialog shows at once, and RecentDeleteTask runs one second later on a
        // Handler bound to the calling thread's looper.
        new Handler().postDelayed(new RecentDeleteTask(this), 1000);
    }

    private void allSel() {
        listSel.clear();
        // Cleared first so repeated select-all never duplicates paths; only items returned by
        // getValidData are marked.
        List<FileBean> validData = fileAdapter.getValidData();
        for (FileBean bean : validData) {
            listSel.add(bean.getPath());
            bean.setSelected(true);
        }
        fileAdapter.notifyDataSetChanged();
    }

    // Static access to private members for the helper classes in this package.
    public static List<String> getListSel(RecentFileActivity activity) {
        return activity.listSel;
    }

    public static void doCancelEdit(RecentFileActivity activity) {
        activity.cancelEdit();
    }

    public static void doDelete(RecentFileActivity activity) {
        activity.delete();
    }

    public static void onBackClick(RecentFileActivity activity, View view) {
        activity.onBackPressed();
    }
}
