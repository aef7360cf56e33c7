/*
 * Gives typed access to four views of one layout: an event container, two images and a web view.
 * The fields are final and fixed once the constructor runs, and the constructor registers zero
 * observable fields with the data binding base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    public final StkEvent1Container detailContainer;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final WebView webView;

    public ActivityDetailBinding(DataBindingComponent component, View view, StkEvent1Container detailContainer, ImageView firstImage, ImageView secondImage, WebView webView) {
        super((Object) component, view, 0);
        this.detailContainer = detailContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.webView = webView;
    }
}
