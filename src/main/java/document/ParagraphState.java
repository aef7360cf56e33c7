/*
 * Layout state built from a tick list, adding a counter and a flag.
 */
package document;

public final class ParagraphState extends LayoutState{
	public int count;
	public boolean flag;
	
	public ParagraphState(TickList tl){
		super(tl);
	}
}
