/*
 * Matches elements by exact local name and, when the name matcher carries a namespace, by that
 * namespace too; a null namespace accepts any. Every instance reports the same type-level
 * specificity, and the selector string escapes the name before the matcher qualifies it.
 */
package document;

import app.util.StringUtil2;

public final class TypeSelector extends SelectorPart {
   public final String localName;
   public final NameMatcher nameMatcher;
   public static final Specificity SPECIFICITY = new Specificity(0, 0, 1, 0);

   public TypeSelector(NameMatcher nameMatcher, String localName) {
      // The name is validated before any field is set, so a rejected name leaves no half-built
      // selector.
      StringUtil2.validate(localName);
      this.nameMatcher = nameMatcher;
      this.localName = localName;
   }

   @Override
   public final String getSelectorText() {
      return this.localName;
   }

   @Override
   public final Specificity getSpecificity() {
      return SPECIFICITY;
   }

   @Override
   public final String toSelectorString() {
      String escaped = CssEscaper.escape(this.localName);
      return this.nameMatcher.qualify(escaped, null);
   }

   @Override
   public final boolean matches(ElementNode element, int index) {
      if (StringUtil2.equal(element.getLocalName(), this.localName)) {
         NameMatcher matcher = this.nameMatcher;
         String namespace = element.getNamespace();
         String expected = matcher.namespace;
         if (expected == null ? true : StringUtil2.equal(expected, namespace)) {
            return true;
         }
      }

      return false;
   }
}
