/** Smooths a polyline by Chaikin corner cutting. */
package document;

public class Curves {
    /** Each corner is cut at a quarter and three quarters of its edges; the ends stay unless closed. */
    public static long[] smooth(long[] points, boolean closed) {
        // Fewer than three points have no corner to cut, so a copy is returned.
        if (points.length < 3) {
            return points.clone();
        }
        java.util.ArrayList<Long> out = new java.util.ArrayList<>();
        int n = points.length;
        if (!closed) {
            out.add(points[0]);
        }
        // A closed line adds the edge from the last point back to the first. Open gives 2n points
        // including both ends; closed gives 2n.
        int edges = closed ? n : n - 1;
        for (int i = 0; i < edges; i++) {
            long a = points[i], b = points[(i + 1) % n];
            // x is read from the low 32 bits as float bits.
            float ax = Float.intBitsToFloat((int) a), ay = app.util.Points.getY(a);
            float bx = Float.intBitsToFloat((int) b), by = app.util.Points.getY(b);
            // Edge (0,0)–(4,0) gives the points (1,0) and (3,0).
            out.add(app.util.Points.of(0.75F * ax + 0.25F * bx, 0.75F * ay + 0.25F * by));
            out.add(app.util.Points.of(0.25F * ax + 0.75F * bx, 0.25F * ay + 0.75F * by));
        }
        if (!closed) {
            out.add(points[n - 1]);
        }
        long[] result = new long[out.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = out.get(i);
        }
        return result;
    }
}
