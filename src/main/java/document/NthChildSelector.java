/*
 * Matches an element by its zero-based position among its parent's children, as tested by the
 * index formula; an element with no parent, or one not found in the parent's child array, does not
 * match. The two text forms differ only by the leading colon.
 */
package document;

public final class NthChildSelector extends PseudoPart {
   public final NthFormula indexFormula;

   public NthChildSelector(NthFormula indexFormula) {
      this.indexFormula = indexFormula;
   }

   @Override
   public final boolean matches(ElementNode element, int index) {
      ElementNode parent = element.getParent();
      if (parent != null) {
         ElementNode[] children = parent.getChildren();
         int i = 0;

         for(int count = children.length; i < count; ++i) {
            if (children[i] == element) {
               return this.indexFormula.matchesIndex(i);
            }
         }
      }

      return false;
   }

   @Override
   public final String getSelectorText() {
      String formula = this.indexFormula.format();
      return "nth-child(" + formula + ")";
   }

   @Override
   public final String toSelectorString() {
      String formula = this.indexFormula.format();
      return ":nth-child(" + formula + ")";
   }
}
