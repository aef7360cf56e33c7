/*
 * Abstract binding that keeps a final reference to one caller-supplied list view, fixed for the
 * binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogFormatStyleBinding extends ViewDataBinding {
  public final StkRecycleView recyclerView;

  public DialogFormatStyleBinding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView recyclerView) {
    // The Object cast selects the Object-component overload; 0 means no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
