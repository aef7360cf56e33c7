package document;

/** An inline node that carries text of its own, such as a text run. */
public abstract class RunNode extends InlineNode {
}
