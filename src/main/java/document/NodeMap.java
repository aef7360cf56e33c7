/*
 * Holds NoteNode entries in a HashMap keyed by id, iterates over their values, and deep-copies
 * them into another document. allValid accepts only notes with at most one child, where that child
 * is a SectionDefinition. Its properties must all be dropped, either because they equal
 * getProperty(id, 0), because they match a fixed value map, or because their keys are removed
 * outright.
 */
package document;

import app.util.Crc32Table;
import app.util.MapPutter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class NodeMap implements Cloneable, Iterable
{
	public HashMap entries;

	public final boolean allValid()
	{
		for (final Object item : this)
		{
			final NoteNode current = (NoteNode)item;
			if (current.getChildNodes().getCount() > 1)
			{
				return false;
			}
			final SectionDefinition sectionDef = SectionDefinition.class.isInstance(current.getChildNodes().get(0)) ?
					((SectionDefinition)current.getChildNodes().get(0)) : null;
			if (sectionDef == null)
			{
				return false;
			}
			final StyleProperties params = (StyleProperties)sectionDef.props.deepClone();
			int i = 0;
			// i advances only when nothing was removed, because removeAt brings the following key
			// into position i.
			while (i < params.getCount())
			{
				final Integer id = params.keyAt(i);
				final Object value = sectionDef.getProperty(id, 0);
				final Object def = params.get(id);
				if (MapPutter.areEqual(def, value))
				{
					params.removeAt(i);
				}
				else
				{
					++i;
				}
			}
			final StyleProperties map = new StyleProperties();
			// These three values are stripped through removeMatching. Keys 1580, 1610, 1620 and
			// 1630 are then removed whatever their value, and any property that remains makes the
			// note invalid.
			final Integer i2 = 0;
			map.put(1000, i2);
			map.put(1220, i2);
			map.put(1650, new PaddingValue(240, 2));
			params.removeMatching(map);
			params.remove(1580);
			params.remove(1610);
			params.remove(1620);
			params.remove(1630);
			if (params.getCount() > 0)
			{
				return false;
			}
		}
		return true;
	}

	public final NoteNode getNode(int id)
	{
		return ((NoteNode)Crc32Table.getByKey(entries, id));
	}

	public final NodeMap copyWith(Document document, CloneOptions options)
	{
		NodeMap clone;
		try
		{
			final Object clone2 = this.clone();
			clone = ((NodeMap)clone2);
		}
		catch (CloneNotSupportedException ex)
		{
			throw new IllegalStateException(ex);
		}
		// clone() is shallow and would share entries, so a new map is assigned and filled with
		// deep clones owned by the target document.
		clone.entries = new HashMap();
		for (final Map.Entry entry : (Set<Map.Entry>)entries.entrySet())
		{
			final Node2 cloned = ((NoteNode)entry.getValue()).cloneNode(true, options);
			cloned.setOwner(document);
			MapPutter.put(clone.entries, entry.getKey(), cloned);
		}
		return clone;
	}

	@Override
	public final Iterator iterator()
	{
		return entries.values().iterator();
	}
}
