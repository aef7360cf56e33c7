/** Table-stream data of a loaded Word file that the model does not read, kept to be written back unchanged. */
package document;

import util.BinaryWriter;

public class ExtraInfo {
    /**
     * Starts empty, so a document with nothing kept writes 0 bytes.
     */
    public byte[] data = new byte[0];

    /** Writes the kept bytes and gives their count; the protection they were saved under is kept with the document. */
    public int write(BinaryWriter writer, WriteProtection protection) {
        writer.writeBytes(data);
        return data.length;
    }
}
