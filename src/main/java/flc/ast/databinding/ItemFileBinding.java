package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the file item binding. The local field count is forwarded to the superclass as given.
 */
public abstract class ItemFileBinding extends ViewDataBinding {

    /**
     * Unlike the other bases, this one holds no view fields, and the caller sets the field count.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
