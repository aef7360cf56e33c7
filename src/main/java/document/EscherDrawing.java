package document;

import core.BlipCache;
import core.IntObjectMap;
import java.util.HashMap;

/**
 * The drawings of a Word file: the drawing group and its pictures, the drawing containers, the page
 * background, and the shapes built from each drawing by shape id.
 */
public class EscherDrawing {
    public final Meta owner;
    public DrawingGroupContainer group;
    public final BlipCache blipCache = new BlipCache();
    public RecordList containers;
    public BackgroundShape background;
    private final HashMap<Integer, IntObjectMap> shapeMaps = new HashMap<>();

    public EscherDrawing(Meta owner) {
        this.owner = owner;
    }

    /** The shapes of the drawing with the id, created empty the first time. */
    public IntObjectMap getShapeMap(int drawingId) {
        // A map is made and stored on the first call for an id. Later calls return that same map,
        // so shapes added to it are kept.
        return shapeMaps.computeIfAbsent(drawingId, id -> new IntObjectMap(0));
    }
}
