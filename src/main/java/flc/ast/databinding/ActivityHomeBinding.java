/*
 * Abstract data-binding class that exposes each home-screen view as a public final field.
 * ActivityHomeBindingImpl looks the views up and passes them to its constructor, and after that
 * the fields never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: its entries to the other screens and the browse and play pages.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TextView homeBg;
    public final TextView homeBrowseTab;
    public final TextView homeCompress;
    public final TextView homeFilter;
    public final TextView homeFormat;
    public final TextView homeGif;
    public final TextView homePictureFormat;
    public final TextView homePlayTab;
    public final TextView homeRecentFile;
    public final TextView homeRecord;
    public final TextView homeRotate;
    public final TextView homeSetting;
    public final TextView homeSplice;
    public final TextView homeTailor;
    /**
     * homeContainer is the one FrameLayout; the fourteen other views are all TextViews.
     */
    public final FrameLayout homeContainer;

    /**
     * Parameters follow the field order. ActivityHomeBindingImpl fills them from binding slots 1
     * to 15 in that same order, so adding a view means changing both lists.
     */
    public ActivityHomeBinding(DataBindingComponent component, View view, TextView homeBg, TextView homeBrowseTab, TextView homeCompress, TextView homeFilter, TextView homeFormat, TextView homeGif, TextView homePictureFormat, TextView homePlayTab, TextView homeRecentFile, TextView homeRecord, TextView homeRotate, TextView homeSetting, TextView homeSplice, TextView homeTailor, FrameLayout homeContainer) {
        // The 0 means no observable fields are watched; the implementation binds no variables
        // either.
        super((Object) component, view, 0);
        this.homeBg = homeBg;
        this.homeBrowseTab = homeBrowseTab;
        this.homeCompress = homeCompress;
        this.homeFilter = homeFilter;
        this.homeFormat = homeFormat;
        this.homeGif = homeGif;
        this.homePictureFormat = homePictureFormat;
        this.homePlayTab = homePlayTab;
        this.homeRecentFile = homeRecentFile;
        this.homeRecord = homeRecord;
        this.homeRotate = homeRotate;
        this.homeSetting = homeSetting;
        this.homeSplice = homeSplice;
        this.homeTailor = homeTailor;
        this.homeContainer = homeContainer;
    }
}
