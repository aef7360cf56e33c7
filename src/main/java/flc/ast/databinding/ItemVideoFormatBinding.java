/*
 * Abstract binding for a format row that holds a root layout and a text view, set once by the
 * constructor as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoFormatBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout; // 布局
    @NonNull
    public final TextView formatText; // 文本

    public ItemVideoFormatBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout, TextView formatText) {
        // Casting to Object selects the Object-typed superclass constructor. The 0 means no local
        // fields are observed.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.formatText = formatText;
    }

}
