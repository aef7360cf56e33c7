/*
 * Abstract binding that keeps final references to two text views supplied by the caller, fixed for
 * the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConvertSucBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public DialogConvertSucBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    // The Object cast selects the ViewDataBinding overload taking an Object component; 0 is the
    // count of observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
