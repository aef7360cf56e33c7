/*
 * Abstract binding for a list row that holds a root layout and a text view, each set once by the
 * constructor as a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout; // 条目布局
    @NonNull
    public final TextView formatText; // 文本

    public ItemRvFormatStyleBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout rootLayout, TextView formatText) {
        // The Object cast chooses the matching superclass constructor, and 0 registers no
        // observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.formatText = formatText;
    }

}
