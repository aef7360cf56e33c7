/*
 * Keeps an item list beside the style definition. Mode 0 reads items from that list by index, and
 * any other mode uses the superclass lookup.
 */
package document;

import java.util.ArrayList;

public class IndexedList extends StyleDefinition {

	public final int mode;
	public final ArrayList items;

	public IndexedList(int capacity, int mode) {
		super(capacity, 1);
		this.mode = mode;
		this.items = new ArrayList(capacity);
	}

	@Override
	public Object getItem(int index) {
		switch (mode) {
			case 0:
				return ((ArrayList) items).get(index);
			default:
				return super.getItem(index);
		}
	}
}
