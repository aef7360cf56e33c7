/*
 * Applying puts a font-family declaration with the single value sans-serif into the block, and
 * clearing leaves the block as it is.
 */
package document;

public final class FontFamilyStyle extends StyleRule {

	@Override
	public void applyStyle(StyleContext p, StyleBlock headers) {
		PropertyDeclaration decl = new PropertyDeclaration(new CssValueList(new CssIdentifier("sans-serif")), "font-family", false);
		headers.put(decl);
	}


	@Override
	public void clearStyle(StyleContext p, StyleBlock headers) {
	}
}
