/**
 * Plays a Windows metafile (WMF, placeable or not, or EMF) into a drawing of path shapes in points,
 * with the metafile's bounds. Lines, polylines, polygons, rectangles, ellipses, Bezier curves and
 * paths are drawn with the selected pen and brush; text and bitmap records are not drawn.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Each read resets the drawing, the open path and the extent, but keeps the caller-supplied state,
 * which playing records changes.
 */
public class MetafileReader {
    /**
     * The usual fraction of the radius at which the two control points of one cubic Bezier quarter
     * arc lie to approximate a quarter ellipse.
     */
    private static final float KAPPA = 0.5522848F;

    public final char defaultChar;
    public final int kind;
    /**
     * The current graphics state: transforms, pen, brush, font, object table and save stack. read
     * uses it without creating it, so it must be set before read is called; restore swaps it for a
     * saved copy.
     */
    public MetafileState state;
    /**
     * Receives every shape that ends up with a fill or a stroke; replaced at the start of each
     * read.
     */
    private Drawing drawing;
    /**
     * Set only between the records that open a path and the one that fills or strokes it; while
     * set, lines and curves join its figures instead of being drawn.
     */
    private PathGeometry path;
    /**
     * Running extent of every mapped point in output units; it starts inverted, so left above
     * right means no point was mapped.
     */
    private float left = Float.MAX_VALUE;
    private float top = Float.MAX_VALUE;
    private float right = -Float.MAX_VALUE;
    private float bottom = -Float.MAX_VALUE;

    public MetafileReader(char defaultChar, int kind) {
        this.defaultChar = defaultChar;
        this.kind = kind;
    }

    /**
     * Copies the source into a little-endian buffer, plays it as EMF or WMF, and wraps the drawing
     * in a Toolkit whose bounds come from the header or from the drawn points.
     */
    public Toolkit read(ByteSource source) {
        ByteBuffer data = ByteBuffer.wrap(source.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        drawing = new Drawing();
        path = null;
        left = top = Float.MAX_VALUE;
        right = bottom = -Float.MAX_VALUE;
        // EMF is chosen only when the first int is 1 and the marker at offset 40 matches; the
        // length is checked before offset 40 is read. Everything else goes to the WMF reader,
        // which throws on an unknown header.
        Bounds bounds = data.getInt(0) == 1 && data.remaining() > 44 && data.getInt(40) == 0x464D4520 ? readEmf(data) : readWmf(data);
        Toolkit result = new Toolkit(1, false);
        result.content = drawing;
        // Header bounds win; without them the extent of mapped points is used, and with no points
        // an empty Bounds. E.g. points spanning (2, 3) to (10, 7) give Bounds(2, 3, 8, 4).
        result.bounds = bounds != null ? bounds : left > right ? new Bounds() : new Bounds(left, top, right - left, bottom - top);
        return result;
    }

    /**
     * Reads an optional placeable header, skips the standard header by its own size word, then
     * plays records until function 0, a record too small to advance, or the end of the data.
     */
    private Bounds readWmf(ByteBuffer data) {
        int pos = 0;
        Bounds bounds = null;
        // Without a placeable header both axes use the default scale of 0.75; a placeable header
        // replaces it with 1 and sets its own scale.
        state.pixelScale = Points.of(0.75F, 0.75F);
        if (data.getInt(0) == 0x9AC6CDD7) {
            // Placeable header: the bounds in logical units and how many of them make an inch.
            short x0 = data.getShort(6), y0 = data.getShort(8), x1 = data.getShort(10), y1 = data.getShort(12);
            state.pixelScale = Points.of(1, 1);
            // Points per logical unit: 72 over the units-per-inch word read unsigned, floored at 1
            // so a zero word cannot divide by zero; e.g. 1440 gives 0.05.
            state.scale = 72F / Math.max(1, data.getShort(14) & 0xFFFF);
            state.windowOrigin = Points.of(x0, y0);
            state.window = new Bounds(0, 0, x1 - x0, y1 - y0);
            state.viewport = new Bounds(0, 0, x1 - x0, y1 - y0);
            // The bounds start at zero and are in points: a 2880 by 1440 logical box at scale 0.05
            // is 144 by 72 points.
            bounds = new Bounds(0, 0, (x1 - x0) * state.scale, (y1 - y0) * state.scale);
            pos = 22;
        } else if (data.getShort(0) != 1 && data.getShort(0) != 2) {
            // Only a standard header whose first word is 1 or 2 is accepted.
            throw new IllegalArgumentException("Unsupported metafile format.");
        }
        // The header size at pos + 2 counts 16-bit words, so doubling it skips the whole header;
        // e.g. 9 words move pos on by 18 bytes.
        pos += (data.getShort(pos + 2) & 0xFFFF) * 2;
        while (pos + 6 <= data.limit()) {
            // Record sizes also count 16-bit words.
            int size = data.getInt(pos) * 2;
            int function = data.getShort(pos + 4) & 0xFFFF;
            // A size under 6 bytes cannot hold the size and function fields and would stop pos
            // from advancing, so it ends the loop.
            if (function == 0 || size < 6) {
                break;
            }
            // Parameters start 6 bytes into the record, after the size and function fields.
            playWmf(data, function, pos + 6);
            pos += size;
        }
        return bounds;
    }

    /**
     * Plays one WMF record whose parameters start at p. Coordinate pairs are read with p + 2 as x
     * and p as y. Functions not listed change nothing.
     */
    private void playWmf(ByteBuffer data, int function, int p) {
        MetafileState s = state;
        switch (function) {
            case 0x020B:
                s.windowOrigin = Points.of(data.getShort(p + 2), data.getShort(p));
                break;
            case 0x020C:
                s.window = new Bounds(0, 0, data.getShort(p + 2), data.getShort(p));
                break;
            case 0x020D:
                s.viewportOrigin = Points.of(data.getShort(p + 2), data.getShort(p));
                break;
            case 0x020E:
                s.viewport = new Bounds(0, 0, data.getShort(p + 2), data.getShort(p));
                break;
            case 0x0103:
                s.mapMode = data.getShort(p);
                break;
            case 0x0106:
                s.fillMode = data.getShort(p);
                break;
            case 0x0201:
                s.background = color(data.getInt(p));
                break;
            case 0x0209:
                s.foreground = color(data.getInt(p));
                break;
            case 0x001E:
                save();
                break;
            case 0x0127:
                restore(data.getShort(p));
                break;
            case 0x02FA:
                // Created objects are appended to the object table, whose positions the select and
                // delete records refer to.
                s.objects.add(pen(data.getShort(p), data.getShort(p + 2), data.getInt(p + 6)));
                break;
            case 0x02FC:
                s.objects.add(brush(data.getShort(p), data.getInt(p + 2)));
                break;
            case 0x02FB:
                // The face name starts 18 bytes into the record; the first word is the height.
                s.objects.add(font(data, p + 18, data.getShort(p), false));
                break;
            case 0x00F7:
            case 0x01F9:
            case 0x0142:
            case 0x06FF:
                // Palettes, pattern brushes and regions take an index but draw nothing.
                s.objects.add(new Object());
                break;
            case 0x012D:
                // The table index is read unsigned from its 16-bit field.
                select(s.objects.get(data.getShort(p) & 0xFFFF));
                break;
            case 0x01F0:
                s.objects.remove(data.getShort(p) & 0xFFFF);
                break;
            case 0x0214:
                s.position = Points.of(data.getShort(p + 2), data.getShort(p));
                break;
            case 0x0213: {
                long to = Points.of(data.getShort(p + 2), data.getShort(p));
                // Draws from the current position to the target, which then becomes the new
                // position.
                lines(new long[]{s.position, to}, false);
                s.position = to;
                break;
            }
            case 0x0325:
            case 0x0324:
                // Both read a count word and then 16-bit pairs; only 0x0324 closes the figure,
                // which also makes lines fill it.
                lines(points(data, p + 2, data.getShort(p), false), function == 0x0324);
                break;
            case 0x0538: {
                // A count of figures, then one word per figure with its point count, then all
                // points; at walks the point data at 4 bytes a point.
                int count = data.getShort(p);
                // Fill mode 2 gives geometry mode 1 and any other value 0; every geometry built
                // here maps it the same way.
                PathGeometry geometry = new PathGeometry(s.fillMode == 2 ? 1 : 0);
                int at = p + 2 + count * 2;
                for (int i = 0; i < count; i++) {
                    int n = data.getShort(p + 2 + i * 2);
                    geometry.figures.add(figure(points(data, at, n, false), true));
                    at += n * 4;
                }
                draw(geometry, true);
                break;
            }
            case 0x041B:
            case 0x061C:
            case 0x0418: {
                // 0x061C has 4 extra bytes before its edges; all three store bottom, right, top,
                // left in that order, and only 0x0418 draws an ellipse.
                int at = function == 0x061C ? p + 4 : p;
                float l = data.getShort(at + 6), t = data.getShort(at + 4), r = data.getShort(at + 2), b = data.getShort(at);
                shape(function == 0x0418, l, t, r, b);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Derives the pixel scale from the header's device size in pixels and millimetres, maps the
     * header bounds, then plays records until type 14 or a size below 8.
     */
    private Bounds readEmf(ByteBuffer data) {
        int deviceWidth = data.getInt(72), deviceHeight = data.getInt(76);
        float mmWidth = data.getInt(80), mmHeight = data.getInt(84);
        // Points per device pixel: millimetres converted to points (times 72 over 25.4) divided by
        // pixels; e.g. 320 mm over 1280 pixels gives about 0.709. Any non-positive field falls
        // back to 0.75.
        state.pixelScale = deviceWidth > 0 && deviceHeight > 0 && mmWidth > 0 && mmHeight > 0
                ? Points.of(mmWidth * 72 / 25.4F / deviceWidth, mmHeight * 72 / 25.4F / deviceHeight) : Points.of(0.75F, 0.75F);
        // The header bounds are mapped with the state as it stands before any record is played.
        long topLeft = state.map(data.getInt(8), data.getInt(12));
        // One is added to the right and bottom edges so the last unit counts as covered.
        long bottomRight = state.map(data.getInt(16) + 1, data.getInt(20) + 1);
        int pos = 0;
        while (pos + 8 <= data.limit()) {
            int type = data.getInt(pos);
            int size = data.getInt(pos + 4);
            // A size under 8 cannot hold the type and size fields and would not advance pos.
            if (type == 14 || size < 8) {
                break;
            }
            playEmf(data, type, pos + 8);
            pos += size;
        }
        float x = Float.intBitsToFloat((int) topLeft), y = Points.getY(topLeft);
        return new Bounds(x, y, Float.intBitsToFloat((int) bottomRight) - x, Points.getY(bottomRight) - y);
    }

    /**
     * Plays one EMF record with p just past the type and size fields. Pairs are read x first, and
     * object records file under the index they carry.
     */
    private void playEmf(ByteBuffer data, int type, int p) {
        MetafileState s = state;
        switch (type) {
            case 9:
                s.window = new Bounds(0, 0, data.getInt(p), data.getInt(p + 4));
                break;
            case 10:
                s.windowOrigin = Points.of(data.getInt(p), data.getInt(p + 4));
                break;
            case 11:
                s.viewport = new Bounds(0, 0, data.getInt(p), data.getInt(p + 4));
                break;
            case 12:
                s.viewportOrigin = Points.of(data.getInt(p), data.getInt(p + 4));
                break;
            case 17:
                s.mapMode = data.getInt(p);
                break;
            case 19:
                s.fillMode = data.getInt(p);
                break;
            case 24:
                s.foreground = color(data.getInt(p));
                break;
            case 25:
                s.background = color(data.getInt(p));
                break;
            case 33:
                save();
                break;
            case 34:
                restore(data.getInt(p));
                break;
            case 38:
                // The index is at p, then style, width and the colour at p + 16.
                s.objects.put(data.getInt(p), pen(data.getInt(p + 4), data.getInt(p + 8), data.getInt(p + 16)));
                break;
            case 95:
                // The same pen fields sit 16 bytes further into this record.
                s.objects.put(data.getInt(p), pen(data.getInt(p + 20), data.getInt(p + 24), data.getInt(p + 32)));
                break;
            case 39:
                s.objects.put(data.getInt(p), brush(data.getInt(p + 4), data.getInt(p + 8)));
                break;
            case 82:
                // The face name starts 32 bytes in; the height follows the index.
                s.objects.put(data.getInt(p), font(data, p + 32, data.getInt(p + 4), true));
                break;
            case 37:
                // A negative index means a stock object, numbered by its low 31 bits; any other
                // index is looked up in the table.
                select(data.getInt(p) < 0 ? stockObject(data.getInt(p) & 0x7FFFFFFF) : s.objects.get(data.getInt(p)));
                break;
            case 40:
                s.objects.remove(data.getInt(p));
                break;
            case 27:
                s.position = Points.of(data.getInt(p), data.getInt(p + 4));
                // Moving inside a path starts a new empty figure, so the following lines do not
                // join the previous ones.
                if (path != null) {
                    path.figures.add(new PointList(0));
                }
                break;
            case 54: {
                long to = Points.of(data.getInt(p), data.getInt(p + 4));
                lines(new long[]{s.position, to}, false);
                s.position = to;
                break;
            }
            case 3:
            case 4:
            case 86:
            case 87:
                // Types below 80 hold 32-bit points and 86 and 87 hold 16-bit ones, after a count
                // at p + 16; 3 and 86 close and so fill the figure.
                lines(points(data, p + 20, data.getInt(p + 16), type < 80), type == 3 || type == 86);
                break;
            case 8:
            case 91: {
                int count = data.getInt(p + 16);
                PathGeometry geometry = new PathGeometry(s.fillMode == 2 ? 1 : 0);
                // The per-figure counts start at p + 24 at 4 bytes each; the points follow them, 8
                // bytes each for type 8 and 4 for type 91.
                int at = p + 24 + count * 4;
                for (int i = 0; i < count; i++) {
                    int n = data.getInt(p + 24 + i * 4);
                    geometry.figures.add(figure(points(data, at, n, type == 8), true));
                    at += n * (type == 8 ? 8 : 4);
                }
                draw(geometry, true);
                break;
            }
            case 2:
            case 5:
            case 85:
            case 88: {
                int count = data.getInt(p + 16);
                long[] points = points(data, p + 20, count, type < 80);
                // Types 2 and 85 carry their own start point; 5 and 88 continue from the current
                // position.
                bezier(points, type == 2 || type == 85);
                break;
            }
            case 42:
            case 43:
                // The edges are read left, top, right, bottom; type 42 draws the ellipse.
                shape(type == 42, data.getInt(p), data.getInt(p + 4), data.getInt(p + 8), data.getInt(p + 12));
                break;
            case 59:
                // Opens a new path; a path still open is dropped without being drawn.
                path = new PathGeometry(s.fillMode == 2 ? 1 : 0);
                break;
            case 60:
                break;
            case 61:
                // Closes only the last figure; an empty or absent path is left as it is.
                if (path != null && !path.figures.isEmpty()) {
                    ((PointList) path.figures.get(path.figures.size() - 1)).closed = true;
                }
                break;
            case 62:
            case 63:
            case 64:
                if (path != null) {
                    PathGeometry figures = path;
                    // path is cleared before drawing so later lines are drawn directly again; 62
                    // only fills, 63 fills and strokes, 64 only strokes.
                    path = null;
                    draw(figures, type != 64, type != 62);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pushes a copy, so changes made afterwards can be undone by restore.
     */
    private void save() {
        state.stack.push(state.copy());
    }

    /** A negative level counts back from the last saved state. */
    private void restore(int level) {
        MetafileState restored = null;
        // A negative level pops that many states; a positive one pops size - level + 1, so level 1
        // with three saved states pops all three. Popping stops early once the stack is empty.
        for (int i = level < 0 ? -level : state.stack.size() - level + 1; i > 0 && !state.stack.isEmpty(); i--) {
            restored = (MetafileState) state.stack.pop();
        }
        if (restored != null) {
            Stack2 stack = state.stack;
            // The restored copy becomes the state but keeps the live stack, so the states still
            // saved below it survive.
            state = restored;
            state.stack = stack;
        }
    }

    /**
     * Sorts a table object into the brush, pen or font of the state; the null markers clear brush
     * or pen, and null or unknown objects change nothing.
     */
    private void select(Object object) {
        if (object instanceof FillStyle || object == NO_FILL) {
            state.brush = object == NO_FILL ? null : (FillStyle) object;
        } else if (object == NO_STROKE) {
            state.pen = null;
        } else if (object instanceof Pen) {
            state.pen = ((Pen) object).stroke;
        } else if (object instanceof String[]) {
            state.fontName = ((String[]) object)[0];
            state.fontSize = Integer.parseInt(((String[]) object)[1]);
        }
    }

    /**
     * Markers for the null brush and the null pen, recognised by reference.
     */
    private static final Object NO_FILL = new Object();
    private static final Object NO_STROKE = new Object();

    /** A selected pen; its width is kept in output units. */
    private static final class Pen {
        final StrokeStyle stroke;

        Pen(StrokeStyle stroke) {
            this.stroke = stroke;
        }
    }

    /** Style 5 is the null pen. */
    private Object pen(int style, int width, int colorRef) {
        // Only the low four bits of the style are tested.
        if ((style & 0xF) == 5) {
            return NO_STROKE;
        }
        StrokeStyle stroke = new StrokeStyle(color(colorRef));
        // The width goes through the state's mapping, so strokes scale with the drawing.
        stroke.width = state.mapWidth(width);
        return new Pen(stroke);
    }

    /** Style 1 is the null brush; hatched and pattern brushes fill with their colour. */
    private Object brush(int style, int colorRef) {
        return style == 1 ? NO_FILL : new SolidFill(color(colorRef));
    }

    /** The face name (UTF-16 in EMF, ANSI in WMF) and the height. */
    private Object font(ByteBuffer data, int at, int height, boolean wide) {
        StringBuilder name = new StringBuilder();
        // Reads at most 32 characters and stops at the first zero.
        for (int i = 0; i < 32; i++) {
            int ch = wide ? data.getChar(at + i * 2) : data.get(at + i) & 0xFF;
            if (ch == 0) {
                break;
            }
            name.append((char) ch);
        }
        // Kept as strings; select parses the height back, so a negative height still gives a
        // positive size.
        return new String[]{name.toString(), Integer.toString(Math.abs(height))};
    }

    /** EMF stock objects: brushes 0 to 5 (5 null), pens 6 to 8 (8 null). */
    private Object stockObject(int index) {
        // Stock indices 0 to 4 are opaque greys from 255 down to 0.
        int[] grays = {255, 192, 128, 64, 0};
        if (index < 5) {
            return new SolidFill(new BoxBounds(255, grays[index], grays[index], grays[index]));
        }
        if (index == 5 || index == 8) {
            return index == 5 ? NO_FILL : NO_STROKE;
        }
        // Index 6 gives a white pen and 7 a black one; any index above 8 gives null, which select
        // ignores.
        return index == 6 || index == 7 ? new Pen(new StrokeStyle(index == 6 ? BoxBounds.WHITE : BoxBounds.BLACK)) : null;
    }

    private static BoxBounds color(int colorRef) {
        // Passes 255, then the value's low, middle and next byte in that order; e.g. 0x00FF8000
        // gives 255, 0, 128, 255.
        return new BoxBounds(255, colorRef & 0xFF, colorRef >> 8 & 0xFF, colorRef >> 16 & 0xFF);
    }

    /** count points from at, each two 16-bit values, or 32-bit ones when wide. */
    private static long[] points(ByteBuffer data, int at, int count, boolean wide) {
        long[] points = new long[count];
        for (int i = 0; i < count; i++) {
            // Wide points take 8 bytes each, narrow ones 4; both are read signed.
            points[i] = wide ? Points.of(data.getInt(at + i * 8), data.getInt(at + i * 8 + 4))
                    : Points.of(data.getShort(at + i * 4), data.getShort(at + i * 4 + 2));
        }
        return points;
    }

    /** A figure of straight lines through the logical points, mapped to output units. */
    private PointList figure(long[] points, boolean closed) {
        // Every point is mapped to output units, which also widens the running extent.
        LongList mapped = new LongList(points.length);
        for (long point : points) {
            mapped.add(mapPoint(point));
        }
        PointList figure = new PointList(0);
        figure.segments.add(new RangeSink(mapped, false));
        figure.closed = closed;
        return figure;
    }

    private long mapPoint(long point) {
        long mapped = state.map(Float.intBitsToFloat((int) point), Points.getY(point));
        float x = Float.intBitsToFloat((int) mapped), y = Points.getY(mapped);
        // This extent is what read falls back to when the header gives no bounds.
        left = Math.min(left, x);
        top = Math.min(top, y);
        right = Math.max(right, x);
        bottom = Math.max(bottom, y);
        return mapped;
    }

    /** Inside a path the lines join its last figure, else they are drawn at once. */
    private void lines(long[] points, boolean closed) {
        // An empty point list draws nothing and leaves an open path untouched.
        if (points.length == 0) {
            return;
        }
        if (path != null) {
            PointList last = lastFigure();
            // Inside a path the lines join the last figure, and a closing record marks that whole
            // figure closed.
            last.segments.addAll(figure(points, false).segments);
            last.closed |= closed;
            return;
        }
        PathGeometry geometry = new PathGeometry(state.fillMode == 2 ? 1 : 0);
        geometry.figures.add(figure(points, closed));
        // Outside a path, closed figures are filled and stroked, open ones only stroked.
        draw(geometry, closed);
    }

    /** The last figure of the open path, made when it has none; segments drawn inside the path join it. */
    private PointList lastFigure() {
        if (path.figures.isEmpty()) {
            path.figures.add(new PointList(0));
        }
        return (PointList) path.figures.get(path.figures.size() - 1);
    }

    /** Cubic Bezier segments; with start set the first point is where they start, else the current point. */
    private void bezier(long[] points, boolean start) {
        int first = start ? 1 : 0;
        // Without a start point the curves begin at the current position, which is kept in logical
        // units and mapped here.
        long from = mapPoint(start && points.length > 0 ? points[0] : state.position);
        PointList figure = new PointList(0);
        // Each segment takes two control points and an end; leftover points are dropped. E.g. 7
        // points with start set give two segments.
        for (int i = first; i + 2 < points.length; i += 3) {
            long to = mapPoint(points[i + 2]);
            figure.segments.add(new PointSink(from, mapPoint(points[i]), mapPoint(points[i + 1]), to));
            from = to;
            // The current position stays in logical units for the next record.
            state.position = points[i + 2];
        }
        if (path != null) {
            lastFigure().segments.addAll(figure.segments);
            return;
        }
        // Curves drawn outside a path are only stroked, never filled.
        PathGeometry geometry = new PathGeometry(0);
        geometry.figures.add(figure);
        draw(geometry, false);
    }

    /** A rectangle, or the ellipse inside it as four Bezier curves. */
    private void shape(boolean ellipse, float l, float t, float r, float b) {
        PathGeometry geometry = new PathGeometry(0);
        if (!ellipse) {
            geometry.figures.add(figure(new long[]{Points.of(l, t), Points.of(r, t), Points.of(r, b), Points.of(l, b)}, true));
        } else {
            float cx = (l + r) / 2, cy = (t + b) / 2, rx = (r - l) / 2, ry = (b - t) / 2, kx = rx * KAPPA, ky = ry * KAPPA;
            // Thirteen points, the first repeated at the end: four quarter arcs from the rightmost
            // point, each with control points KAPPA times the radius from its ends.
            float[] c = {cx + rx, cy, cx + rx, cy + ky, cx + kx, cy + ry, cx, cy + ry, cx - kx, cy + ry, cx - rx, cy + ky, cx - rx, cy,
                    cx - rx, cy - ky, cx - kx, cy - ry, cx, cy - ry, cx + kx, cy - ry, cx + rx, cy - ky, cx + rx, cy};
            PointList figure = new PointList(0);
            for (int i = 0; i < 12; i += 3) {
                figure.segments.add(new PointSink(mapPoint(Points.of(c[i * 2], c[i * 2 + 1])), mapPoint(Points.of(c[i * 2 + 2], c[i * 2 + 3])),
                        mapPoint(Points.of(c[i * 2 + 4], c[i * 2 + 5])), mapPoint(Points.of(c[i * 2 + 6], c[i * 2 + 7]))));
            }
            figure.closed = true;
            geometry.figures.add(figure);
        }
        // Rectangles and ellipses are both filled and stroked.
        draw(geometry, true);
    }

    private void draw(PathGeometry geometry, boolean fill) {
        draw(geometry, fill, true);
    }

    /**
     * The shape is added only when it gets a brush or a pen, so with the null brush and null pen
     * selected nothing is drawn.
     */
    private void draw(PathGeometry geometry, boolean fill, boolean stroke) {
        PathShape shape = new PathShape(geometry);
        shape.fill = fill ? state.brush : null;
        shape.stroke = stroke ? state.pen : null;
        if (shape.fill != null || shape.stroke != null) {
            drawing.addShape(shape);
        }
    }
}
