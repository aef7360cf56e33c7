/** A flow engine driven by the format of what it lays out; for type 16 a CellFormat. */
package document;

public class FormattedEngine extends FlowEngine {
    public final Object format;

    public FormattedEngine(int type, Object format) {
        super(type);
        this.format = format;
    }
}
