/*
 * Keeps the security-question screen's two text fields and three image buttons as final fields for
 * the screen code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the security-question screen: question and answer fields, back, cancel and save.
 */
public abstract class ActivitySetAnswerBinding extends ViewDataBinding {
    public final EditText etAnswer;
    public final EditText etQuestion;
    public final ImageView ivBack;
    public final ImageView savePwd;
    public final ImageView tvCancel;

    /**
     * The last three parameters come in a different order from the fields (cancel, save, back
     * against back, save, cancel). A subclass must pass views in this constructor order, or the
     * buttons will be swapped.
     */
    public ActivitySetAnswerBinding(DataBindingComponent component, View view, EditText etAnswer, EditText etQuestion, ImageView tvCancel, ImageView savePwd, ImageView ivBack) {
        super((Object) component, view, 0);
        this.etAnswer = etAnswer;
        this.etQuestion = etQuestion;
        this.tvCancel = tvCancel;
        this.savePwd = savePwd;
        this.ivBack = ivBack;
    }
}
