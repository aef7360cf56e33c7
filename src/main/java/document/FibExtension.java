/** The 28 ranges the file information block gained with Word 2002 (version 1) or with Word 2003 (version 0). */
package document;

import util.BinaryWriter;

public class FibExtension {
    public final int version;
    /**
     * 28 pairs, written as 224 bytes.
     */
    public final FcLcb[] pairs = FcLcb.array(28);
    /** Word 2002: the extra comment records, the revision save ids; Word 2003: the transform text. */
    public final FcLcb commentExtras = pairs[4], listBlock = pairs[5], textBlock = pairs[4];

    public FibExtension(int version) {
        this.version = version;
    }

    public void write(BinaryWriter writer) {
        FcLcb.writeAll(pairs, writer);
    }
}
