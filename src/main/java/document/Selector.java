/*
 * Base for selectors that test an element at an index; iteration goes through a SelectorIterator.
 */
package document;

public abstract class Selector extends SelectorBase {
   @Override
   public final LayoutState iterate(int index) {
      return new SelectorIterator(this, index);
   }

   public abstract boolean matches(ElementNode element, int index);

   public boolean isPseudo() {
      return this instanceof PseudoElementSelector;
   }
}
