package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract item binding with no view fields that forwards component, root and local field count to
 * ViewDataBinding.
 */
public abstract class ItemSelVideoBinding extends ViewDataBinding {

    public ItemSelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
