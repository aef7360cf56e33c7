/*
 * Abstract binding that holds a name edit box and two icon views. The constructor sets each one
 * once as a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRenameStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText nameEdit; // 编辑框
    @NonNull
    public final ImageView leftIcon; // 图标
    @NonNull
    public final ImageView rightIcon;

    public DialogRenameStyleBinding(DataBindingComponent _bindingComponent, View _root, StkEditText nameEdit, ImageView leftIcon, ImageView rightIcon) {
        // The cast picks the Object-typed superclass constructor, and 0 declares no observable
        // local fields.
        super((Object) _bindingComponent, _root, 0);
        this.nameEdit = nameEdit;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
