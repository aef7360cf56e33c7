/*
 * Binds rows for several list adapters, with viewType choosing both the row layout and how convert
 * fills it from the item. Each instance is built for one adapter and one kind. convert casts both
 * the adapter and the item to the types that kind expects, so pairing a provider with the wrong
 * adapter fails with ClassCastException on the first bind. Kinds 1 to 4 read an edit flag from the
 * adapter only when a row is bound, so after toggling that flag the rows must be bound again for
 * the check views to change.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.FileAdapter;
import flc.ast.adapter.PriVideoAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.adapter.SpliceAdapter;
import flc.ast.bean.FileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public final class MultiTypeProvider extends BaseItemProvider {

    /**
     * Values 0 to 4 have their own branches. Any other value takes the default branches, which
     * bind a plain String path.
     */
    public final int viewType;
    public final StkProviderMultiAdapter adapter;

    public MultiTypeProvider(StkProviderMultiAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so all kinds report the same item type value and it does not
        // tell providers apart.
        switch (viewType) {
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
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // Kinds 2 and 4 share one layout, which is why their convert branches use the same view
        // ids.
        switch (viewType) {
            case 0:
                return 2131558659;
            case 1:
                return 2131558654;
            case 2:
                return 2131558666;
            case 3:
                return 2131558663;
            case 4:
                return 2131558666;
            default:
                return 2131558667;
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                AboutItem aboutItem = (AboutItem) item;
                holder.setText(2131363512, aboutItem.getTitle());
                // Shows this view on every row except the last real one. With 5 real items,
                // positions 0 to 3 show it and position 4 hides it.
                holder.setVisible(2131363649, holder.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                return;
            case 1:
                FileBean fileBean = (FileBean) item;
                // Kinds 1 to 4 read the adapter's edit flag to show or hide the check view,
                // then pick its image from the item's selected state.
                Glide.with(getContext()).load(fileBean.getPath()).into((ImageView) holder.getView(2131362240));
                // The text is only the file name taken from the path, so two files with the same
                // name in different folders look alike.
                holder.setText(2131363459, FileUtils.getFileName(fileBean.getPath()));
                if (((FileAdapter) adapter).editMode) {
                    holder.getView(2131362241).setVisibility(View.VISIBLE);
                } else {
                    // The GONE branch resets recycled rows that were last bound while edit mode
                    // was on.
                    holder.getView(2131362241).setVisibility(View.GONE);
                }
                if (fileBean.isSelected()) {
                    holder.setImageResource(2131362241, 2131231375);
                    return;
                } else {
                    holder.setImageResource(2131362241, 2131231713);
                    return;
                }
            case 2:
                FileBean fileBean2 = (FileBean) item;
                Glide.with(getContext()).load(fileBean2.getPath()).into((ImageView) holder.getView(2131362282));
                // Duration is read from the file itself on every bind, so storage is touched each
                // time a row is bound.
                holder.setText(2131363503, TimeUtil.getMmss(MediaUtil.getDuration(fileBean2.getPath())));
                if (((PriVideoAdapter) adapter).editMode) {
                    holder.getView(2131362283).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(2131362283).setVisibility(View.GONE);
                }
                if (fileBean2.isSelected()) {
                    holder.setImageResource(2131362283, 2131231375);
                    return;
                } else {
                    holder.setImageResource(2131362283, 2131231713);
                    return;
                }
            case 3:
                FileBean fileBean3 = (FileBean) item;
                // Kind 3 shows name, duration and size per row, reading the last two from the file
                // on each bind.
                Glide.with(getContext()).load(fileBean3.getPath()).into((ImageView) holder.getView(2131362271));
                holder.setText(2131363494, FileUtils.getFileName(fileBean3.getPath()));
                holder.setText(2131363493, TimeUtil.getMmss(MediaUtil.getDuration(fileBean3.getPath())));
                holder.setText(2131363495, i_2.d(1, FileUtils.getLength(fileBean3.getPath())));
                // This adapter's flag is named isEdit rather than editMode like the others.
                if (((RecordAdapter) adapter).isEdit) {
                    holder.getView(2131362272).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(2131362272).setVisibility(View.GONE);
                }
                if (fileBean3.isSelected()) {
                    holder.setImageResource(2131362272, 2131231375);
                    return;
                } else {
                    holder.setImageResource(2131362272, 2131231713);
                    return;
                }
            case 4:
                SelectMediaEntity entity = (SelectMediaEntity) item;
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) holder.getView(2131362282));
                // Kind 4 uses the duration already stored on the entity instead of reading the
                // file, and takes its selected state from isChecked.
                holder.setText(2131363503, TimeUtil.getMmss(entity.getDuration()));
                if (((SelVideoAdapter) adapter).editMode) {
                    holder.getView(2131362283).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(2131362283).setVisibility(View.GONE);
                }
                if (entity.isChecked()) {
                    holder.setImageResource(2131362283, 2131231375);
                    return;
                } else {
                    holder.setImageResource(2131362283, 2131231713);
                    return;
                }
            default:
                // Here the item is just a path string, so the list data for this kind must hold
                // Strings, not beans.
                String path = (String) item;
                holder.getView(2131362289).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(path).into((ImageView) holder.getView(2131362290));
                // Marks only the row whose binding position equals the adapter's selectedPos.
                if (((SpliceAdapter) adapter).selectedPos == holder.getBindingAdapterPosition()) {
                    holder.setVisible(2131362288, true);
                    return;
                } else {
                    // The false branch matters because rows are recycled: without it, a reused row
                    // would keep the mark from its previous position.
                    holder.setVisible(2131362288, false);
                    return;
                }
        }
    }
}
