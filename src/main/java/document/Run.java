package document;

/** A run of text with its properties: runProperties is the run's formatting, its props. */
public class Run extends RunNode {
    public String text;
    /**
     * Taken from props when the run is made; assigning either field later does not change the
     * other.
     */
    public RunSet runProperties = props;

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        // False only when visitRun returns 2.
        return visitor.visitRun(this) != 2;
    }

    @Override
    public String getText() {
        // Null text reads as empty, so callers can take its length without a check.
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Whether the run shows symbol characters (run key 890). */
    public boolean isSymbol() {
        return runProperties != null && runProperties.hasFlag(890);
    }

    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor does not visit the run, and the result is true.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    public int getNodeType() {
        return 21;
    }
}
