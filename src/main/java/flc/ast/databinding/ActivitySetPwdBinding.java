/*
 * Exposes four final view fields, a password edit field and three icons, for one layout. The
 * constructor stores each view as given and registers zero observable fields with the data binding
 * base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final EditText pwdInput;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    public ActivitySetPwdBinding(DataBindingComponent component, View view, EditText pwdInput, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super((Object) component, view, 0);
        this.pwdInput = pwdInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
