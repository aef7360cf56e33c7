package document;

import app.util.ArrayUtil;
import app.util.ArrayUtil2;
import app.util.ListUtil;

import java.util.ArrayList;

/**
 * A font entry whose copy gets a list of alternate names of its own, while data stays shared with
 * the original.
 */
public final class FontInfo implements Cloneable {
    public String name;
    public ListStyle altNames;
    public byte[] data;

    public FontInfo() {
        this.name = "";
        this.altNames = new ListStyle(2);
        this.data = ArrayUtil.EMPTY_BYTES;
    }

    public final FontInfo copy() {
        FontInfo copy;
        try {
            // clone gives a shallow copy, so data is the same array in both and only altNames is
            // rebuilt.
            copy = (FontInfo) this.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        ListStyle altNames = this.altNames;
        ListStyle copyAltNames = new ListStyle(2);
        ArrayList names = altNames.items;
        for (int i = 0, count = names.size(); i < count; ++i) {
            String value = (String) names.get(i);
            // A null alternate name fails here instead of being copied.
            ArrayUtil2.checkNotNull(value, "value");
            ListUtil.add(copyAltNames.items, value);
        }
        copy.altNames = copyAltNames;
        return copy;
    }
}
