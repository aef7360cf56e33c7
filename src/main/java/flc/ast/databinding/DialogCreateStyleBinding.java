/*
 * Abstract binding that keeps final references to a custom edit text and two images, all supplied
 * by the caller and fixed for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogCreateStyleBinding extends ViewDataBinding {
  public final StkEditText editText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public DialogCreateStyleBinding(DataBindingComponent _bindingComponent, View _root,
      StkEditText editText, ImageView firstImage, ImageView secondImage) {
    // Passes 0 as the count of observed local fields, so this binding tracks no observable fields
    // of its own.
    super((Object) _bindingComponent, _root, 0);
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
