/*
 * Selector part that matches a node with no first child and zero-length text, written as ":empty".
 */
package document;

public final class EmptyPattern extends PseudoPart {

@Override
public final String getSelectorText() { return "empty"; }
@Override
public final boolean matches(ElementNode node, int index) { return node.firstChild() == null && node.text().length() == 0; }
@Override
public final String toSelectorString() { return ":empty"; }

}
