/*
 * Emits a display declaration for every element, and adds a one-unit bottom margin only when depth
 * equals 2.
 */
package document;

public final class BlockMarginStyle extends StyleRule
{
	public int depth;

	@Override
	public final void applyProperties(StyleContext base, StyleBuilder result)
	{
		result.add(new PropertyDeclaration("display", CssValues.DISPLAY_VALUE));
		if (depth == 2)
		{
			final LengthValue margin = new LengthValue(1.0, 7);
			result.add(new PropertyDeclaration("margin-bottom", margin));
		}
	}
}
