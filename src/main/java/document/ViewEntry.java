/*
 * Result builder whose states start in standard mode, while pages and readers use the factory's
 * layout at the inherited index; factory must be set first.
 */
package document;

public final class ViewEntry extends ResultBuilder
{
	@Override
	public final PageState createState()
	{
		PageState state = new PageState(0);
		state.mode = PageModes.standard;
		return state;
	}
	
	
	@Override
	public final ShapeLayout openPage(PageState state)
	{
		return factory.openLayout(index);
	}
	
	
	@Override
	public final PageReader createReader()
	{
		return new PageReader(this, new PageInput(input), factory.getLayout(index));
	}
	
	
	public ViewEntry(ViewOwner owner)
	{
		super(owner);
	}
	
	
	public ShapeBase factory;
}
