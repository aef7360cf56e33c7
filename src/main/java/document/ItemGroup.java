/*
 * Holds a group's name, descriptor, label, three int positions and a list of items. copy clones
 * the group and rebuilds the item list from item copies.
 */
package document;

import app.util.ListUtil;
import java.util.ArrayList;

public final class ItemGroup extends Element implements Cloneable {
    public String name;
    public Descriptor descriptor;
    public int index;
    public int offset;
    public int length;
    public String label;
    public ArrayList items;

    // Clones the group and copies each of its items.
    public final ItemGroup copy() {
        Object copy;
        try {
            copy = clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        ItemGroup group = (ItemGroup) copy;
        // clone is shallow, so without a new list the copy would share its items with the source.
        // Each element must be a Meta, or the cast throws ClassCastException.
        group.items = new ArrayList<>(this.items.size());
        ArrayList items = this.items;
        int size = items.size();
        int position = 0;
        while (position < size) {
            Object item = items.get(position);
            position++;
            Meta meta = (Meta) item;
            ListUtil.add(group.items, meta.copy());
        }
        return group;
    }
}
