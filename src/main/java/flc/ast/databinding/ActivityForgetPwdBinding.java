/*
 * Abstract data-binding class that exposes the forget-password screen's views as public final
 * fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the forget-password screen: the stored question, the answer field and three buttons.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    public final EditText etAnswer;
    public final ImageView ivBack;
    public final ImageView ivCancel;
    public final ImageView savePwd;
    public final TextView tvProblem;

    /**
     * Parameters come in the order a subclass passes the views, which differs from the field
     * order, so views must be matched by position.
     */
    public ActivityForgetPwdBinding(DataBindingComponent component, View view, EditText etAnswer, ImageView ivCancel, ImageView savePwd, ImageView ivBack, TextView tvProblem) {
        // The 0 means the binding watches no observable fields.
        super((Object) component, view, 0);
        this.etAnswer = etAnswer;
        this.ivCancel = ivCancel;
        this.savePwd = savePwd;
        this.ivBack = ivBack;
        this.tvProblem = tvProblem;
    }
}
