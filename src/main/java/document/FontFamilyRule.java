package document;

/**
 * Style rule that declares the font family as a string-typed keyword.
 */
public final class FontFamilyRule extends StyleRule {
  @Override
  public final void applyFontFamily(final Context c, final Rules r) {
    // Registers one non-important font-family declaration whose value is a keyword typed as a
    // string.
    r.add(new Declaration(new Keyword(Type.STRING), "font-family", false));
  }
}
