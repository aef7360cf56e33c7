/** A node that stands at block level (a paragraph or a table). */
package document;

/**
 * Marks block-level nodes; it adds nothing to Node2.
 */
public abstract class BlockNode extends Node2 {
}
