package app.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/** Reads an image's size in pixels from its header; null when the format is not known. */
public class ImageCodec {
    public static ImageInfo readInfo(byte[] bytes) {
        try (ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
            if (!readers.hasNext()) {
                return null;
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(input);
                ImageInfo info = new ImageInfo();
                info.widthPx = reader.getWidth(0);
                info.heightPx = reader.getHeight(0);
                return info;
            } finally {
                reader.dispose();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
