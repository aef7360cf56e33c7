/*
 * Iterates items of source in one of two modes set by the constructor argument. Mode 0 walks the
 * keys of an ItemSource collection's index, and any other value walks ItemList2 positions up to
 * 11. hasNext itself advances index, and next reads the position reached, so callers must call
 * hasNext before each next. remove throws in both modes.
 */
package document;

import java.util.Iterator;

public final class MultiSourceIterator implements Iterator
{
	public int index;
	public Iterable source;
	public final int type;

	public MultiSourceIterator(final int d)
	{
		type = d;
	}

	@Override
	public final boolean hasNext()
	{
		switch (type)
		{
			default:
				// Position 11 is the last one reachable, because index stops growing once it
				// reaches 11.
				if (index < 11)
				{
					++index;
					return true;
				}
				return false;
			case 0:
				// The bound is count minus one because index is incremented before the key at that
				// position is read.
				if (index < ((ItemCollection)((ItemSource)source).collection).getIndex().count - 1)
				{
					++index;
					return true;
				}
				return false;
		}
	}

	@Override
	public final Object next()
	{
		switch (type)
		{
			default:
				try
				{
					final ItemList2 x = (ItemList2)source;
					final int y = index;
					return x.getItem(ItemList2.forIndex(new int[]
							{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 }[y]));
				}
				catch (Exception ex2)
				{
					// Any lookup failure is rethrown unchecked, since Iterator.next cannot declare
					// checked exceptions.
					throw new RuntimeException(ex2);
				}
			case 0:
				try
				{
					final ItemSource n2 = (ItemSource)source;
					final int position = index;
					return n2.getItem((Integer)((ItemCollection)n2.collection).getIndex().getKeys().get(position));
				}
				catch (Exception ex)
				{
					throw new RuntimeException(ex);
				}
		}
	}

	@Override
	public final void remove()
	{
		switch (type)
		{
			default:
				throw new UnsupportedOperationException();
			case 0:
				throw new UnsupportedOperationException();
		}
	}
}
