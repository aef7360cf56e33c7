package document;

/**
 * Style rule that declares the font family as a string-typed keyword.
 */
public final class FontFamilyRule extends StyleRule {
  @Override
  public final void applyProperties(final StyleContext c, final StyleBuilder r) {
    // Registers one non-important font-family declaration whose value is a keyword typed as a
    // string.
    r.add(new PropertyDeclaration(new Keyword(Type.STRING), "font-family", false));
  }
}
