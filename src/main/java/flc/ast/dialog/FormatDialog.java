/*
 * Centered dialog, cancelable by a tap outside, that lists one group of choices chosen by type: 0
 * file formats, 1 resolutions, 2 bit rates, 3 frame rates. setType must be called before the view
 * is built, because initView creates the adapter and fills it once through getDialogData. Item
 * taps go to a CallbackHandler built with this dialog and id 1. The static accessors give code
 * outside the class the listener, the adapter and read and write access to mCurrentPos.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.DialogFormatStyleBinding;

import util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import crypto.signature.CallbackHandler;

import listener.FormatListener;

import stark.common.basic.base.BaseSmartDialog;

public class FormatDialog extends BaseSmartDialog<DialogFormatStyleBinding> {

    /**
     * Chooses the list in getDialogData; it defaults to 0, and any value outside 0 to 3 leaves the
     * list empty.
     */
    private int type;
    /**
     * Each getX method appends to this list and never clears it, so a second fill would duplicate
     * every entry.
     */
    private List<FormatBean> mFormatBeans = new ArrayList<>();
    private FormatListener listener;
    /**
     * Starts at 1 and is read and changed only through getCurrentPos and setCurrentPos.
     */
    private int mCurrentPos = 1;
    private FormatAdapter mFormatAdapter;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    // accessors used by the item click callback
    public static FormatListener getListener(FormatDialog dialog) {
        return dialog.listener;
    }

    public static int getCurrentPos(FormatDialog dialog) {
        return dialog.mCurrentPos;
    }

    public static FormatAdapter getFormatAdapter(FormatDialog dialog) {
        return dialog.mFormatAdapter;
    }

    /**
     * Lets code outside the class record a newly chosen position on a given dialog.
     */
    public static void setCurrentPos(FormatDialog dialog, int mCurrentPos) {
        dialog.mCurrentPos = mCurrentPos;
    }

    /**
     * Five bit-rate entries; the fourth is the only one whose first addFormat argument is true.
     */
    private void getCodeData() {
        FormatUtils.addFormat(false, "250kb/s", mFormatBeans);
        FormatUtils.addFormat(false, "1000kb/s", mFormatBeans);
        FormatUtils.addFormat(false, "1500kb/s", mFormatBeans);
        FormatUtils.addFormat(true, "2000kb/s（" + "推荐" + "）", mFormatBeans);
        FormatUtils.addFormat(false, "3000kb/s", mFormatBeans);
        mFormatAdapter.setList(mFormatBeans);
    }


    /**
     * Dispatches on type to exactly one filler, each of which ends by handing the list to the
     * adapter.
     */
    private void getDialogData() {
        switch (type) {
            case 0:
                getTargetData();
                break;
            case 1:
                getResolution();
                break;
            case 2:
                getCodeData();
                break;
            case 3:
                getFrameData();
                break;
        }
    }


    private void getFrameData() {
        FormatUtils.addFormat(false, "5" + "帧/秒", mFormatBeans);
        FormatUtils.addFormat(false, "10" + "帧/秒", mFormatBeans);
        FormatUtils.addFormat(false, "15" + "帧/秒", mFormatBeans);
        FormatUtils.addFormat(false, "20" + "帧/秒", mFormatBeans);
        FormatUtils.addFormat(false, "25" + "帧/秒", mFormatBeans);
        // Only the last of the six frame-rate entries is passed true.
        FormatUtils.addFormat(true, "30" + "帧/秒" + "（推荐）", mFormatBeans);
        mFormatAdapter.setList(mFormatBeans);
    }

    private void getResolution() {
        FormatUtils.addFormat(false, "2k", mFormatBeans);
        // In the resolution list, the 1080p entry is the one passed true.
        FormatUtils.addFormat(true, "1080p" + "（推荐）", mFormatBeans);
        FormatUtils.addFormat(false, "720p", mFormatBeans);
        FormatUtils.addFormat(false, "540p", mFormatBeans);
        FormatUtils.addFormat(false, "480p", mFormatBeans);
        mFormatAdapter.setList(mFormatBeans);
    }

    /**
     * None of the five format entries is passed true.
     */
    private void getTargetData() {
        FormatUtils.addFormat(false, "mp4", mFormatBeans);
        FormatUtils.addFormat(false, "avi", mFormatBeans);
        FormatUtils.addFormat(false, "mkv", mFormatBeans);
        FormatUtils.addFormat(false, "mov", mFormatBeans);
        FormatUtils.addFormat(false, "3gp", mFormatBeans);
        mFormatAdapter.setList(mFormatBeans);
    }


    @Override
    public void initView(View dialogRootView) {
        // The adapter must exist before getDialogData runs, since every filler ends with setList
        // on it.
        mFormatAdapter = new FormatAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(mFormatAdapter);
        getDialogData();
        // The listener is attached after the list is filled.
        mFormatAdapter.setOnItemClickListener(new CallbackHandler(this, 1));
    }

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format_style;
    }

    public void setType(int type) {
        this.type = type;
    }
}
