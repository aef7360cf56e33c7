/*
 * Converts between images and PDF. In picture mode (type 0) the user ticks any number of images
 * and names the output before img2Pdf runs on the ticked paths. In PDF mode (type 1) the user
 * picks one PDF for pdf2Img. Both lists share one RecyclerView, which swaps adapters when a mode
 * button is pressed. Loading and conversion results come back through the package helper classes
 * PictureLoader, PdfLoader and ConvertCallback, which reach private state only through the static
 * methods at the bottom.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pdf.lib.model.PdfUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PdfAdapter;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.PdfBean;
import flc.ast.databinding.ActivityPictureFormatBinding;
import flc.ast.dialog.ConvertSucDialog;
import flc.ast.dialog.CreateDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureFormatActivity extends BaseAc<ActivityPictureFormatBinding> {

    private PictureAdapter pictureAdapter;
    private PdfAdapter pdfAdapter;
    /**
     * Paths of ticked images, kept in step with each item's checked flag; read only by imgConvPdf.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * 0 means picture to PDF and 1 means PDF to picture; it starts at 0 to match the picture list
     * that initData loads.
     */
    private int type;
    /**
     * Row of the last selected PDF, so that row can be unselected on the next pick; it starts at
     * 0.
     */
    private int oldPosition;
    /**
     * Output name typed in the create dialog; it is set just before imgConvPdf reads it.
     */
    private String newName = "";
    private String selPath = "";

    @Override
    public int onCreate() {
        return 2131558455;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPicToPdf.setOnClickListener(this);
        mDataBinding.ivPdfToPic.setOnClickListener(this);
        mDataBinding.ivFormatStart.setOnClickListener(this);

        mDataBinding.rvFormatList.setLayoutManager(new LinearLayoutManager(mContext));
        pictureAdapter = new PictureAdapter();
        mDataBinding.rvFormatList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);

        pdfAdapter = new PdfAdapter();
        pdfAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPicData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // 点击图转pdf
            case R.id.ivPicToPdf:
                // clearSelection resets both mode icons first, so only the tapped mode shows as
                // active once its own icon is set.
                clearSelection();
                type = 0;
                // Ticked paths are dropped when entering picture mode; entering PDF mode leaves
                // them as they are.
                listSel.clear();
                mDataBinding.ivPicToPdf.setImageResource(2131231405);
                getPicData();
                mDataBinding.rvFormatList.setAdapter(pictureAdapter);
                break;
            // 点击pdf转图
            case R.id.ivPdfToPic:
                clearSelection();
                type = 1;
                mDataBinding.ivPdfToPic.setImageResource(2131231408);
                getPdfData();
                mDataBinding.rvFormatList.setAdapter(pdfAdapter);
                break;
            // 开始转换
            case R.id.ivFormatStart:
                // Picture mode needs an output name first, so it goes through the dialog; PDF mode
                // converts selPath at once.
                if (type == 0) {
                    showResolutionDialog();
                } else {
                    pdfConvImg();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == pictureAdapter) {
            // Tapping toggles the item. A checked item is unchecked and its path removed from
            // listSel; otherwise it is checked and its path appended, so the flag and the list
            // change together.
            if (pictureAdapter.getItem(position).isChecked()) {
                pictureAdapter.getItem(position).setChecked(false);
                listSel.remove(pictureAdapter.getItem(position).getPath());
            } else {
                pictureAdapter.getItem(position).setChecked(true);
                listSel.add(pictureAdapter.getItem(position).getPath());
            }
            pictureAdapter.notifyItemChanged(position);
        } else if (adapter == pdfAdapter) {
            // Single selection: the previous row is cleared before the new one is set. Tapping the
            // same row twice clears it and then sets it, leaving it selected. notifyDataSetChanged
            // redraws both rows.
            pdfAdapter.getItem(oldPosition).setSelected(false);
            oldPosition = position;
            pdfAdapter.getItem(position).setSelected(true);
            pdfAdapter.notifyDataSetChanged();

            selPath = pdfAdapter.getItem(position).getPath();
        }
    }

    private void clearSelection() {
        mDataBinding.ivPicToPdf.setImageResource(2131231406);
        mDataBinding.ivPdfToPic.setImageResource(2131231407);
    }

    private void showResolutionDialog() {
        CreateDialog createDialog = new CreateDialog(mContext);
        createDialog.setListener(new CreateDialog.ICreateListener() {
            @Override
            public void onSure(String name) {
                newName = name;
                imgConvPdf();
            }

            @Override
            public void onDismiss() {

            }
        });
        createDialog.show();
    }

    private void imgConvPdf() {
        // Passes the ticked paths, in the order they were tapped, and newName to img2Pdf; the 0
        // tells ConvertCallback this is a picture-to-PDF result.
        PdfUtil.img2Pdf(listSel, newName, new ConvertCallback(this,0));
    }

    private void pdfConvImg() {
        PdfUtil.pdf2Img(selPath, new ConvertCallback(this,1));
    }

    private void getPicData() {
        RxUtil.create(new PictureLoader(this));
    }

    private void getPdfData() {
        ArrayList<PdfBean> listPdf = new ArrayList<>();
        ArrayList<String> listTypes = new ArrayList<>();
        listTypes.add("application/pdf");
        // Only the PDF MIME type is requested, and PdfLoader is handed both the filter list and
        // the empty listPdf.
        RxUtil.create(new PdfLoader(this, listTypes, listPdf));
    }

    private void showPicSucDialog() {
        ConvertSucDialog convertSucDialog = new ConvertSucDialog(mContext);
        convertSucDialog.show();
    }

    private void showPdfSucDialog() {
        ConvertSucDialog convertSucDialog = new ConvertSucDialog(mContext);
        // Unlike showPicSucDialog, this sets the dialog's content text before showing it.
        convertSucDialog.content = getString(2131821203);
        convertSucDialog.show();
    }

    // Static access to private members for the helper classes in this package.
    public static PdfAdapter getPdfAdapter(PictureFormatActivity activity) {
        return activity.pdfAdapter;
    }

    public static PictureAdapter getPictureAdapter(PictureFormatActivity activity) {
        return activity.pictureAdapter;
    }

    public static void setNewName(PictureFormatActivity activity, String newName) {
        activity.newName = newName;
    }

    public static void doImgConvPdf(PictureFormatActivity activity) {
        activity.imgConvPdf();
    }

    public static void doShowPdfSucDialog(PictureFormatActivity activity) {
        activity.showPdfSucDialog();
    }

    public static void doShowPicSucDialog(PictureFormatActivity activity) {
        activity.showPicSucDialog();
    }

    public static void onBackClick(PictureFormatActivity activity, View view) {
        activity.onBackPressed();
    }
}
