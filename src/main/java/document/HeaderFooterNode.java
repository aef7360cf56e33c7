/*
 * A composite node base that carries an untyped header or footer type.
 */
package document;

public abstract class HeaderFooterNode extends CompositeNode {
    public Object headerType;

}
