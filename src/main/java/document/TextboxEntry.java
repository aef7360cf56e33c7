package document;

import util.BinaryWriter;

/** A textbox (FTXBXS): one textbox, not reusable, and the shape id it belongs to (-1 for the closing entry). */
public class TextboxEntry implements Plex.Entry {
    public int id;

    @Override
    public void write(BinaryWriter writer) {
        // Twenty-two bytes in all (4+4+2+4+4+4), the entry size TextboxPlex makes its entries list
        // with.
        writer.writeInt(1);
        writer.writeInt(0);
        writer.writeShort((short) 0);
        writer.writeInt(0);
        writer.writeInt(id);
        writer.writeInt(0);
    }
}
