package engine;

import java.util.ArrayList;

/** A PDF's shared resources: colours, graphics states, images, patterns and image objects. */
public class ResourceCatalog {
    public Object colors = new ColorRegistry();
    public Object graphicStates = new ArrayList();
    /**
     * Kind 0 with no first or second value; used only as an image cache.
     */
    public Object imageCache = new RenderSurface(0, null, null);
    public Object patterns = new app.util.LinkedMap();
    public Object renderContext;
    public Object xObjects = new app.util.LinkedMap();

    /** A resource name: the prefix and the number, e.g. "/X3". */
    public static String generateName(int number, String prefix) {
        // No separator is added, so the prefix must carry any leading slash itself.
        return prefix + number;
    }
}
