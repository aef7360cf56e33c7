package document;

/** A CSS value: a keyword (type 0), a number (3), a length (4) or a percentage (5); toString gives its CSS text. */
public class CssValue {
    public static final CssKeyword BOLD = new CssKeyword("bold");
    public static final CssKeyword BOLDER = new CssKeyword("bolder");
    public static final CssKeyword UNDERLINE = new CssKeyword("underline");
    public static final CssKeyword LINE_THROUGH = new CssKeyword("line-through");
    public static final CssKeyword NONE = new CssKeyword("none");
    public static final CssKeyword NORMAL = new CssKeyword("normal");
    public static final CssKeyword SUPER = new CssKeyword("super");
    public static final CssKeyword SUB = new CssKeyword("sub");
    public static final CssKeyword RTL = new CssKeyword("rtl");
    public static final CssKeyword VERTICAL_RL = new CssKeyword("vertical-rl");
    public static final CssKeyword VERTICAL_LR = new CssKeyword("vertical-lr");
    /**
     * The no-argument constructor leaves type at 0, the keyword type.
     */
    public int type;
    /** A number's unit code, as CssNumber numbers them (0 none, 1 %, 2 px ...). */
    public int kind;
    public CssNumber numeric;

    public CssValue() {
    }

    public CssValue(CssNumber numeric) {
        this.numeric = numeric;
        this.kind = numeric.unit;
        // Unit 0 gives a plain number (3), unit 1 a percentage (5), and any other unit a length
        // (4).
        this.type = kind == 0 ? 3 : kind == 1 ? 5 : 4;
    }

    public double getNumber() {
        // A value with no number, such as a keyword, counts as 0.
        return numeric == null ? 0 : numeric.value;
    }

    public double number() {
        return getNumber();
    }

    /** Whether both values have the same CSS text, ignoring case. */
    public boolean is(CssValue other) {
        // Matching is by text only, so "BOLD" matches bold; a null other never matches.
        return other != null && toString().equalsIgnoreCase(other.toString());
    }

    @Override
    public String toString() {
        // Keywords override this; a value with no number gives "".
        return numeric == null ? "" : numeric.toString();
    }
}
