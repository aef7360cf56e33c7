package document;

/** A source of run attributes written as text properties: a paragraph, a run or another node, or a style. */
public interface DocumentNode {
}
