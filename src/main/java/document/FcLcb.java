/** A range of a stream as the file information block records it: its offset and its length in bytes. */
package document;

import util.BinaryWriter;

public class FcLcb extends FibPair {
    public FcLcb() {
        super(0, 0);
    }

    /** count empty ranges. */
    public static FcLcb[] array(int count) {
        // Each slot gets its own instance, so the ranges can be set apart.
        FcLcb[] ranges = new FcLcb[count];
        for (int i = 0; i < count; i++) {
            ranges[i] = new FcLcb();
        }
        return ranges;
    }

    public static void writeAll(FcLcb[] ranges, BinaryWriter writer) {
        // 8 bytes per range, offset then length, in array order.
        for (FcLcb range : ranges) {
            writer.writeInt(range.offset);
            writer.writeInt(range.length);
        }
    }
}
