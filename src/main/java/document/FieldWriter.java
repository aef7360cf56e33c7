/*
 * Writes fields into WordprocessingML through the owner's XML writer and keeps the open fields on
 * a stack. startField pushes a field and, when asked, writes its begin char and code. separate
 * writes the separator, and endField pops the innermost field and writes its end char. So calls
 * nest as start, optional separate, then end. With no owner nothing is written, but the stack is
 * still kept.
 */
package document;

public class FieldWriter {
    public int kind;
    /**
     * Writes one run holding a w:fldChar of the given type; the two endElement calls close the
     * fldChar and then the run.
     */
    private void writeFieldChar(String type) {
        if (owner == null) {
            return;
        }
        XmlWriter w = owner.writer;
        w.startElement("w:r");
        w.startElementWithAttribute("w:fldChar", "w:fldCharType", type);
        w.endElement(false);
        w.endElement(false);
    }
    /**
     * The innermost open field, kept equal to the top of openFields, or null when none is open.
     */
    public OpenField currentField;
    public boolean suppressed;
    public BodyWriter bodyWriter;
    public Object nestingLevels;
    /**
     * Typed Object, but startField and endField cast it to an ArrayDeque of OpenField, innermost
     * on top.
     */
    public Object openFields = new java.util.ArrayDeque<OpenField>();
    public DocxExporter owner;

    public FieldWriter() { }
    public FieldWriter(int kind) {
        this.kind = kind;
    }

    /** Starts a HYPERLINK field for the address, sub-address, tip and target. */
    public void beginHyperlink(Object address, Object subAddress, Object screenTip, Object target, Object unused, boolean history) {
        // For address a\b and sub-address top the code becomes ` HYPERLINK "a\\b" \l "top" `; only
        // the address has its backslashes doubled.
        StringBuilder code = new StringBuilder(" HYPERLINK");
        if (address != null && !String.valueOf(address).isEmpty()) {
            code.append(" \"").append(String.valueOf(address).replace("\\", "\\\\")).append('"');
        }
        if (subAddress != null && !String.valueOf(subAddress).isEmpty()) {
            code.append(" \\l \"").append(subAddress).append('"');
        }
        if (screenTip != null) {
            code.append(" \\o \"").append(screenTip).append('"');
        }
        if (target != null) {
            code.append(" \\t \"").append(target).append('"');
        }
        // The code is written with its begin char and then separated at once, so the caller writes
        // the link text as the result before endHyperlink.
        startField(null, code.append(' ').toString(), true);
        separate();
    }
    /** Ends the innermost open field. */
    public void endField(boolean write) {
        java.util.ArrayDeque<OpenField> fields = (java.util.ArrayDeque<OpenField>) openFields;
        // With no open field, nothing is popped and no end char is written.
        if (fields.isEmpty()) {
            return;
        }
        fields.pop();
        // ArrayDeque.peek gives null once the last field is popped, which clears currentField.
        currentField = fields.peek();
        if (write) {
            writeFieldChar("end");
        }
    }
    public void endHyperlink() {
        endField(true);
    }
    public OpenField getCurrentField() { return currentField; }
    public boolean isSuppressed() { return suppressed; }
    /** Separates the open field's code from its result. */
    public void separate() {
        writeFieldChar("separate");
    }
    /** Starts a field with its code. */
    public void startField(Object identifier, String code, boolean write) {
        OpenField field = new OpenField();
        // The field type is taken from the code text.
        field.fieldType = RangeUtil.toCode(code);
        ((java.util.ArrayDeque<OpenField>) openFields).push(field);
        currentField = field;
        if (write && owner != null) {
            writeFieldChar("begin");
            XmlWriter w = owner.writer;
            w.startElement("w:r");
            // xml:space="preserve" keeps the leading and trailing spaces of the code, such as
            // those around " FIELD ".
            w.startElementWithAttribute("w:instrText", "xml:space", "preserve");
            w.writeText(new Text(code));
            w.endElement(false);
            w.endElement(false);
        }
    }
    /** Starts the field of a field node. */
    public void visitFieldNode(Object node) {
        startField(node, " FIELD ", false);
    }
}
