package document;

import app.util.Bounds;
import app.util.MapPutter;

/** Four corners: the packed points of a 3D bar's end face around its anchor, or a VML text box's edge formulas. */
public class Quad {
    public long p1;
    public long p2;
    public long p3;
    public long p4;
    /** The centre of the face. */
    public long anchor;
    public Operand left;
    public Operand top;
    public Operand right;
    public Operand bottom;

    public Quad() {
    }

    public Quad(long p1, long p2, long p3, long p4) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        // The anchor is the mean of the corners: x values 0, 4, 4 and 0 give 2. The no-argument
        // constructor leaves it unset.
        anchor = MapPutter.pack((x(p1) + x(p2) + x(p3) + x(p4)) / 4, (y(p1) + y(p2) + y(p3) + y(p4)) / 4);
    }

    public Bounds bounds() {
        // These are axis-aligned bounds, so they cover the corners whatever the face's rotation.
        return Bounds.fromEdges(Math.min(Math.min(x(p1), x(p2)), Math.min(x(p3), x(p4))), Math.min(Math.min(y(p1), y(p2)), Math.min(y(p3), y(p4))),
                Math.max(Math.max(x(p1), x(p2)), Math.max(x(p3), x(p4))), Math.max(Math.max(y(p1), y(p2)), Math.max(y(p3), y(p4))));
    }

    /** Shrinks the face toward its anchor: fraction 0 keeps it, 1 leaves only the anchor. */
    public void interpolate(float fraction) {
        // The anchor does not move, so repeated calls keep shrinking toward it: 0.5 twice leaves a
        // quarter.
        p1 = toward(p1, fraction);
        p2 = toward(p2, fraction);
        p3 = toward(p3, fraction);
        p4 = toward(p4, fraction);
    }

    private long toward(long point, float fraction) {
        // With x 10, anchor x 2 and fraction 0.25, the new x is 8.
        return MapPutter.pack(x(point) + (x(anchor) - x(point)) * fraction, y(point) + (y(anchor) - y(point)) * fraction);
    }

    private static float x(long point) {
        // Reads x as float bits from the low 32 bits; this has to match how MapPutter.pack stores
        // it.
        return Float.intBitsToFloat((int) point);
    }

    private static float y(long point) {
        return MapPutter.getY(point);
    }
}
