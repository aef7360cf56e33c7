/** Draws fills into pictures. */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class RenderUtil {
    /** A rectangle for drawing code to reuse. */
    public static final RectF scratchRect = new RectF();

    /**
     * Draws the gradient over its box into a picture, through the transform when one is given, and
     * returns it as a picture fill with the given flags.
     */
    public static RenderedShape render(int flags, ShapeFill fill, Transform transform) {
        Bounds rect = fill.rect;
        // Rounded up and at least 1, since a bitmap needs a positive size; a box 0.2 wide gives 1
        // pixel.
        int width = Math.max(1, (int) Math.ceil(rect.width));
        int height = Math.max(1, (int) Math.ceil(rect.height));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The gradient runs along x from 0 to width; beyond it CLAMP extends the end colours.
        Shader shader = new LinearGradient(0, 0, width, 0, fill.startColor.argb, fill.endColor.argb, Shader.TileMode.CLAMP);
        if (transform != null) {
            Matrix matrix = new Matrix();
            // Android's Matrix takes values row by row: scale, shear and offset for x, then for y,
            // then the fixed row 0, 0, 1.
            matrix.setValues(new float[] {transform.scaleX, transform.shearX, transform.offsetX,
                    transform.shearY, transform.scaleY, transform.offsetY, 0, 0, 1});
            shader.setLocalMatrix(matrix);
        }
        Paint paint = new Paint();
        paint.setShader(shader);
        new Canvas(bitmap).drawRect(0, 0, width, height, paint);
        return new ImageShape(bitmap, flags);
    }
}
