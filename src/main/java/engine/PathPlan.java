/** A path's outline put through a transform. */
package engine;

public class PathPlan {
    public Outline outline = new Outline();

    public PathPlan(PathSpec path, app.util.Transform transform) {
        // Maps each x,y pair of a copy of the path's coordinates, e.g. scale 2, no shear and
        // offset 10 send (1,3) to (12,16); an odd last value stays as it is.
        float[] coords = path.coords.clone();
        for (int i = 0; i + 1 < coords.length; i += 2) {
            float x = coords[i], y = coords[i + 1];
            coords[i] = x * transform.scaleX + y * transform.shearX + transform.offsetX;
            coords[i + 1] = x * transform.shearY + y * transform.scaleY + transform.offsetY;
        }
        outline.coords = coords;
    }
}
