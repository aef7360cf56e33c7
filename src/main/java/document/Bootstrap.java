package document;

import javax.imageio.ImageIO;

/** Prepares what the engine shares across documents, once: the image codecs available. */
public class Bootstrap {
    private static boolean ready;

    public static synchronized void init() {
        // Held under the class lock, so the plugin scan runs only once.
        if (!ready) {
            ImageIO.scanForPlugins();
            ready = true;
        }
    }
}
