/** A fill that repeats a picture. */
package app.util;

import android.graphics.Bitmap;

public class ImageShape extends RenderedShape {
    public final Bitmap image;

    public ImageShape(Bitmap image, int wrapMode) {
        this.image = image;
        this.wrapMode = wrapMode;
    }
}
