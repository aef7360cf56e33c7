/*
 * A selector whose text, full or short, is " > " followed by its parent's text.
 */
package document;

public final class ChainedSelector extends SelectorBase
{
	@Override
	public final String toText()
	{
		return " > " + parent.getText();
	}

	@Override
	public final String toShortText()
	{
		return " > " + parent.getShortText();
	}

	public ChainedSelector(Selector parent)
	{
		super(parent);
	}
}
