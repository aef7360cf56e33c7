package document;

/** An embedded OLE 1.0 object read from RTF: its native data and its presentation picture. */
public class OleEmbedResult extends ContentEncoder {
    public byte[] data;
    public byte[] presentation;

    @Override
    public int getType() {
        // 1 marks an embedded object. OleLinkResult gives 2.
        return 1;
    }
}
