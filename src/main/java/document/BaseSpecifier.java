package document;

/**
 * A field being evaluated. reference is the position of its start mark (a ChartHost), arguments
 * its code parsed on the first advance(), binding the link to the field it is nested in. Each
 * kind of field overrides the steps of evaluation it does itself.
 */
public abstract class BaseSpecifier {
    public TextPosition reference;
    public ArgumentList arguments;
    public ArgumentBinding binding;
    /** Set once the result has been computed (TreeUtil.markResolved). */
    public boolean resolved;

    public ChartHost getHost() {
        // reference must be set and its node must be a ChartHost, or the cast fails.
        return (ChartHost) reference.node;
    }

    /** Parses the field code into arguments the first time; later calls keep them. */
    public void advance() {
        // Parsed only while arguments is null, so a later change to the field code is not seen.
        if (arguments == null) {
            arguments = new ArgumentList(this, getHost().getFieldCode());
        }
    }

    /** The update state of the document the field is in. */
    public FieldState getState() {
        return getHost().getSettings().fieldState;
    }

    /** True when the field stands in a header or footer, where it looks at the page rather than back from itself. */
    public boolean hasTrailingBlock() {
        return getHost().getDocument() instanceof HeaderFooterHolder;
    }

    /** The most positional arguments the field takes; more are ignored. */
    public int getArgumentCount() {
        // Unlimited unless a kind lowers it.
        return Integer.MAX_VALUE;
    }

    /** The field name: the first word of its code. */
    public String getName() {
        // advance first, so arguments is set before its name is read.
        advance();
        return arguments.name;
    }

    /** The section the field points at: by default the one it stands in. */
    public SectionContainer getTargetNode() {
        // Null when the host is not inside a section.
        return (SectionContainer) getHost().getParentOfClass(SectionContainer.class);
    }

    /** The index-th node after the field's start mark. */
    public Node2 getChild(int index) {
        Node2 node = getHost().nextSibling;
        // Index 0 is the node right after the mark; with too few siblings the result is null.
        for (int i = 0; i < index && node != null; i++) {
            node = node.nextSibling;
        }
        return node;
    }

    /** True when the field stands in a section. */
    public boolean hasPart() {
        return getTargetNode() != null;
    }

    public SectionContainer getSection() {
        return getTargetNode();
    }

    /** The result as one line of nodes; null for kinds that have none. */
    public NodeRange createSingleLineNode() {
        return null;
    }

    /** The computed result; by default the result the field shows now. */
    public ContentEncoder evaluateResult() {
        // The default wraps the current result text through createFunction.
        return createFunction();
    }

    public ContentEncoder createFunction() {
        return new FormulaEvaluator(this, resultText(), true);
    }

    /** The result as a value: by default the text the field shows now. */
    public FieldValue evaluate() {
        FieldValue value = new FieldValue();
        value.value = resultText();
        return value;
    }

    /** The text between the field's separator and its end. */
    public String resultText() {
        Node2 separator = getHost().getMark(23);
        Node2 end = getHost().getMark(24);
        StringBuilder text = new StringBuilder();
        // Without a separator the loop starts at the end mark and yields empty text; without an
        // end it runs to the last node.
        for (Node2 node = separator == null ? end : separator.getNextNode(); node != null && node != end; node = node.getNextNode()) {
            // Composite nodes add no text of their own.
            text.append(node.isComposite() ? "" : node.getText());
        }
        return text.toString();
    }

    public SpecifierFormatter createFormatter() {
        return Formatters.create(this);
    }
}
