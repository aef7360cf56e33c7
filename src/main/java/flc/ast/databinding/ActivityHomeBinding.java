package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public ActivityHomeBinding(DataBindingComponent component, View view) {
        super((Object) component, view, 0);
    }
}
