package document;

/** A field result made of the nodes of a range; formatted tells whether the field's format switches apply to it. */
public class RangeValue extends FieldValue {
    public final BaseSpecifier field;
    public final RangeResult result;
    public final boolean formatted;

    public RangeValue(BaseSpecifier field, RangeResult result, boolean formatted) {
        this.field = field;
        this.result = result;
        this.formatted = formatted;
    }

    /** The text of the range's nodes, from its start to its end. */
    @Override
    public String getValue() {
        StringBuilder text = new StringBuilder();
        // Follows siblings only; if end is not a later sibling of start, the text runs to the last
        // sibling.
        for (Node2 node = result.range.start; node != null; node = node.nextSibling) {
            text.append(node.getText());
            // The check comes after the append, so the end node's text is included.
            if (node == result.range.end) {
                break;
            }
        }
        return text.toString();
    }
}
