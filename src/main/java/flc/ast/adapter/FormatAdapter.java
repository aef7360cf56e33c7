/*
 * Binds FormatBean items by writing each bean's name into the item binding's formatText after the
 * base class convert runs.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FormatBean;
import flc.ast.databinding.ItemRvFormatStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FormatAdapter extends BaseDBRVAdapter {
    public FormatAdapter() {
        super(2131558664, 0);
    }
    @Override
    public void convert(BaseDataBindingHolder holder, Object item) {
        FormatBean formatBean = (FormatBean) item;
        super.convert(holder, formatBean);
        ((ItemRvFormatStyleBinding) holder.getDataBinding()).formatText.setText(formatBean.getName());
    }
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Both convert overloads do the same work; this one needs a BaseDataBindingHolder at run
        // time, and an item that is not a FormatBean fails the cast.
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        FormatBean formatBean = (FormatBean) item;
        super.convert(dataBindingHolder, formatBean);
        ((ItemRvFormatStyleBinding) dataBindingHolder.getDataBinding()).formatText.setText(formatBean.getName());
    }
}
