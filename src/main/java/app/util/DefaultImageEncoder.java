package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.core.ImageEncoder;
import java.io.ByteArrayOutputStream;
import util.ImageUtil;

/**
 * Keeps JPEG, PNG and GIF images and images already in the wanted format (ImageTypes numbers) as
 * they are, and re-encodes other images Android can read as JPEG (format 4) or else PNG.
 */
public class DefaultImageEncoder implements ImageEncoder {
    public final int format;
    public final EncoderSettings settings;
    public final int colorDepth;
    public final int scale;

    public DefaultImageEncoder(int format, EncoderSettings settings, int colorDepth, int scale) {
        this.format = format;
        this.settings = settings;
        this.colorDepth = colorDepth;
        this.scale = scale;
    }

    @Override
    public byte[] encode(byte[] data, ResourceKind kind) {
        int type = ImageUtil.detectType(data);
        // Data already in the wanted format, or of types 4, 5 or 7, comes back unchanged.
        if (type == format || type == 4 || type == 5 || type == 7) {
            return data;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            // Data Android cannot decode is returned unchanged rather than failing.
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Format 4 writes JPEG; any other format writes PNG. Android ignores the quality for PNG.
        bitmap.compress(format == 4 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, settings.quality, out);
        return out.toByteArray();
    }
}
