/*
 * Applies one shared style set built once in the static block: a display declaration plus left and
 * right margins that share a single LengthValue(40.0, 6).
 */
package document;

public final class HiddenStyle extends StyleRule
{
	public static final StyleSet hiddenStyle;

	static
	{
		final LengthValue margin = new LengthValue(40.0, 6);
		hiddenStyle = new StyleSet(new StyleDeclaration[] {
				new PropertyDeclaration("display", CssValues.DISPLAY_VALUE),
				new PropertyDeclaration("margin-left", margin),
				new PropertyDeclaration("margin-right", margin) });
	}

	@Override
	public final void applyProperties(StyleContext base, StyleBuilder result)
	{
		result.addAll(hiddenStyle);
	}
}
