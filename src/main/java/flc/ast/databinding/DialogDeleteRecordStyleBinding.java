/*
 * Abstract binding that keeps final references to two text views supplied by the caller, fixed
 * once the binding is constructed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteRecordStyleBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public DialogDeleteRecordStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    // The Object cast selects the Object-component overload; 0 means no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
