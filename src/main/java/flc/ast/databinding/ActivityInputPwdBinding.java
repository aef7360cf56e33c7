/*
 * Exposes two final view fields, an image and a PasscodeView, for one layout; the constructor
 * stores them and registers zero observable fields with the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasscodeView;

public abstract class ActivityInputPwdBinding extends ViewDataBinding {
    public final PasscodeView passcodeView;
    public final ImageView pwdImage;

    public ActivityInputPwdBinding(DataBindingComponent component, View view, ImageView pwdImage, PasscodeView passcodeView) {
        super((Object) component, view, 0);
        this.pwdImage = pwdImage;
        this.passcodeView = passcodeView;
    }
}
