/** The fields after the ranges of the file information block: the real version number, then further counts. */
package document;

import util.BinaryWriter;

public class FibNew {
    /** A fresh save has no quick saves; version 274 (Word 2007) adds the theme languages, left unset. */
    public void write(BinaryWriter writer, int fibVersion) {
        // Example: version 274 writes count 5, then 274, then four zeros; older versions write 2,
        // the version, then one zero.
        int count = fibVersion >= 274 ? 5 : 2;
        writer.writeShort((short) count);
        writer.writeShort((short) fibVersion);
        for (int i = 1; i < count; i++) {
            writer.writeShort((short) 0);
        }
    }
}
