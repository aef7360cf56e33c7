package document;

/** A field being closed while runs are read: its start (primary), separator (secondary) and end (context). */
public class RuntimeTaskState {
    public final int state;
    public final boolean nested;
    public Node2 primary;
    public Node2 secondary;
    public Node2 context;
    /** The field code: the text between the start and the separator or end. */
    public String code = "";
    public boolean finished;

    public RuntimeTaskState(int state, boolean nested) {
        this.state = state;
        this.nested = nested;
    }

    /** The field has no start: its separator and end are taken out of the text. */
    public void releaseNodes() {
        if (secondary != null) {
            secondary.remove();
        }
        // context must be set, so a null end throws here; a missing separator is allowed.
        context.remove();
    }

    /** Reads the field code and gives the type its first word names. */
    public int computeText() {
        StringBuilder text = new StringBuilder();
        // The code ends at the separator when there is one, else at the end.
        Node2 stop = secondary != null ? secondary : context;
        // Walks the siblings after the start; if stop is not a later sibling, the walk runs to the
        // last child.
        for (Node2 node = primary.nextSibling; node != null && node != stop; node = node.nextSibling) {
            text.append(node.getText());
        }
        // Trimmed so that leading spaces do not hide the first word: " PAGE \\* MERGEFORMAT " is
        // looked up as "PAGE".
        code = text.toString().trim();
        int space = code.indexOf(' ');
        // A code with no space is a single word and is looked up whole; an empty code is looked up
        // as "".
        return XmlHelper.indexOf(space < 0 ? code : code.substring(0, space));
    }

    /** Gives the start, separator and end the field's type. */
    public void setFlags(int fieldType) {
        ((FieldInstruction) primary).fieldType = fieldType;
        // Only the separator may be missing; the start must be a FieldInstruction and the end a
        // FieldBegin, or the casts throw.
        if (secondary != null) {
            ((FieldResult) secondary).fieldType = fieldType;
        }
        ((FieldBegin) context).fieldType = fieldType;
    }

    /** The separator takes the start's locked and dirty flags. */
    public void syncFlags() {
        if (secondary != null) {
            // Only done when there is a separator; the end gets no flags.
            FieldInstruction start = (FieldInstruction) primary;
            ((FieldResult) secondary).locked = start.locked;
            ((FieldResult) secondary).dirty = start.dirty;
        }
    }

    /** Marks the field complete and gives its start. */
    public Node2 finishField() {
        // This only marks the state; the nodes stay where they are.
        finished = true;
        return primary;
    }
}
