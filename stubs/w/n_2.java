/* Stand-in for a photo view's zoom helper under its minified name: the image matrix, its scale and the largest scale. */
package w;

import android.graphics.Matrix;
import android.widget.ImageView;

public class n_2 {
    public final ImageView view;
    public final Matrix m = new Matrix();
    public float e = 3f;

    public n_2(ImageView view) {
        this.view = view;
    }

    /** The current scale. */
    public float d() {
        float[] values = new float[9];
        m.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Applies the matrix to the image. */
    public void a() {
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(m);
    }
}
