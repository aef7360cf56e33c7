package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: its entries to the other screens.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TextView homePictureFormat;
    public final TextView homeRecentFile;
    public final TextView homeRecord;

    public ActivityHomeBinding(DataBindingComponent component, View view, TextView homePictureFormat, TextView homeRecentFile, TextView homeRecord) {
        super((Object) component, view, 0);
        this.homePictureFormat = homePictureFormat;
        this.homeRecentFile = homeRecentFile;
        this.homeRecord = homeRecord;
    }
}
