/** The 15 ranges the file information block gained with Word 2000, after the Word 97 ones. */
package document;

import util.BinaryWriter;

public class FibExtensionBlock {
    /**
     * 15 pairs, written as 120 bytes.
     */
    public final FcLcb[] pairs = FcLcb.array(15);
    /** Where the table stream's later blocks start (empty), the threading block and kept raw data. */
    public final FcLcb startMarker = pairs[0], fixedBlock = pairs[1], rawExtension = pairs[4];

    public void write(BinaryWriter writer) {
        FcLcb.writeAll(pairs, writer);
    }
}
