/** An outline as a list of vertices, in drawing order; finish records its bounds. */
package document;

import app.util.Points;
import app.util.Transform;
import java.util.ArrayList;

public class Polygon {
    public static class Vertex {
        public long position;

        public Vertex(long position) {
            this.position = position;
        }
    }

    /**
     * Each vertex packs a point into a long, with x as float bits in the low 32 bits and y read
     * through Points.getY.
     */
    public final ArrayList<Vertex> points = new ArrayList<>();
    /**
     * The bounds are set only by finish, so they go stale after add, removeAt or transform.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

    public void add(long point) {
        points.add(new Vertex(point));
    }

    public Vertex get(int index) {
        return points.get(index);
    }

    public void removeAt(int index) {
        points.remove(index);
    }

    /** Whether the vertices turn clockwise on a y-down surface (positive signed area). */
    public boolean isClockwise() {
        double area = 0;
        for (int i = 0, n = points.size(); i < n; i++) {
            long a = points.get(i).position;
            // The modulo closes the outline: the last vertex pairs with the first. Each step adds
            // a cross product, so the sum is twice the signed area. For example, (0,0), (1,0),
            // (1,1), (0,1) gives 0 + 1 + 1 + 0 = 2, which is clockwise.
            long b = points.get((i + 1) % n).position;
            area += (double) Float.intBitsToFloat((int) a) * Points.getY(b) - (double) Float.intBitsToFloat((int) b) * Points.getY(a);
        }
        // An empty or flat outline sums to 0 and counts as not clockwise.
        return area > 0;
    }

    public void transform(Transform transform) {
        for (Vertex vertex : points) {
            // Vertices are moved in place, so finish must run again for the bounds to match.
            vertex.position = transform.transformPoint(vertex.position);
        }
    }

    public void finish() {
        // Starting from opposite extremes lets the first vertex set every bound. With no vertices,
        // left and top stay Float.MAX_VALUE and right and bottom stay -Float.MAX_VALUE.
        left = top = Float.MAX_VALUE;
        right = bottom = -Float.MAX_VALUE;
        for (Vertex vertex : points) {
            float x = Float.intBitsToFloat((int) vertex.position);
            float y = Points.getY(vertex.position);
            left = Math.min(left, x);
            top = Math.min(top, y);
            right = Math.max(right, x);
            bottom = Math.max(bottom, y);
        }
    }
}
