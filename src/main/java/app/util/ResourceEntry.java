/** An object an EMF+ stream defined, such as an image. */
package app.util;

import android.graphics.Bitmap;

public class ResourceEntry {
    public Bitmap image;
}
