/*
 * Exposes the settings screen's back button and version text to its screen code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen: the back button and the version.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final ImageView ivSettingBack;
    public final TextView tvVersion;

    public ActivitySettingBinding(DataBindingComponent component, View view, ImageView ivSettingBack, TextView tvVersion) {
        // Zero local fields are passed because no observable values are bound.
        super((Object) component, view, 0);
        this.ivSettingBack = ivSettingBack;
        this.tvVersion = tvVersion;
    }
}
