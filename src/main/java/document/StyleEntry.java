package document;

import app.util.LinkedMap;
import app.util.ListUtil;
import app.util.StringUtil2;
import java.util.ArrayList;

/**
 * Holds one parsed style rule with its names, items, fill mode and size.
 */
public class StyleEntry
{
	public ArrayList names;
	public ArrayList items;
	public int flags;
	public int fillMode;
	public String value;
	public int width;
	public String label;
	public int height;
	/** The key the entry is filed under in a style map. */
	public Object key;
	/** A named style's name, family, parent style, data style and master page. */
	public String name;
	public String family;
	public String parentName;
	public String dataStyleName;
	public String masterPageName;

	/** A copy whose name and item lists are its own. */
	public final StyleEntry copy()
	{
		StyleEntry copy = new StyleEntry();
		copy.names = names == null ? null : new ArrayList(names);
		copy.items = items == null ? null : new ArrayList(items);
		copy.flags = flags;
		copy.fillMode = fillMode;
		copy.value = value;
		copy.width = width;
		copy.label = label;
		copy.height = height;
		copy.key = key;
		copy.name = name;
		copy.family = family;
		copy.parentName = parentName;
		copy.dataStyleName = dataStyleName;
		copy.masterPageName = masterPageName;
		return copy;
	}

	public static void fillValueList(LinkedMap params, String key, ArrayList list)
	{
		// With no key or an empty value the list gets the default sequence 5, 8, 6, 1.
		if (params.indexOf(key) < 0 || !StringUtil2.isNotEmpty((String)params.get(key)))
		{
			ListUtil.add(list, 5);
			ListUtil.add(list, 8);
			ListUtil.add(list, 6);
			ListUtil.add(list, 1);
			return;
		}
		// Tokens are separated by single spaces and each is mapped by NameMapper.
		for (String tk : StringUtil2.split(' ', (String)params.get(key)))
		{
			ListUtil.add(list, NameMapper.INSTANCE.map(0, tk));
		}
	}

	public final boolean isNoneMode()
	{
		return fillMode == 0;
	}

	public final boolean isFlagOff()
	{
		return flags == 0;
	}
}
