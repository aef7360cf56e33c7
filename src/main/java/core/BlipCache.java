package core;

import document.BlipEntry;
import document.ImageData;
import java.util.HashMap;

/** The images of a drawing group, each kept under the blip store entry it was read for. */
public class BlipCache {
    public final HashMap<BlipEntry, ImageData> images = new HashMap<>();

    /** Keeps the image for the entry; an image already kept stays unless replace is set. */
    public void register(ImageData image, BlipEntry entry, boolean replace) {
        if (replace || !images.containsKey(entry)) {
            images.put(entry, image);
        }
    }
}
