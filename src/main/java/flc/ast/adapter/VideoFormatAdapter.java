/*
 * Binds FormatBean items with a two-state look: each row shows the bean's name, and isSelect picks
 * both the root background resource and the text color.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FormatBean;
import flc.ast.databinding.ItemVideoFormatBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoFormatAdapter extends BaseDBRVAdapter<FormatBean, ItemVideoFormatBinding> {
    public VideoFormatAdapter() {
        super(2131558675, 0);
    }
    @Override
    public void convert(BaseDataBindingHolder holder, FormatBean formatBean) {
        super.convert(holder, formatBean);
        ItemVideoFormatBinding dataBinding = (ItemVideoFormatBinding) holder.getDataBinding();
        dataBinding.formatText.setText(formatBean.getName());
        TextView textView = dataBinding.formatText;
        if (formatBean.isSelect()) {
            dataBinding.rootLayout.setBackgroundResource(2131231110);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            // The early return keeps the unselected styling below from overwriting the selected
            // one, so selected rows get white text and all others #3977FF.
            return;
        }
        dataBinding.rootLayout.setBackgroundResource(2131231109);
        textView.setTextColor(Color.parseColor("#3977FF"));
    }
}
