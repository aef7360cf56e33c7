package document;

public class OleHeader {
    public int flags;

    /** The "\u0001Ole" stream's header: its flags word, or 0 when the storage has none. */
    public static OleHeader read(app.util.Storage storage) {
        OleHeader header = new OleHeader();
        if (storage.indexOf("\u0001Ole") >= 0) {
            app.util.BinaryReader reader = new app.util.BinaryReader(storage.open("\u0001Ole"), 1);
            reader.readInt();
            header.flags = reader.readInt();
        }
        return header;
    }
}
