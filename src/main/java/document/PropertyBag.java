/*
 * Holds formatting properties keyed by integers in a PropertyStore. The store's defaults start as
 * a shared PropertyDefaults over DefaultValues.INSTANCE, and copyFrom can repoint them at another
 * bag's store. Typed accessors cast the stored value for fixed keys, such as 15 for spacing and
 * 21020 for flags. copy first copies the store and the extension list, then replaces each listed
 * nested property object and the entries under key 19 with their own copies, and copies any effect
 * through ContentEncoder.copyEffect.
 */
package document;

import app.util.IndexedList;
import app.util.SeriesEffect;

public final class PropertyBag extends ContentEncoder implements Cloneable {

    public PropertyStore store;
    public boolean hasMarker;
    public ExtensionList ext;
    /**
     * One instance, shared as the starting defaults of every bag built with the no-argument
     * constructor.
     */
    public static final PropertyDefaults DEFAULT_PROPS = new PropertyDefaults(DefaultValues.INSTANCE);

    public PropertyBag() {
        this.store = new PropertyStore();
        this.store.defaults = DEFAULT_PROPS;
    }

    public final int getFirstInt() {
        // Casts and unboxes the value of key 1 (getSecondInt does the same with key 0), so the key
        // must resolve to an Integer; a null result throws NullPointerException on unboxing.
        return ((Integer) this.store.get(1)).intValue();
    }

    public final int getSecondInt() {
        return ((Integer) this.store.get(0)).intValue();
    }

    public final void setProperty(int key, Object value) {
        this.store.set(key, value);
    }

    public final void setValue(int key, Object value) {
        this.store.set(key, value);
    }

    public final Object getDirect(int key) {
        // Reads store.values directly instead of going through store.get, which the typed getters
        // use; getProperty reads the same way.
        return this.store.values.get(key);
    }

    /** The flags of a form field (key 21020), 0 when none are set. */
    public final int getFlags() {
        Object flags = this.store.get(21020);
        return flags == null ? 0 : (Integer) flags;
    }

    public final void copyFrom(PropertyBag source) {
        // Only the defaults change; values already set in this bag are left as they are.
        PropertyDefaults defaults = new PropertyDefaults(source.store);
        this.store.defaults = defaults;
    }

    public final void setShapeProps(SpacingProps spacing) {
        this.setProperty(15, spacing);
    }

    public final ExtensionList getOrCreateExt() {
        if (this.ext == null) {
            this.ext = new ExtensionList();
        }

        return this.ext;
    }

    public final SpacingProps getSpacing() {
        return (SpacingProps) this.store.get(15);
    }

    public final Object getProperty(int key) {
        return this.store.values.get(key);
    }

    public final PropertyBag copy() {
        Object cloned;
        try {
            // Object.clone gives a shallow copy, so every reference field still points at this
            // bag's objects until it is replaced below.
            cloned = this.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        PropertyBag result = (PropertyBag) cloned;
        PropertyStore store = this.store;
        // The store is replaced before any setProperty call, so the replacements below land in the
        // copy's own store and not in the store it would otherwise share with this bag.
        if (store != null) {
            result.store = store.copy();
        }

        ExtensionList ext = this.ext;
        if (ext != null) {
            result.ext = ext.copy();
        }

        // Values are read from this bag's store and their copies are written into the result's
        // store; each of keys 12 to 18 gets a copy only when it is present.
        SpacingProps spacing = (SpacingProps) this.getProperty(15);
        if (spacing != null) {
            result.setProperty(15, spacing.copy());
        }

        IndentProps indent = (IndentProps) this.getProperty(17);
        if (indent != null) {
            result.setProperty(17, indent.copy());
        }

        FrameProps frame = (FrameProps) this.getProperty(16);
        if (frame != null) {
            result.setProperty(16, frame.copy());
        }

        ShadingProps shading = (ShadingProps) this.getProperty(18);
        if (shading != null) {
            result.setProperty(18, shading.copy());
        }

        BorderProps border = (BorderProps) this.getProperty(12);
        if (border != null) {
            result.setProperty(12, border.copy());
        }

        BorderProps secondBorder = (BorderProps) this.getProperty(13);
        if (secondBorder != null) {
            result.setProperty(13, secondBorder.copy());
        }

        BorderProps thirdBorder = (BorderProps) this.getProperty(14);
        if (thirdBorder != null) {
            result.setProperty(14, thirdBorder.copy());
        }

        NumericValue numeric = (NumericValue) this.getProperty(19);
        if (numeric != null) {
            NumericValue numericCopy = (NumericValue) numeric.cloneShallow();
            // The copy gets a new list, filled with a copy of each entry cast to TabStop, under
            // the same key and in the same order.
            numericCopy.entries = new IndexedList();
            int index = 0;

            while (true) {
                IndexedList entries = numeric.entries;
                if (index >= entries.count) {
                    break;
                }

                numericCopy.entries.add(entries.keyAt(index), ((TabStop) numeric.entries.valueAt(index)).copy());
                ++index;
            }

            result.setProperty(19, numericCopy);
        }

        if (this.hasEffect()) {
            // The effect is copied only when hasEffect reports one, and it is cast to SeriesEffect
            // first.
            result.setProperty(20, ContentEncoder.copyEffect((SeriesEffect) this.effect));
        }

        return result;
    }

    public final boolean isEmpty() {
        // getOrCreateExt creates an empty extension list when none exists, so calling isEmpty can
        // leave ext non-null.
        return this.store.values.count() == 0 && !this.hasMarker && this.getOrCreateExt().getCount() == 0;
    }
}
