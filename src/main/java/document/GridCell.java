/*
 * GridCell holds one formatting level's settings: a type, name, ids, levels, flags, a
 * StyleProperties and a TileGrid property store. Most accessors first resolve through delegate, so
 * a cell built with the second constructor acts as a view over another cell while keeping its own
 * section for inherited-property lookup. isEquivalent compares types, names, levels, margins in
 * points, the first border value, the property maps limited to ComparisonConfig.COMPARE_KEYS, and
 * the referenced style; hashCode mixes many of the same values. copy clones the cell, replaces the
 * two property stores with deep copies and drops the cached wrapper.
 */
package document;

import app.util.ArrayUtil;
import app.util.ComparisonContext;
import app.util.HashUtil;
import app.util.StringUtil2;
import app.view.ShapeWrapper;

/**
 * Implements Cloneable so that copy can start from Object.clone.
 */
public final class GridCell implements RunPropertyContainer, Cloneable {
    public boolean flagged;
    public int type;
    public int attributes;
    public boolean active;
    public int sortOrder;
    public boolean hidden;
    public int nextId;
    public int baseId;
    public boolean marked;
    public boolean persistent;
    public ShapeWrapper wrapper;
    public int weight = 1;
    public String customName = "";
    public String name = "";
    public StyleProperties properties = new StyleProperties();
    public TileGrid grid = new TileGrid();
    /**
     * -1 means no list entry: getListEntry returns null for any negative or out-of-range index.
     */
    public int listIndex = -1;
    /**
     * hashCode adds an extra step whenever the resolved value differs from this initial 12287.
     */
    public int resourceId = 12287;
    public Document document;
    public int baseLevel;
    /**
     * Starts at baseLevel - 1; hasLevelOverride reports whether it has moved away from that.
     */
    public int level;
    // When set, reads and writes go to this cell instead of the current one.
    public GridCell delegate;
    public SectionDefinition section;
    /**
     * The initial -1 makes hasPictureBullet false until an id of 0 or more is set.
     */
    public int pictureBulletId = -1;

    /**
     * baseLevel falls back to 0 outside 0..8, but level is always the raw argument minus one. For
     * example, level 3 gives baseLevel 3 and level 2, with no override; level 12 gives baseLevel 0
     * and level 11, so hasLevelOverride is already true.
     */
    public GridCell(Document document, int level) {
        this.document = document;
        baseLevel = isValidLevel(level) ? level : 0;
        this.level = level - 1;
    }

    /**
     * True only for chars 0 through 8 inclusive.
     */
    public static boolean isControlChar(char value) {
        return value >= '\0' && value <= '\b';
    }

    /**
     * Accepts the nine values 0 through 8.
     */
    public static boolean isValidLevel(int value) {
        return value >= 0 && value < 9;
    }

    /**
     * Accepts 0 through 32767 inclusive.
     */
    public static boolean isValidWeight(int value) {
        return value >= 0 && value <= 32767;
    }

    public final void setSortOrder(int sortOrder) {
        // Like most accessors below, this writes to the delegate when one is set, so a view cell
        // never stores the value itself.
        GridCell target = this.delegate;
        (target == null ? this : target).sortOrder = sortOrder;
    }

    public final TileGrid getGrid() {
        GridCell target = this.delegate;
        return (target == null ? this : target).grid;
    }

    @Override
    public final void clearProperties() {
        GridCell target = this.delegate;
        (target == null ? this : target).grid.clear();
    }

    public final StyleProperties getProperties() {
        GridCell target = this.delegate;
        return (target == null ? this : target).properties;
    }

    /**
     * Object.clone is shallow, so properties and grid are replaced with deep copies; otherwise
     * edits to the copy would change the source. delegate and section stay the same references as
     * in the source.
     */
    public final GridCell copy(Document document) {
        Object copy;
        try {
            copy = clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        GridCell cell = (GridCell) copy;
        cell.document = document;
        cell.properties = (StyleProperties) properties.deepCopy();
        cell.grid = (TileGrid) grid.deepCopy();
        // The wrapper was built for the source cell and document; clearing it lets getWrapper
        // create a new one for the copy.
        cell.wrapper = null;
        return cell;
    }

    public final void setListIndex(int listIndex) {
        GridCell target = this.delegate;
        (target == null ? this : target).listIndex = listIndex;
    }

    /**
     * Silently ignores null, names over 31 chars and names containing U+FFFF, the same cases in
     * which setName throws.
     */
    public final void trySetName(String name) {
        if (name != null && name.length() <= 31 && name.indexOf(65535) < 0) {
            GridCell target = this.delegate;
            (target == null ? this : target).name = name;
        }
    }

    public final void setPersistent(boolean persistent) {
        GridCell target = this.delegate;
        (target == null ? this : target).persistent = persistent;
    }

    public final void setHidden(boolean hidden) {
        GridCell target = this.delegate;
        (target == null ? this : target).hidden = hidden;
    }

    public final int getResourceId() {
        GridCell target = this.delegate;
        return (target == null ? this : target).resourceId;
    }

    // Maps the type to a category: 1, 2 or 3 for everything else.
    public final int getCategory() {
        // Traced: types 10 to 13, 16 to 18, 20 and 21 give 1; types 45 and 47 give 2; any other
        // type, such as 14 or 19, gives 3.
        int type = getType();
        if (type != 20 && type != 21) {
            if (type == 45 || type == 47) {
                return 2;
            }
            switch (type) {
                case 10:
                case 11:
                case 12:
                case 13:
                    break;
                default:
                    switch (type) {
                        case 16:
                        case 17:
                        case 18:
                            break;
                        default:
                            return 3;
                    }
                    break;
            }
        }
        return 1;
    }

    public final String getCustomName() {
        GridCell target = this.delegate;
        // Only type 65280 exposes the stored custom name; setType clears it for any other type.
        if ((target != null ? target : this).getType() == 65280) {
            return (target == null ? this : target).customName;
        }
        return "";
    }

    @Override
    public final Object fetchInheritedProperty(int key) {
        // Uses this cell's own section, not the delegate's, so a view cell resolves inherited
        // values through the section it was built with.
        SectionDefinition current = section;
        if (current == null) {
            return TileGrid.DEFAULT.lookup(key);
        }
        // Keys 60 and 70 on a type-23 cell skip the section and come from the default table. Key
        // 60 on type 23 goes to TileGrid.DEFAULT, while key 60 on type 5 is resolved through the
        // section.
        if (key != 60 && key != 70 || getType() != 23) {
            return TreeUtil.resolveProperty(current, key);
        }
        return TileGrid.DEFAULT.lookup(key);
    }

    public final int getBaseId() {
        GridCell target = this.delegate;
        return (target == null ? this : target).baseId;
    }

    public final int getNextId() {
        GridCell target = this.delegate;
        return (target == null ? this : target).nextId;
    }

    public final boolean hasLevelOverride() {
        GridCell target = this.delegate;
        // For example, a cell constructed with level 3 has baseLevel 3 and level 2, so this is
        // false until something like trySetLevel(4) makes it true.
        return (target != null ? target : this).level != (target == null ? this : target).baseLevel - 1;
    }

    public final int getBaseLevel() {
        GridCell target = this.delegate;
        return (target == null ? this : target).baseLevel;
    }

    @Override
    public final void removeProperty(int key) {
        GridCell target = this.delegate;
        (target == null ? this : target).grid.remove(key);
    }

    public final boolean hasListEntry() {
        return getListEntry() != null;
    }

    public final boolean isEquivalent(GridCell other, ComparisonContext context) {
        // other must be non-null. Scalar fields are checked first, list and margin values next,
        // and the property maps and style lookup last.
        if (getType() == other.getType() && StringUtil2.areEqual(getName(), other.getName()) && getAttributes() == other.getAttributes()
                && getCategory() == other.getCategory() && isActive() == other.isActive()
                && getLevel() == other.getLevel() && hasLevelOverride() == other.hasLevelOverride() && getSortOrder() == other.getSortOrder()) {
            GridCell target = this.delegate;
            int listIndex = (target != null ? target : this).listIndex;
            GridCell otherTarget = other.delegate;
            // List entries are compared by reference, not by content.
            if (listIndex == (otherTarget != null ? otherTarget : other).listIndex && getListEntry() == other.getListEntry()) {
                GridCell self = target != null ? target : this;
                int otherBaseLevel = (otherTarget != null ? otherTarget : other).baseLevel;
                // The doubles are compared with a tolerance of 1e-10 rather than exactly.
                if (self.baseLevel == otherBaseLevel && ArrayUtil.nearlyEqual(getFirstBorderValue(), other.getFirstBorderValue(), 1e-10)
                        && ArrayUtil.nearlyEqual(getTotalMarginPoints(), other.getTotalMarginPoints(), 1e-10)
                        && ArrayUtil.nearlyEqual(getMarginTopPoints(), other.getMarginTopPoints(), 1e-10)) {
                    TileGrid ownGrid = (target != null ? target : this).grid;
                    TileGrid otherGrid = (otherTarget != null ? otherTarget : other).grid;
                    // The same key set is used by hashCode, so both compare the property maps over
                    // identical keys.
                    int[] keys = ComparisonConfig.COMPARE_KEYS;
                    if (PropertyMap.contentEquals(ownGrid, otherGrid, keys)) {
                        StyleProperties ownProperties = (target != null ? target : this).properties;
                        StyleProperties otherProperties = (otherTarget != null ? otherTarget : other).properties;
                        // Each cell's style is looked up in its own document, which lets cells
                        // from two different documents be compared through the context.
                        if (PropertyMap.contentEquals(ownProperties, otherProperties, keys)
                                && ComparisonConfig.matches(document.styles.getById((target == null ? this : target).resourceId, false),
                                other.document.styles.getById((otherTarget != null ? otherTarget : other).resourceId, false), context)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int getListIndex() {
        GridCell target = this.delegate;
        return (target == null ? this : target).listIndex;
    }

    public final ListInstance getListEntry() {
        GridCell target = this.delegate;
        // Guards both ends of the range, so -1 or an index at or past the list size returns null
        // instead of failing in getEntry.
        if ((target != null ? target : this).listIndex >= 0 && (target != null ? target : this).listIndex < document.lists.entries.size()) {
            return document.lists.getEntry((target == null ? this : target).listIndex);
        }
        return null;
    }

    public final void setBaseId(int baseId) {
        GridCell target = this.delegate;
        (target == null ? this : target).baseId = baseId;
    }

    public final void setNextId(int nextId) {
        GridCell target = this.delegate;
        (target == null ? this : target).nextId = nextId;
    }

    public final void setResourceId(int resourceId) {
        GridCell target = this.delegate;
        (target == null ? this : target).resourceId = resourceId;
    }

    public final int getAttributes() {
        GridCell target = this.delegate;
        return (target == null ? this : target).attributes;
    }

    @Override
    public final Object getDirectProperty(int key) {
        GridCell target = this.delegate;
        return (target == null ? this : target).grid.get(key);
    }

    public final ShapeWrapper getWrapper() {
        // Created lazily and cached on this cell, even when it delegates.
        if (wrapper == null) {
            wrapper = new ShapeWrapper(this, document);
        }
        return wrapper;
    }

    public final void trySetLevel(int level) {
        // Accepts -1 through 8, one value wider than isValidLevel. Out-of-range values are ignored
        // here, while setLevel throws.
        if (level >= -1 && level < 9) {
            GridCell target = this.delegate;
            (target == null ? this : target).level = level;
        }
    }

    public final boolean isHidden() {
        GridCell target = this.delegate;
        return (target == null ? this : target).hidden;
    }

    public final void trySetWeight(int weight) {
        if (isValidWeight(weight)) {
            GridCell target = this.delegate;
            (target == null ? this : target).weight = weight;
        }
    }

    public final String getName() {
        GridCell target = this.delegate;
        return (target == null ? this : target).name;
    }

    public final double getTotalMarginPoints() {
        GridCell target = this.delegate;
        int marginTop = (target != null ? target : this).properties.getMarginTop();
        // Sum of the top and bottom margins divided by 20; for example, 240 and 120 give 18.0.
        return ((target == null ? this : target).properties.getMarginBottom() + marginTop) / 20.0;
    }

    public final int getType() {
        GridCell target = this.delegate;
        return (target == null ? this : target).type;
    }

    @Override
    public final int hashCode() {
        int type = getType();
        // Each step multiplies the running value by 397 and XORs in the next value. A null name
        // contributes only the type.
        int hash = (((getName() != null ? type * 397 ^ getName().hashCode() : type) * 397 ^ getAttributes()) * 397 ^ getCategory()) * 397;
        int activeBit = isActive() ? 1 : 0;
        int[] table = HashUtil.TABLE;
        int hash1 = ((((hash ^ activeBit) * 397 ^ getLevel()) * 397 ^ (hasLevelOverride() ? 1 : 0)) * 397 ^ getSortOrder()) * 397;
        GridCell target = this.delegate;
        // The doubles go through HashUtil.hash. They are compared with a tolerance in
        // isEquivalent, so values that differ only slightly can still hash differently.
        int hash2 = (((((hash1 ^ (target != null ? target : this).listIndex) * 397 ^ (target != null ? target : this).baseLevel) * 397 ^ HashUtil.hash(getFirstBorderValue())) * 397
                ^ HashUtil.hash(getTotalMarginPoints())) * 397 ^ HashUtil.hash(getMarginTopPoints())) * 397;
        TileGrid ownGrid = (target != null ? target : this).grid;
        int[] keys = ComparisonConfig.COMPARE_KEYS;
        int hash3 = (hash2 ^ ownGrid.computeHash(keys)) * 397 ^ (target != null ? target : this).properties.computeHash(keys);
        return (target == null ? this : target).resourceId != 12287 ? hash3 * 397 ^ 1 : hash3;
    }

    public final int getLevel() {
        GridCell target = this.delegate;
        return (target == null ? this : target).level;
    }

    public final int getWeight() {
        GridCell target = this.delegate;
        return (target == null ? this : target).weight;
    }

    @Override
    public final void setProperty(int key, Object value) {
        GridCell target = this.delegate;
        (target == null ? this : target).grid.set(key, value);
    }

    public final double getFirstBorderValue() {
        GridCell target = this.delegate;
        // Returns 0.0 when there is no table border or it has no entries; otherwise it returns the
        // first entry's value.
        if ((target != null ? target : this).properties.getTableBorder() != null && (target != null ? target : this).properties.getTableBorder().entries.count > 0) {
            return (target == null ? this : target).properties.getTableBorder().get(0).getValue();
        }
        return 0.0;
    }

    public final double getMarginTopPoints() {
        GridCell target = this.delegate;
        return (target == null ? this : target).properties.getMarginTop() / 20.0;
    }

    public final int getSortOrder() {
        GridCell target = this.delegate;
        return (target == null ? this : target).sortOrder;
    }

    public final void setActive(boolean active) {
        GridCell target = this.delegate;
        (target == null ? this : target).active = active;
    }

    public final boolean isActive() {
        GridCell target = this.delegate;
        return (target == null ? this : target).active;
    }

    public final void setAttributes(int attributes) {
        GridCell target = this.delegate;
        (target == null ? this : target).attributes = attributes;
    }

    public final void setName(String name) {
        // Throws in the cases that trySetName ignores silently.
        if (name == null || name.length() > 31 || name.indexOf(65535) >= 0) {
            throw new IllegalArgumentException("value");
        }
        GridCell target = this.delegate;
        (target == null ? this : target).name = name;
    }

    public final void setType(int type) {
        GridCell target = this.delegate;
        // Switching to any type other than 65280 discards the custom name.
        if (type != 65280) {
            (target != null ? target : this).customName = "";
        }
        (target == null ? this : target).type = type;
    }

    public final void setLevel(int level) {
        // The range is -1 through 8, the same as trySetLevel.
        if (level < -1 || level >= 9) {
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
        }
        GridCell target = this.delegate;
        (target == null ? this : target).level = level;
    }

    public final void setWeight(int weight) {
        if (!isValidWeight(weight)) {
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
        }
        GridCell target = this.delegate;
        (target == null ? this : target).weight = weight;
    }

    public final void setBorderValue(double value) {
        GridCell target = this.delegate;
        // Creates the table border if it is missing. It is then reset and emptied before setValue,
        // so earlier entries do not survive.
        if ((target != null ? target : this).properties.getTableBorder() == null) {
            (target != null ? target : this).properties.setTableBorder(new NumericValue());
        }
        NumericValue border = (target != null ? target : this).properties.getTableBorder();
        border.reset();
        border.entries.clear();
        (target == null ? this : target).properties.getTableBorder().setValue(6, value, 0);
    }

    /**
     * Alias for copy.
     */
    public final GridCell deepCopy(Document document) {
        return copy(document);
    }

    /**
     * Both getProps and getParagraphFormat return the same object as getProperties.
     */
    public final StyleProperties getProps() {
        return getProperties();
    }

    public final StyleProperties getParagraphFormat() {
        return getProperties();
    }

    /**
     * setKind, setTitle and setStyleId just forward, so setTitle throws in the same cases as
     * setName.
     */
    public final void setKind(int kind) {
        setType(kind);
    }

    public final void setTitle(String title) {
        setName(title);
    }

    public final void setStyleId(int styleId) {
        setResourceId(styleId);
    }

    /** Index of the level's picture bullet in the document's list collection, or -1 for none. */
    public final int getPictureBulletId() {
        GridCell target = this.delegate;
        return (target == null ? this : target).pictureBulletId;
    }

    public final void setPictureBulletId(int pictureBulletId) {
        GridCell target = this.delegate;
        (target == null ? this : target).pictureBulletId = pictureBulletId;
    }

    public final boolean hasPictureBullet() {
        return getPictureBulletId() >= 0;
    }

    public final Resource getPictureBullet() {
        return document.listCollection.getPictureBullet(getPictureBulletId());
    }

    /**
     * Builds a view cell. Its own level, grid and properties stay at their initial values and are
     * bypassed by the accessors, which read the delegate. The document comes from the delegate.
     */
    public GridCell(GridCell delegate, SectionDefinition section) {
        document = delegate.document;
        this.delegate = delegate;
        this.section = section;
    }
}
