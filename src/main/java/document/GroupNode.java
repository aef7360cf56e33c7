/** A layout leaf marking a field's start, separator or end (told apart by kind), with the field it belongs to. */
package document;

public class GroupNode extends LeafNode {
    public int kind;
    /**
     * The field node the marker belongs to; its start, separator and end markers share it.
     */
    public FieldNode field;
}
