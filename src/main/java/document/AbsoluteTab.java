/** A tab that stops at an absolute position (relative to a margin or indent) rather than at the next tab stop. */
package document;

public class AbsoluteTab extends CharNode {
    public RunSet runProperties;

    public AbsoluteTab(Document document, RunSet runProperties) {
        // Stored as a '\t' char node, and the run properties are also kept here.
        super(document, '\t', runProperties);
        this.runProperties = runProperties;
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        // Traversal stops or goes on as shouldContinue decides from the visitor's answer.
        return shouldContinue(visitor.visitAbsoluteTab(this));
    }
}
