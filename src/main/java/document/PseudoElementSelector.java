/** A pseudo-element selector such as ::before; it names a generated part, not an element of the tree. */
package document;

public final class PseudoElementSelector extends Selector {
    public final String name;

    public PseudoElementSelector(String name) {
        this.name = name;
    }

    /** No element of the tree is a pseudo-element, so none matches. */
    @Override
    public boolean matches(ElementNode element, int index) {
        // Because of this, no tree element ever matches a selector that contains a pseudo-element.
        return false;
    }

    @Override
    public String toText() {
        return "::" + name;
    }

    @Override
    public String toShortText() {
        // The short form and the full form are the same text.
        return "::" + name;
    }
}
