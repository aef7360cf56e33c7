/*
 * Holds an indexed list of GridCell objects, each built with the document and its own index. The
 * constructor sizes the list from textDirection: 0 gives one cell, 1 or 2 give nine, and any other
 * value throws IllegalStateException. Lookups read the list directly, and deepCopy builds a
 * separate list of deep-copied cells.
 */
package document;

import app.util.ListUtil;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public final class ChainList implements Cloneable, Iterable
{ 
    @SuppressWarnings("rawtypes")
	public ArrayList items;

    public ChainList(Document document, int textDirection)
    { 
        int itemCount;
        switch (textDirection)
        {
	        case 0:
	            itemCount = 1;
	            break;
	
	        case 1:
	        case 2:
	            itemCount = 9;
	            break;
	
	        default:
	            throw new IllegalStateException("Unknown list type.");
        }
        items = new ArrayList(itemCount);
        for (int i = 0; i < itemCount; ++i)
        	ListUtil.add(items, new GridCell(document, i));
    }
 
    public final GridCell get(int textDirection)
    {
        return (GridCell)items.get(textDirection);
    }
    
    public final GridCell within(int n) 
    {
        // Only the upper end is clamped: with nine cells, within(12) uses min(12, 8) = 8, and an
        // empty list gives null.
        if (items.size() == 0)
            return null;
        int num = Math.min(n, items.size() - 1);
        return get(num);
    }
    
    @SuppressWarnings("rawtypes")
	public final ChainList deepCopy(Document document)
    {
        ChainList chainList;
        try
        {
            chainList = (ChainList)clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new IllegalStateException(ex);
        }
        // clone copies the items reference, so without this new list the copy and the source would
        // share one list.
        chainList.items = new ArrayList(items.size());
        Iterator enumerator = items.iterator();
        while (enumerator.hasNext())
        { 
            GridCell gridCell = (GridCell)enumerator.next();
            ListUtil.add(chainList.items, gridCell.deepCopy(document));
        }
        return chainList;
    }

	@Override
	public final Iterator iterator() 
	{
		return items.iterator();
	}

	public ChainList()
	{
	}
}
