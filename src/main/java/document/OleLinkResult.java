package document;

/** A linked OLE 1.0 object read from RTF: the topic (file) and item linked, the link name, update mode and picture. */
public class OleLinkResult extends ContentEncoder {
    public String topic;
    public String item;
    public String linkName;
    public boolean updateFlag;
    public byte[] presentation;

    @Override
    public int getType() {
        // 2 marks a link, against 1 for OleEmbedResult.
        return 2;
    }
}
