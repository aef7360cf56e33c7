/*
 * Abstract binding that keeps final references to two image views supplied by the caller, fixed
 * for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public DialogDeleteStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage) {
    // Passes 0 as the count of observed local fields, so this binding tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
