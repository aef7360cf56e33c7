/** An object embedded in the text, such as an OLE object: the field type it is written as, its data and its anchor text. */
package document;

public class EmbeddedObject extends Node2 {
    /** The character that anchors an object in the text. */
    public static final String objectChar = "\u0001";
    public RunSet runProperties;
    public String text = objectChar;
    /** The field type the object is stored as, e.g. 58 (EMBED). */
    public int objectType;
    public OleInfo objectInfo;
    public byte[] data;

    public EmbeddedObject(Document document, int objectType, OleInfo objectInfo, byte[] data) {
        super(document);
        this.objectType = objectType;
        this.objectInfo = objectInfo;
        this.data = data;
    }

    public int getObjectType() {
        return objectType;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int getNodeType() {
        return 26;
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        return shouldContinue(visitor.visitEmbeddedObject(this));
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
