/** A node that holds others. */
package document;

public abstract class CompositeNode extends ContainerNode {
}
