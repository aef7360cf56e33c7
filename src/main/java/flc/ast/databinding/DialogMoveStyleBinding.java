/*
 * Abstract binding that keeps a final reference to one caller-supplied text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoveStyleBinding extends ViewDataBinding {
  public final TextView textView;

  public DialogMoveStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView) {
    // Passes 0 as the count of observed local fields, so no observable field is tracked.
    super((Object) _bindingComponent, _root, 0);
    this.textView = textView;
  }
}
