package document;

/**
 * The result a field computed: a text, an integer, a resolved value, the nodes of one of its
 * arguments or a selection state. formatted tells whether the field's format switches apply to
 * it; flags carries how the text was found (1: taken from the document as is).
 */
public class FormulaEvaluator extends ContentEncoder {
    public final BaseSpecifier field;
    public String text;
    public IntegerValue number;
    public ResolveResult resolved;
    public SourceRange range;
    public SelectionState selection;
    public boolean formatted;
    public int flags;

    /**
     * The main constructor. The others call it and then set the one value they carry.
     */
    public FormulaEvaluator(BaseSpecifier field, String text, boolean formatted) {
        this.field = field;
        this.text = text;
        this.formatted = formatted;
    }

    public FormulaEvaluator(BaseSpecifier field, IntegerValue number) {
        // The text is the integer in decimal, so 42 gives "42". The format switches apply to it.
        this(field, Integer.toString(number.value), true);
        this.number = number;
    }

    public FormulaEvaluator(BaseSpecifier field, ResolveResult resolved) {
        this(field, resolved.getText(), true);
        this.resolved = resolved;
    }

    public FormulaEvaluator(BaseSpecifier field, SourceRange range, boolean formatted) {
        // A range or selection result has no text of its own, so text stays null.
        this(field, (String) null, formatted);
        this.range = range;
    }

    public FormulaEvaluator(BaseSpecifier field, SelectionState selection) {
        this(field, (String) null, true);
        this.selection = selection;
    }
}
