/*
 * Binds list rows for a quick-adapter provider, covering eleven row kinds in one class, chosen by
 * a variant fixed at construction. getLayoutId picks the layout for the variant, and convert casts
 * the item to the bean type that the variant expects and fills that layout's views by resource ID.
 * The layout and the binding branch for a variant must stay paired, since convert looks up view
 * IDs in the inflated layout. An item of the wrong type fails in convert with ClassCastException.
 */
package ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.ColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.bean.PdfBean;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;
import java.util.TimeZone;

import stark.common.bean.StkResBean;

public final class ItemProvider extends BaseItemProvider {
    /**
     * Values 0 to 9 select dedicated layouts and binders; any other value uses the default
     * MyVideoFilterBean branch.
     */
    public final int variant;

    public ItemProvider(int variant) {
        this.variant = variant;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        // Every branch returns 1, so the variant never changes the reported view type.
        switch (this.variant) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            default:
                return 1;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        // The layout returned for each variant must contain every view ID that the same-numbered
        // branch of convert uses.
        switch (this.variant) {
            case 0:
                return 2131558652;
            case 1:
                return 2131558653;
            case 2:
                return 2131558656;
            case 3:
                return 2131558657;
            case 4:
                return 2131558660;
            case 5:
                return 2131558661;
            case 6:
                return 2131558662;
            case 7:
                return 2131558665;
            case 8:
                return 2131558668;
            case 9:
                return 2131558669;
            default:
                return 2131558655;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.variant) {
            case 0: {
                ColorBean colorBean = (ColorBean) obj;
                // The selected flag only switches which drawable the same image view shows.
                if (colorBean.isSelect()) {
                    baseViewHolder.setImageResource(2131362230, colorBean.getSelImg());
                    return;
                } else {
                    baseViewHolder.setImageResource(2131362230, colorBean.getImg());
                    return;
                }
            }
            case 1: {
                MyCutBean myCutBean = (MyCutBean) obj;
                baseViewHolder.setText(2131363453, myCutBean.getName());
                if (myCutBean.isSelect()) {
                    baseViewHolder.setImageResource(2131362235, myCutBean.getSelImg());
                    // The selected and unselected states differ in text color as well as icon.
                    baseViewHolder.setTextColor(2131363453, Color.parseColor("#3977FF"));
                    return;
                } else {
                    baseViewHolder.setImageResource(2131362235, myCutBean.getImg());
                    baseViewHolder.setTextColor(2131363453, Color.parseColor("#959595"));
                    return;
                }
            }
            case 2: {
                baseViewHolder.setText(2131363468, ((StkResBean) obj).getName());
                return;
            }
            case 3: {
                StkResBean stkResBean = (StkResBean) obj;
                Glide.with(baseViewHolder.itemView).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362291));
                baseViewHolder.setText(2131363509, stkResBean.getName());
                // nextInt(10) yields 0 to 9 as the format argument, so each rebind of the row can
                // show a different number.
                baseViewHolder.setText(2131363510, getContext().getString(2131821186, new Random().nextInt(10)));
                // createAt is parsed as UTC and then formatted with a second formatter in the
                // device's default zone, so the shown day can differ from the UTC day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    baseViewHolder.setText(2131363511, new SimpleDateFormat("yyyy年MM月dd日").format(simpleDateFormat.parse(stkResBean.getCreateAt())));
                    return;
                } catch (ParseException e) {
                    // An unparseable createAt escapes convert as a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                StkResBean stkResBean = (StkResBean) obj;
                Glide.with(baseViewHolder.itemView).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362251));
                baseViewHolder.setText(2131363478, stkResBean.getName());
                return;
            }
            case 5: {
                PdfBean pdfBean = (PdfBean) obj;
                // The name shown is taken from the path, not from a field of the bean.
                baseViewHolder.setText(2131363484, FileUtils.getFileName(pdfBean.getPath()));
                File file = FileUtils.getFileByPath(pdfBean.getPath());
                // A path that yields no file is formatted as the instant -1 milliseconds.
                baseViewHolder.setText(2131363483, TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy年MM月dd日"));
                baseViewHolder.setText(2131363485, i_2.d(1, FileUtils.getLength(pdfBean.getPath())));
                if (pdfBean.isSelected()) {
                    // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the unchecked
                    // marker still reserves its space.
                    baseViewHolder.getView(2131362257).setVisibility(0);
                    return;
                } else {
                    baseViewHolder.getView(2131362257).setVisibility(4);
                    return;
                }
            }
            case 6: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                // Unlike the StkResBean branches, this load is tied to the provider's context
                // instead of the item view.
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) baseViewHolder.getView(2131362262));
                baseViewHolder.setText(2131363487, selectMediaEntity.getMediaName());
                File file = FileUtils.getFileByPath(selectMediaEntity.getPath());
                // Same -1 fallback as variant 5 when the path yields no file.
                baseViewHolder.setText(2131363486, TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy年MM月dd日"));
                // Size comes from the entity's own value, not from the file on disk as in variant
                // 5.
                baseViewHolder.setText(2131363488, i_2.d(1, selectMediaEntity.getSize()));
                if (selectMediaEntity.isChecked()) {
                    baseViewHolder.getView(2131362263).setVisibility(0);
                    return;
                } else {
                    baseViewHolder.getView(2131362263).setVisibility(4);
                    return;
                }
            }
            case 7: {
                // Items for this variant are plain strings.
                baseViewHolder.setText(2131363501, (String) obj);
                return;
            }
            case 8: {
                StkResBean stkResBean = (StkResBean) obj;
                Glide.with(baseViewHolder.itemView).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362291));
                baseViewHolder.setText(2131363509, stkResBean.getName());
                // Reuses variant 3's image and name view IDs inside a different layout, and shows
                // the description where variant 3 shows count and date.
                baseViewHolder.setText(2131363508, stkResBean.getDesc());
                return;
            }
            case 9: {
                StkResBean stkResBean = (StkResBean) obj;
                Glide.with(baseViewHolder.itemView).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362251));
                baseViewHolder.setText(2131363478, stkResBean.getName());
                // Same random count and UTC-to-local date handling as variant 3, with a different
                // string resource and view IDs.
                baseViewHolder.setText(2131363479, getContext().getString(2131821187, new Random().nextInt(10)));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    baseViewHolder.setText(2131363480, new SimpleDateFormat("yyyy年MM月dd日").format(simpleDateFormat.parse(stkResBean.getCreateAt())));
                    return;
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                // Covers variant 10 and every value outside 0 to 9.
                MyVideoFilterBean myVideoFilterBean = (MyVideoFilterBean) obj;
                baseViewHolder.setText(2131363464, myVideoFilterBean.getFilterName());
                if (myVideoFilterBean.isSelect()) {
                    baseViewHolder.setImageResource(2131362243, myVideoFilterBean.getSelImg());
                    // The selected filter name and the unselected one are shown in different text
                    // colors.
                    baseViewHolder.setTextColor(2131363464, Color.parseColor("#000000"));
                    return;
                } else {
                    baseViewHolder.setImageResource(2131362243, myVideoFilterBean.getImg());
                    baseViewHolder.setTextColor(2131363464, Color.parseColor("#949494"));
                    return;
                }
            }
        }
    }
}
