/*
 * Keeps a document's lists, the list overrides they point to and its picture bullet shapes, and
 * maps list ids to positions through listIds, which stores each id's one-based index into lists.
 * New lists and overrides take ids from the two max counters, which are filled lazily from the
 * existing entries; addList, addListCopy and importList each pair a list with an override through
 * its overrideId. importList copies a list from another document through a ListCopyContext whose
 * id maps record what was already carried over, reusing equivalent lists and overrides where it
 * can and then importing level styles and picture bullets. Lookups such as listAt, resolveList and
 * getListFormat turn a paragraph's list id into a list and level, and applyListFormat pushes that
 * level's formatting onto another paragraph.
 */
package document;

import app.util.ArrayUtil2;
import app.util.ComparisonContext;
import app.util.IndexedList;
import util.IntMapUtil;
import app.util.IntSparseMap;
import app.util.ListUtil;
import app.util.StringUtil2;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListCollection implements Cloneable, Iterable<List2>
{
	/**
	 * Lists in insertion order; a list's position here, plus one, is the value listIds holds for
	 * its id.
	 */
	public ArrayList<List2> lists;
	public ArrayList<ListOverride> overrides;
	public ArrayList<Resource> pictureBullets;
	/**
	 * Maps a list id to its one-based index in lists, so the zero-based index is the stored value
	 * minus one; reindex and copy rebuild it from scratch.
	 */
	public IntSparseMap listIds;
	/**
	 * Highest list id handed out; zero means not yet computed, and nextListId then scans lists for
	 * it.
	 */
	public int maxListId;
	public int maxOverrideId;
	public ListCollection()
	{
		this.lists = new ArrayList<List2>();
		this.overrides = new ArrayList<ListOverride>();
		this.pictureBullets = new ArrayList<Resource>();
		this.listIds = new IntSparseMap(0);
	}
	/**
	 * Records the override's style in overridesDone once, strips property 1120 from that style,
	 * sets mode 12 and gives the override a fresh level chain built from its document and
	 * presetId, discarding its old levels.
	 */
	public static void resetOverride(ListOverride ovr, ArrayList overridesDone)
	{
		ComparisonConfig style = ovr.getStyle();
		if (!overridesDone.contains(style))
			ListUtil.add(overridesDone, style);
		style.properties.remove(1120);
		ovr.mode = 12;
		ovr.levels = new ChainList(ovr.document, ovr.presetId);
	}
	public final ListOverride getOverride(int index)
	{
		return (ListOverride)this.overrides.get(index);
	}
	/**
	 * Creates a new override and list pair with ids from the two counters, linking the list to the
	 * override by id before both are registered.
	 */
	public final List2 addList(int presetId)
	{
		// Create an override.
		int overrideId = nextOverrideId();
		ListOverride override = new ListOverride(document, overrideId, presetId, overrideId);

		// Create a list that uses the override and add it.
		List2 list = new List2(document, nextListId());
		list.overrideId = override.id;

		addOverride(override);
		addListEntry(list);

		return list;
	}
	/**
	 * Follows one step only: the style's list is returned as is, even if its own override is again
	 * a style reference.
	 */
	public final List2 resolveList(int listId)
	{
		List2 list = listAt(listId);

		// A list whose override refers to a style resolves to the list of that style.
		if (list.getOverride().isStyleReference())
			list = list.getStyle().getList();

		return list;
	}
	/**
	 * Never returns null while lists is non-empty, and fills an empty collection with a preset-2
	 * list first. An unmapped id is taken as a one-based position, and any index is clamped into
	 * range: with three lists, an unmapped id 5 gives index 4, clamped to 2.
	 */
	public final List2 listAt(int listId)
	{
		if (this.lists.size() == 0)
			addList(2);

		int separator = listIds.get(listId);
		int index = IntSparseMap.isMissing(separator) ? listId - 1 : separator - 1;
		if (index < 0)
			index = 0;
		else if (index >= this.lists.size())
			index = this.lists.size() - 1;

		return getList(index);
	}
	public final List2 getList(int index)
	{
		return (List2)this.lists.get(index);
	}
	/**
	 * Unlike listAt, this never creates or clamps: unmapped ids and out-of-range indexes give
	 * null.
	 */
	public final List2 findList(int listId)
	{
		int separator = listIds.get(listId);
		if (!IntSparseMap.isMissing(separator))
		{
			int index = separator - 1;
			if (index >= 0 && index < this.lists.size())
				return getList(index);
		}

		return null;
	}
	/**
	 * Names without text give null. The first override whose name matches under comparison mode 6
	 * decides the result; if no list uses that override, the collection is treated as inconsistent
	 * and an exception is thrown.
	 */
	public final List2 findListByName(String name)
	{
		if (!StringUtil2.hasText(name))
			return null;
		for (ListOverride lo : this.overrides)
		{
			if (StringUtil2.equalsWithMode(6, lo.name, name))
			{
				for (List2 l : this.lists)
					if (l.overrideId == lo.id)
						return l;
				throw new IllegalStateException("ListCollection has invalid state.");
			}
		}
		return null;
	}
	/**
	 * Candidates must share the override id and have an equal definition. One of the same kind is
	 * returned at once; otherwise the last matching candidate of another kind is returned, or null
	 * when nothing matches.
	 */
	public final List2 findEquivalentList(List2 value)
	{
		List2 other = null;
		for (List2 cur : this.lists)
		{
			if (cur.overrideId == value.overrideId)
			{
				ComparisonContext de = new ComparisonContext();
				if (cur.definition.isEqual(value.definition, de))
				{
					if (cur.kind == value.kind)
					{
						return cur;
					}
					else
					{
						other = cur;
					}
				}
			}
		}
		return other;
	}
	public final void addListEntry(List2 list)
	{
		// A list whose id is already mapped is ignored, so duplicates are neither stored nor
		// remapped.
		if (!this.listIds.containsKey(list.id))
		{
			ListUtil.add(this.lists, list);
			// The size after adding is the new list's one-based index.
			this.listIds.put(list.id, this.lists.size(), true);
		}
	}
	/**
	 * Shallow-clones this collection, so the id counters carry over, then replaces each collection
	 * with copies bound to dstDoc.
	 */
	public final ListCollection copy(Document dstDoc, CloneOptions options)
	{
		ListCollection result;
		try
		{
			result = (ListCollection)clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
		// The document must be switched before picture bullets are added, because addPictureBullet
		// rejects shapes whose document differs from this collection's.
		result.document = dstDoc;
		result.listIds = new IntSparseMap(0);
		result.lists = new ArrayList<List2>();
		for (List2 list : this.lists)
			result.addListEntry(list.copyTo(dstDoc, list.id));
		result.overrides = new ArrayList<ListOverride>();
		for (ListOverride item : this.overrides)
			result.addOverride(item.copyTo(dstDoc, item.id));
		result.pictureBullets = new ArrayList<Resource>();
		for (Resource shape : this.pictureBullets)
		{
			// Each shape is deep-cloned and moved to dstDoc; addPictureBullet then also requires
			// it to have no parent node.
			shape = (Resource)shape.deepClone(true, options);
			shape.setDocument(dstDoc);
			result.addPictureBullet(shape);
		}
		return result;
	}
	/**
	 * For each override, follows the chain override, its style, that style's list, that list's
	 * override. Chains that reach a missing override or style, or a style definition, are left
	 * alone. When an override repeats, only the members of the loop are reset, and their styles
	 * enter overridesDone so any later override sharing such a style is reset at once.
	 */
	public final void rebuildOverrides()
	{
		ArrayList overridesDone = new ArrayList();
		ArrayList<ListOverride> chain = new ArrayList<ListOverride>();
		for (ListOverride lo : this.overrides)
		{
			if (overridesDone.contains(lo.getStyle()))
			{
				resetOverride(lo, overridesDone);
				continue;
			}
			chain.clear();
			while (true)
			{
				// A chain that ends without a loop resets nothing.
				if (lo == null || lo.getStyle() == null || lo.isStyleDefinition())
				{
					chain.clear();
					break;
				}
				if (chain.contains(lo))
				{
					// Drop the overrides that lead into the loop.
					int count = chain.size();
					// Removes entries ahead of the repeated override. For chain A, B, C reaching B
					// again: A is removed (i steps back to 0, count drops to 2), then B is found
					// and the loop stops, leaving B and C to reset.
					int i = 0;
					while (i < count)
					{
						ListOverride prev = chain.get(i);
						i++;
						if (prev == lo)
							break;
						chain.remove(prev);
						i--;
						count--;
					}
					break;
				}
				ListUtil.add(chain, lo);
				// Reassigning the loop variable is local only; the outer loop still moves through
				// overrides in order.
				lo = lo.getStyle().getList().getOverride();
			}
			int chainSize = chain.size();
			for (int i = 0; i < chainSize; i++)
				resetOverride(chain.get(i), overridesDone);
		}
	}
	/**
	 * Empties the level chains of overrides that refer to a style, leaving the override objects in
	 * place.
	 */
	public final void clearOverrideLists()
	{
		for (ListOverride lo : this.overrides)
			if (lo.isStyleReference())
				lo.levels.items.clear();
	}
	@Override
	public final Iterator<List2> iterator()
	{
		return this.lists.iterator();
	}
	/**
	 * Renumbers lists 1..n in their current order and rebuilds listIds as the identity map.
	 * maxListId is left as it was, so a nonzero counter keeps handing out ids above it.
	 */
	public final void reindex()
	{
		for (int i = 0; i < this.lists.size(); i++)
			this.getList(i).id = i + 1;
		// Clear the ID map.
		IntSparseMap ids = this.listIds;
		// Resets the map's internal arrays in place rather than allocating a new map; buckets are
		// refilled with -1 and the version is bumped.
		if (ids.count != 0)
		{
			int[] buckets = ids.buckets;
			for (int i = 0; i < buckets.length; i++)
				buckets[i] = -1;
			ArrayUtil2.clear(0, ids.count, ids.keys);
			ArrayUtil2.clear(0, ids.count, ids.values);
			ArrayUtil2.clear(0, ids.count, ids.nextEntries);
			ArrayUtil2.clear(0, ids.count, ids.flags);
			ids.freeList = -1;
			ids.count = 0;
			ids.freeCount = 0;
			ids.version++;
		}
		for (int i = 0; i < this.lists.size(); i++)
			this.listIds.put(i + 1, i + 1, true);
	}
	/**
	 * With ids 3 and 7 and a zero counter, the scan sets it to 7 and 8 is returned; an empty
	 * collection yields 1.
	 */
	public final int nextListId()
	{
		if (maxListId == 0)
		{
			for (List2 v : this.lists)
				maxListId = Math.max(maxListId, v.id);
		}
		return ++maxListId;
	}
	public final int nextOverrideId()
	{
		if (maxOverrideId == 0)
		{
			for (ListOverride v : this.overrides)
				maxOverrideId = Math.max(maxOverrideId, v.id);
		}
		return ++maxOverrideId;
	}
	/**
	 * Returns the destination list id for a source list id, or 0 when the source document has no
	 * such list. A source list already in listMap is not imported again. Level styles and picture
	 * bullets are only synchronized when a new override was copied in this call.
	 */
	public final int importList(ListCopyContext context, int srcListId0, boolean honorMode)
	{
		List2 srcList = context.sourceDocument.listCollection.findList(srcListId0);
		if (srcList == null) return 0;

		boolean overrideChanged = false;

		List2 destList;

		// Import the list and the list override.
		if (!context.listMap.containsKey(srcList.id))
		{
			boolean shouldClone = true;
			// A forced override id, as set by addListCopy, disables reuse of an equivalent list
			// for that override, so a fresh copy is made.
			if (context.forcedOverrideId != srcList.overrideId)
			{
				List2 equivList = this.findEquivalentList(srcList);
				if (equivList != null)
				{
					// An equivalent list is reused only when no imported override was already
					// mapped onto its override.
					if (!context.overrideMap.containsValue(equivList.overrideId))
					{
						context.listMap.put(srcList.id, equivList.id, true);
						shouldClone = false;
					}
				}
			}
			if (shouldClone)
			{
				// Import the list.
				destList = srcList.copyTo(this.document, nextListId());
				this.addListEntry(destList);

				// Record the mapping of the list ID.
				context.listMap.put(srcList.id, destList.id, true);

				// This list references a list override not yet imported in the current run.
				// Add a list override cloned from the source list override.
				ListOverride srcOvr = srcList.getOverride();
				if (!context.overrideMap.containsKey(srcOvr.id))
				{
					// Look for an override with the same ID in this collection.
					ListOverride cachedListOvr = this.findOverride(srcOvr.id);
					// An existing override with the same id is reused unless that id is forced;
					// reuse keeps overrideChanged false, so no styles or bullets are synchronized.
					if (cachedListOvr != null && context.forcedOverrideId != srcOvr.id)
					{
						// Reuse the existing list override.
						context.overrideMap.put(srcOvr.id, cachedListOvr.id, false);
					}
					else
					{
						int newOvrId;
						if (cachedListOvr != null)
						{
							// The ID is taken, so pick a new unique one.
							for (newOvrId = IdGenerator.next(); newOvrId == 0 || this.findOverride(newOvrId) != null; newOvrId = IdGenerator.next()) { }
						}
						else
						{
							newOvrId = srcOvr.id;
						}
						this.addOverride(srcOvr.copyTo(this.document, newOvrId));
						context.overrideMap.put(srcOvr.id, newOvrId, false);
						destList.overrideId = newOvrId;
						overrideChanged = true;
					}
				}
			}
		}

		// Reads the result back through the destination collection, which also covers lists mapped
		// in earlier calls or by reuse.
		destList = context.destDocument.listCollection.findList(context.listMap.get(srcListId0));
		if (!overrideChanged)
			return destList.id;

		// Synchronize the paragraph format of the copied list.
		if (honorMode)
		{
			// Import the style of the source list.
			if (srcList.getStyle() != null)
			{
				ComparisonConfig destLevelStyle = context.destDocument.styles.importStyle(srcList.getStyle(), context);

				if (srcList.getOverride().isStyleDefinition())
				{
					int srcStyleId = srcList.getStyle().id;
					// A source style with no entry in styleMap, the MIN_VALUE result, makes the
					// list share the override of the imported style's list, and the level work
					// below is skipped.
					if (IntMapUtil.get(context.styleMap.entries, srcStyleId) == Integer.MIN_VALUE)
					{
						// Use the override of the imported style's list.
						destList.overrideId = destLevelStyle.getList().overrideId;

						// Record the mapping of the list override.
						context.overrideMap.put(srcList.overrideId, destList.overrideId, false);
						return destList.id;
					}
				}
				destList.getOverride().setStyleId(destLevelStyle.id);
			}
		}

		// Synchronize the styles and picture bullets of the list levels.
		ChainList srcCln = srcList.getOverride().levels;
		ChainList destCln = destList.getOverride().levels;
		// Walks the source levels by index and expects the destination chain to have at least as
		// many.
		int count = srcCln.items.size();
		for (int i = 0; i < count; i++)
		{
			// Each level's style id is read from its delegate when one is set, otherwise from the
			// cell itself.
			GridCell srcCell = srcCln.get(i);
			GridCell destCell = destCln.get(i);

			// 12287 marks a level without a style.
			ComparisonConfig srcLvlStyle = (srcCell.delegate != null ? srcCell.delegate : srcCell).resourceId == 12287
				? null
				: srcCell.document.styles.getById(srcCell.delegate != null ? srcCell.delegate.resourceId : srcCell.resourceId, true);
			ComparisonConfig destLvlStyle;
			if (srcLvlStyle != null)
			{
				// Only type 1 styles are imported; a source style of another type leaves the
				// destination level with no style (12287). The checks below require type 1, which
				// the message calls a paragraph style, in the destination document.
				destLvlStyle = srcLvlStyle.type == 1
					? context.destDocument.styles.importStyle(srcLvlStyle, context)
					: null;
				if (destLvlStyle == null)
					destCell.setStyleId(12287);
				else
				{
					if (destLvlStyle.type != 1)
						throw new IllegalArgumentException("The style must be a paragraph style.");
					if (destLvlStyle.getDocument() != destCell.document)
						throw new IllegalArgumentException("The style must belong to this document.");
					destCell.setStyleId(destLvlStyle.id);
				}
			}

			// Copy the picture bullet.
			if (srcCell.hasPictureBullet())
			{
				int srcPictureBullet = srcCell.getPictureBulletId();
				// pictureBulletMap lets each source bullet be imported once; later levels using
				// the same bullet reuse its destination index.
				int destPictureBullet = context.pictureBulletMap.get(srcPictureBullet);
				if (IntSparseMap.isMissing(destPictureBullet))
				{
					// Import the picture bullet shape.
					Resource shape = (Resource)context.destDocument.importNode(srcCell.getPictureBullet(), true, null);
					// The index returned by addPictureBullet becomes the bullet's id on the
					// destination level.
					int index = context.destDocument.listCollection.addPictureBullet(shape);

					destCell.setPictureBulletId(index);
					context.pictureBulletMap.put(srcCell.getPictureBulletId(), destCell.getPictureBulletId(), true);
				}
				else destCell.setPictureBulletId(destPictureBullet);
			}
		}
		return destList.id;
	}
	/**
	 * Throws on a null source. Within one document, or when matching is not asked for, the list
	 * and its override are copied with fresh ids and the override's style is cleared; across
	 * documents an equivalent list is returned first if one exists, with no copy made.
	 */
	public final List2 addListCopy(List2 srcList, boolean toMatchSourceList)
	{
		if (srcList == null)
			throw new NullPointerException("srcList");
		// Both lists belong to the same document, or the source list need not be matched.
		if (this.document == srcList.document || !toMatchSourceList)
		{
			List2 destList;
			if (this.document != srcList.document)
			{
				// Look for an identical list.
				destList = this.findEquivalentList(srcList);
				if (destList != null)
					return destList;
			}
			// Add a new list.
			destList = srcList.copyTo(this.document, nextListId());
			this.addListEntry(destList);

			// Clone the list override of the source list and attach it to the destination list.
			ListOverride destOvr = srcList.getOverride().copyTo(this.document, nextOverrideId());
			this.addOverride(destOvr);
			destList.overrideId = destOvr.id;

			// Clear the style of the list override.
			destList.getOverride().setStyleId(12287);

			return destList;
		}

		// Otherwise, we copy a source list to the destination.

		ListCopyContext context = new ListCopyContext(srcList.document, this.document, 0);
		context.forcedOverrideId = srcList.overrideId;

		// importList runs with honorMode false, so the source list's style is not imported; the
		// override style is then cleared.
		List2 destList = listAt(importList(context, srcList.id, false));
		destList.getOverride().setStyleId(12287);
		return destList;
	}
	/**
	 * Reads the list id (attribute 1120) and level (1110, default 0) at the given style mode; a
	 * missing or zero list id means no list format and gives null. Style-referencing lists are
	 * resolved first.
	 */
	public final GridCell getListFormat(StyleProperties para, int expectedStyleMode)
	{
		// Check if the list format of the input paragraph should be applied.
		Integer listId = (Integer)(para.getAttribute(1120, expectedStyleMode));
		if (listId == null)
			return null;
		if (listId.intValue() == 0)
			return null;

		List2 list = resolveList(listId);
		Object levelIndex = para.getAttribute(1110, expectedStyleMode);
		// Return the list level of the paragraph.
		return list.getLevel((levelIndex != null) ? (((Integer)levelIndex).intValue()) : (0));
	}
	/**
	 * When the source paragraph has a list level, the level's paragraph format and then that of
	 * any matching level style are applied to the target, so the level style wins where both set a
	 * property. Otherwise a list-paragraph source resets the target's list formatting.
	 */
	public final void applyListFormat(StyleProperties sourcePara, StyleProperties targetPara)
	{
		GridCell srcRc = getListFormat(sourcePara, 0);
		if (srcRc != null)
		{
			// Synchronize the tab stops.
			if (targetPara.hasAttribute(1140))
			{
				// Indexes the target's kind-7 stops by position. The first kind-6 stop with no
				// kind-7 stop at its position gets one added there, and the loop then stops, so at
				// most one stop is added.
				IndexedList maps = new IndexedList();
				for (int i = 0; i < targetPara.getTableBorder().entries.count; i++)
				{
					if (targetPara.getTableBorder().get(i).kind == 7)
					{
						TabStop value = targetPara.getTableBorder().get(i).copy();
						if (value == null)
							throw new NullPointerException("tabStop");
						maps.put(value.position, value);
					}
				}
				for (int i = 0; i < targetPara.getTableBorder().entries.count; i++)
				{
					if (targetPara.getTableBorder().get(i).kind == 6)
					{
						if ((TabStop)maps.get(targetPara.getTableBorder().get(i).position, null) != null)
							continue;
						// Add a tab stop.
						targetPara.getTableBorder().add(new TabStop(targetPara.getTableBorder().get(i).getPosition(), 7, 0));
						break;
					}
				}
			}
			// Synchronize the paragraph properties.
			srcRc.getParagraphFormat().applyTo(targetPara, null);

			// Find the level style.
			LevelStyle levelStyle = this.listAt(sourcePara.getListId()).findLevelStyle(sourcePara.getListLevel());
			if (levelStyle != null)
				levelStyle.level.getParagraphFormat().applyTo(targetPara, null);
		}
		else
		{
			// The paragraph has no list level: reset its list formatting.
			if (sourcePara.isListParagraph())
			{
				targetPara.setRowSpan(0);
				targetPara.setMarginRight(0);
				if (targetPara.hasAttribute(1140))
				{
					for (int i = 0; i < targetPara.getTableBorder().entries.count; i++)
					{
						TabStop ts = targetPara.getTableBorder().get(i);
						// Every kind-6 stop becomes kind 7 before the stops are normalized.
						if (ts.kind == 6)
							ts.kind = 7;
					}
					targetPara.getTableBorder().normalize();
				}
			}
		}
	}
	public final void addOverride(ListOverride ovr)
	{
		ListUtil.add(this.overrides, ovr);
	}
	/**
	 * The shape must be non-null, detached and owned by this collection's document; it is flagged
	 * with attribute 945 and its zero-based position is returned as the bullet index.
	 */
	public final int addPictureBullet(Resource shape)
	{
		if (shape == null)
		{
			throw new NullPointerException("shape");
		}
		if (shape.getParentNode() != null)
		{
			throw new IllegalArgumentException("The picture bullet shape must have no parent node.");
		}
		if (shape.getDocument() != this.document)
		{
			throw new IllegalArgumentException("The picture bullet shape must belong to this document.");
		}
		shape.setAttribute(945, true);
		ListUtil.add(this.pictureBullets, shape);
		return this.pictureBullets.size() - 1;
	}
	public final Resource getPictureBullet(int index)
	{
		return (Resource)this.pictureBullets.get(index);
	}
	/** Document this collection belongs to. */
	public Document document;
	/**
	 * Linear scan returning the index of the first override with the id, or -1.
	 */
	public final int indexOfOverride(int listOverrideId)
	{
		for (int i = 0; i < this.overrides.size(); i++)
			if (this.getOverride(i).id == listOverrideId)
				return i;
		return -1;
	}
	public final ListOverride findOverride(int listOverrideId)
	{
		int foundIndex = this.indexOfOverride(listOverrideId);
		return foundIndex != -1 ? (ListOverride)this.overrides.get(foundIndex) : null;
	}
	public Integer cachedId;
}
