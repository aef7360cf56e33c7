package app.view;

/**
 * Builds CSS text: rules of declarations. Format 0 puts each declaration on a line of its own,
 * indented by indentSize spaces a level; any other format keeps all on one line.
 */
public class CssBuilder {
    public final byte format;
    public final int indentSize;
    public final StringBuilder buffer = new StringBuilder();
    public int indent;

    public CssBuilder(byte format, int indentSize) {
        this.format = format;
        this.indentSize = indentSize;
    }

    public void beginRule(String selector) {
        pad();
        buffer.append(selector).append(" {");
        // Indent is raised after the selector, so the declarations sit one level deeper.
        indent++;
        newLine();
    }

    public void property(String name, String value) {
        pad();
        buffer.append(name).append(": ").append(value).append(';');
        newLine();
    }

    /** A length declaration: 0 and "pt" give "0pt". */
    public void lengthProperty(double value, String name, String unit) {
        property(name, app.util.Numbers.format(value, 2) + unit);
    }

    public void endRule() {
        // Clamped at zero so an unmatched endRule cannot make the indent negative. It is lowered
        // before pad so the brace lines up with the selector.
        indent = Math.max(0, indent - 1);
        pad();
        buffer.append('}');
        newLine();
    }

    public void newLine() {
        // Format 0 ends lines with CRLF. Any other format gives "a { b: c; } " on one line.
        buffer.append(format == 0 ? "\r\n" : " ");
    }

    private void pad() {
        if (format == 0) {
            // Level 2 with indentSize 4 gives 8 spaces.
            for (int i = indent * indentSize; i > 0; i--) {
                buffer.append(' ');
            }
        }
    }
}
