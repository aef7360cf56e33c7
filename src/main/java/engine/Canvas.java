package engine;

import java.util.ArrayList;

/** A pattern cell's drawing: each image or path drawn with its transform, paint and clip. */
public class Canvas {
    public final ArrayList<Object[]> drawn = new ArrayList<>();

    public void writeImage(Object image, app.util.Transform transform, Object paint, Object clip) {
        // Calls are kept in order, so the list replays in drawing order.
        drawn.add(new Object[]{image, transform, paint, clip});
    }
}
