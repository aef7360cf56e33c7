/** The objects an EMF+ stream has defined so far, by id, and the reader of the record being decoded. */
package app.util;

import java.util.HashMap;

public class ResourceTable {
    public ByteReader reader;
    /**
     * Keys are the object ids from the stream.
     */
    public final HashMap<Long, ResourceEntry> entries = new HashMap<>();

    public ResourceEntry lookup(long id) {
        return entries.get(id);
    }

    /**
     * Reads an EMF+ path: version, point count, flags, the points (16-bit integers when flag 0x4000
     * is set, else floats), then a type byte per point (low bits 0 start, 1 line, 3 Bezier; 0x80
     * closes the figure). Bezier curves are kept as 8 line steps each.
     */
    public PathData createPath() {
        // The version is read and ignored.
        reader.readInt();
        int count = reader.readInt();
        boolean compressed = (reader.readInt() & 0x4000) != 0;
        long[] points = new long[count];
        for (int i = 0; i < count; i++) {
            // Compressed coordinates are 16-bit integers widened to float.
            float x = compressed ? reader.readShort() : reader.readFloat();
            float y = compressed ? reader.readShort() : reader.readFloat();
            points[i] = Points.of(x, y);
        }
        PathData path = new PathData(0);
        PointList figure = null;
        LongList line = null;
        for (int i = 0; i < count; i++) {
            // The type bytes follow all the points, one per point, in the same order.
            int type = reader.source.read();
            // A start type, or any type on the first point, opens a new figure holding one line
            // segment.
            if ((type & 7) == 0 || figure == null) {
                figure = new PointList(0);
                line = new LongList(4);
                ListUtil.add(figure.segments, new RangeSink(line, false));
                ListUtil.add(path.subpaths, figure);
                line.add(points[i]);
            } else if ((type & 7) == 3 && i + 2 < count) {
                // The previous point is the start, this point and the next are controls, and i + 2
                // is the end.
                addCurve(line, points[i - 1], points[i], points[i + 1], points[i + 2]);
                i += 2;
                // The two skipped points' type bytes are read so the reader stays aligned; the
                // last one's 0x80 flag decides closing.
                type = reader.source.read();
                type = reader.source.read();
            } else {
                line.add(points[i]);
            }
            figure.closed |= (type & 0x80) != 0;
        }
        return path;
    }

    private static void addCurve(LongList line, long p0, long p1, long p2, long p3) {
        // t runs from 1/8 to 1 and ends exactly on p3; t = 0 is skipped because p0 is already in
        // the line.
        for (int step = 1; step <= 8; step++) {
            float t = step / 8.0F, u = 1 - t;
            float a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
            // At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
            line.add(Points.of(a * x(p0) + b * x(p1) + c * x(p2) + d * x(p3), a * Points.getY(p0) + b * Points.getY(p1) + c * Points.getY(p2) + d * Points.getY(p3)));
        }
    }

    private static float x(long point) {
        return Float.intBitsToFloat((int) point);
    }
}
