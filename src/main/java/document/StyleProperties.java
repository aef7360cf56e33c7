/*
 * Keeps style values under integer keys. A value set on this object wins, and otherwise the shared
 * DEFAULT instance supplies it, so DEFAULT ends every lookup chain. Mutable defaults are marked
 * shared when filed, and getEditableProperty copies such a value into this object before a setter
 * changes it, leaving DEFAULT unchanged. An optional format revision under key 10010 holds the
 * properties from before a change. hasPendingChange compares key 1120 against it, and commit then
 * drops keys 1160 and 1170, while resolveCopy picks this object, a committed copy or the
 * revision's properties according to flag bits.
 */
package document;

import app.util.IndexedMap;

public final class StyleProperties extends ListNumbering implements PropertyLookup {
    /**
     * Keys removed together by clearAllProperties.
     */
    public static final int[] textPropertyIds = new int[]{1440, 1450, 1290, 1300, 1292, 1302, 1310, 1430, 1320, 1330, 1340, 1480, 1500, 1490, 1520};
    /**
     * The six keys from 1350 to 1400, each of which gets its own MarkerStyle default below.
     */
    public static final int[] cellPropertyIds = new int[]{1350, 1360, 1370, 1380, 1390, 1400};
    public static final IndexedMap styleHelper;
    public static final int[] imageIds;
    public static final StyleProperties DEFAULT;

    static {
        styleHelper = new IndexedMap();
        // Keys that commit passes to refreshItems under style key 1000.
        imageIds = new int[]{1125};
        // Built once in this block; setDefault shares each mutable value, so instances must copy
        // such a value before editing it.
        DEFAULT = new StyleProperties();
        DEFAULT.setDefault(1000, 0);
        DEFAULT.setDefault(1020, 0);
        DEFAULT.setDefault(1022, Boolean.FALSE);
        DEFAULT.setDefault(1030, Boolean.FALSE);
        DEFAULT.setDefault(1040, Boolean.FALSE);
        DEFAULT.setDefault(1050, Boolean.FALSE);
        DEFAULT.setDefault(1060, Boolean.FALSE);
        DEFAULT.setDefault(1130, Boolean.FALSE);
        DEFAULT.setDefault(1410, Boolean.FALSE);
        DEFAULT.setDefault(1470, Boolean.TRUE);
        DEFAULT.setDefault(1145, Boolean.FALSE);
        DEFAULT.setDefault(1070, Boolean.TRUE);
        DEFAULT.setDefault(1080, Boolean.TRUE);
        DEFAULT.setDefault(1090, Boolean.TRUE);
        DEFAULT.setDefault(1100, Boolean.FALSE);
        DEFAULT.setDefault(1240, Boolean.TRUE);
        DEFAULT.setDefault(1250, Boolean.TRUE);
        DEFAULT.setDefault(1270, Boolean.TRUE);
        DEFAULT.setDefault(1510, 4);
        DEFAULT.setDefault(1260, Boolean.TRUE);
        DEFAULT.setDefault(1560, Boolean.FALSE);
        DEFAULT.setDefault(1580, 0);
        DEFAULT.setDefault(1110, 0);
        DEFAULT.setDefault(1120, 0);
        DEFAULT.setDefault(1280, 9);
        DEFAULT.setDefault(1160, 0);
        DEFAULT.setDefault(1150, 0);
        DEFAULT.setDefault(1170, 0);
        DEFAULT.setDefault(1210, Boolean.FALSE);
        DEFAULT.setDefault(1230, Boolean.FALSE);
        DEFAULT.setDefault(1200, 0);
        DEFAULT.setDefault(1220, 0);
        DEFAULT.setDefault(1205, 0);
        DEFAULT.setDefault(1225, 0);
        DEFAULT.setDefault(1165, 0);
        DEFAULT.setDefault(1155, 0);
        DEFAULT.setDefault(1175, 0);
        // getTableBorder reads only the own value, so this default is never returned through it.
        DEFAULT.setDefault(1140, new NumericValue());
        DEFAULT.setDefault(1350, new MarkerStyle());
        DEFAULT.setDefault(1360, new MarkerStyle());
        DEFAULT.setDefault(1370, new MarkerStyle());
        DEFAULT.setDefault(1380, new MarkerStyle());
        DEFAULT.setDefault(1390, new MarkerStyle());
        DEFAULT.setDefault(1400, new MarkerStyle());
        DEFAULT.setDefault(1460, new PropertyGroup());
        DEFAULT.setDefault(1310, 0);
        DEFAULT.setDefault(1430, new ColumnRange(2, 0));
        DEFAULT.setDefault(1292, 0);
        DEFAULT.setDefault(1302, 0);
        DEFAULT.setDefault(1290, 0);
        DEFAULT.setDefault(1300, 0);
        DEFAULT.setDefault(1520, Boolean.FALSE);
        DEFAULT.setDefault(1320, 2);
        DEFAULT.setDefault(1330, 0);
        DEFAULT.setDefault(1340, 0);
        DEFAULT.setDefault(1500, 0);
        DEFAULT.setDefault(1490, 0);
        DEFAULT.setDefault(1450, 0);
        DEFAULT.setDefault(1440, 0);
        DEFAULT.setDefault(1480, 0);
        DEFAULT.setDefault(1660, Boolean.FALSE);
        DEFAULT.setDefault(1585, 0);
        DEFAULT.setDefault(1590, 0);
        DEFAULT.setDefault(1592, 0);
        DEFAULT.setDefault(1593, 0);
        DEFAULT.setDefault(1594, 0);
        DEFAULT.setDefault(1595, 0);
        // Shared default that setLeftPadding and setPaddingRight copy into the instance before
        // writing a side.
        DEFAULT.setDefault(1650, new PaddingValue(240, 2));
        DEFAULT.setDefault(1610, 0);
        DEFAULT.setDefault(1640, 0);
        DEFAULT.setDefault(1620, 0);
        DEFAULT.setDefault(1630, 0);
        DEFAULT.setDefault(1670, Boolean.FALSE);
        styleHelper.register(com.kwad.components.ad.feed.widget.s_2.f(1390, StyleProperties.styleHelper,
                com.kwad.components.ad.feed.widget.s_2.f(1380, StyleProperties.styleHelper,
                com.kwad.components.ad.feed.widget.s_2.f(1370, StyleProperties.styleHelper,
                com.kwad.components.ad.feed.widget.s_2.f(1360, StyleProperties.styleHelper,
                com.kwad.components.ad.feed.widget.s_2.f(1350, StyleProperties.styleHelper, 3, 1), 0), 2), 4), 5), 1400);
    }

    /**
     * Reads key 1000, the same key getStyleId returns.
     */
    public int getWidthValue() {
        return (int)getProperty(1000);
    }

    /** The index of the paragraph's style (key 1000). */
    public int getStyleId() {
        return getWidthValue();
    }

    public void setWidth(final int i) {
        setProperty(1000, i);
    }

    /**
     * Returns only a value set on this object, never an inherited one.
     */
    public ImageData getImage() {
        return (ImageData)getOwnProperty(1125);
    }

    public void setImage(final ImageData image) {
        setProperty(1125, image);
    }

    /**
     * Clears only the keys in textPropertyIds; every other key keeps its value.
     */
    public void clearAllProperties() {
        for (final int i : StyleProperties.textPropertyIds) {
            removeProperty(i);
        }
    }

    /**
     * Works only on an own border value, so a border that is only inherited is never modified. A
     * null border means nothing is done.
     */
    public void removeEmptyRows() {
        final NumericValue tableBorder = getTableBorder();
        if (tableBorder != null) {
            tableBorder.ensureWritable();
            // Walking from the last index down means removeAt never shifts an entry that hasn't
            // been checked yet.
            for (int n = tableBorder.entries.count - 1; n >= 0; --n) {
                if (tableBorder.getEntry(n).isEmpty()) {
                    tableBorder.ensureWritable();
                    tableBorder.entries.removeAt(n);
                }
            }
        }
    }

    public NumericValue getTableBorder() {
        return (NumericValue)getOwnProperty(1140);
    }

    public void setBorder(final NumericValue numericValue) {
        setProperty(1140, numericValue);
    }

    public void setTableBorder(NumericValue border) {
        setBorder(border);
    }

    public MarkerStyle getStartMarker() {
        return (MarkerStyle)getProperty(1380);
    }

    public MarkerStyle getEndMarker() {
        return (MarkerStyle)getProperty(1360);
    }

    public int getRowHeight() {
        return (int)getProperty(1585);
    }

    public int getRowSpanValue() {
        return (int)getProperty(1170);
    }

    public void setRowSpan(final int i) {
        setProperty(1170, i);
    }

    public int getColumnCountValue() {
        return (int)getProperty(1110);
    }

    public int getRowCount() {
        return (int)getProperty(1280);
    }

    public int getColumnSpan() {
        return (int)getProperty(1120);
    }

    public void setColumnSpan(final int i) {
        setProperty(1120, i);
    }

    public int getMarginTop() {
        return (int)getProperty(1160);
    }

    /**
     * Writes key 1020.
     */
    public void setTopPadding(final int i) {
        setProperty(1020, i);
    }

    public void setLeftPadding(final int i) {
        // The first edit copies the inherited padding into this object, so DEFAULT's padding value
        // is left as it was.
        final PaddingValue padding = (PaddingValue)getEditableProperty(1650);
        padding.ensureWritable();
        padding.left = i;
    }

    public void setPaddingRight(final int i) {
        final PaddingValue padding = (PaddingValue)getEditableProperty(1650);
        padding.ensureWritable();
        padding.right = i;
    }

    public void setMarginLeft(final int i) {
        setProperty(1220, i);
    }

    /**
     * Writes key 1160, the key that getMarginTop reads and commit may clear.
     */
    public void setMarginRight(final int i) {
        setProperty(1160, i);
    }

    public int getRightBorderWidth() {
        return (int)getProperty(1300);
    }

    public int getLeftBorderWidth() {
        return (int)getProperty(1302);
    }

    public int getTopBorderWidth() {
        return (int)getProperty(1292);
    }

    public int getBottomBorderWidth() {
        return (int)getProperty(1290);
    }

    public int getAlignment() {
        return (int)getProperty(1310);
    }

    /**
     * Both column getters read the ColumnRange under key 1430, whose default is ColumnRange(2, 0).
     */
    public int getLastColumn() {
        return ((ColumnRange)getProperty(1430)).getLast();
    }

    public int getFirstColumn() {
        return ((ColumnRange)getProperty(1430)).first;
    }

    public int getOffsetX() {
        return (int)getProperty(1320);
    }

    public int getOffsetY() {
        return (int)getProperty(1330);
    }

    public int getSpacing() {
        return (int)getProperty(1340);
    }

    public boolean isHidden() {
        return (boolean)getProperty(1560);
    }

    @Override
    public Props getStyleFamily() {
        return StyleProperties.DEFAULT;
    }

    @Override
    public int getFamilyId() {
        return 2;
    }

    @Override
    public Object getStyleItem(final int index) {
        return getListItem(1000, index);
    }

    /**
     * Own value first, then DEFAULT's. On DEFAULT itself a missing key resolves to null.
     */
    @Override
    public Object resolveProperty(final int id) {
        final Object own = getOwnProperty(id);
        if (own != null) {
            return own;
        }
        return getInheritedProperty(id);
    }

    /**
     * The two keys are dropped only when key 1120 differs from the base revision. Key 1125 is then
     * filled in through refreshItems if unset.
     */
    @Override
    public void commit() {
        if (hasPendingChange()) {
            removeProperty(1160);
            removeProperty(1170);
        }
        refreshItems(1000, StyleProperties.imageIds);
    }

    /**
     * True only when key 1120 is set and reads 0, the value getColumnSpan returns.
     */
    public boolean isSpanned() {
        return hasProperty(1120) && this.getColumnSpan() == 0;
    }

    /**
     * Without a base revision, this object is returned whatever the flags are. Bit 0x10 is tested
     * first, so n = 0x30 gives a committed copy, and only 0x20 alone gives the base revision's
     * properties.
     */
    public StyleProperties resolveCopy(final int n) {
        if (getBaseEntry() != null) {
            if ((n & 0x10) != 0x0) {
                final StyleProperties styleProperties = (StyleProperties)createCopy();
                styleProperties.commit();
                return styleProperties;
            }
            if ((n & 0x20) != 0x0) {
                return (StyleProperties)getBaseEntry().properties;
            }
        }
        return this;
    }

    /**
     * Example: base 1120 = 3 with no own value reads the own value as 0, so it returns true. A
     * base with no 1120 always gives false.
     */
    public boolean hasPendingChange() {
        if (this.getBaseEntry() == null) {
            return false;
        }
        final Object baseValue = this.getBaseEntry().properties.getDirectValue(1120);
        if (baseValue == null) {
            return false;
        }
        final int intValue = (int)baseValue;
        final Object ownValue = getDirectValue(1120);
        int intValue2 = 0;
        if (ownValue != null) {
            intValue2 = (int)ownValue;
        }
        return intValue2 != intValue;
    }

    /**
     * True when any of these eight keys is set on this object.
     */
    public boolean hasBorders() {
        return hasProperty(1430) || hasProperty(1310) || hasProperty(1292) || hasProperty(1302) || hasProperty(1290) || hasProperty(1300) || hasProperty(1320) || hasProperty(1330);
    }

    /**
     * The border widths are handled in pairs. A nonzero right width (1300) clears the target's
     * 1302; otherwise a positive left width (1302) clears the target's 1300. The bottom/top pair
     * 1290/1292 works the same way.
     */
    public void propagateTo(final StyleProperties styleProperties) {
        if (this.getRightBorderWidth() != 0) {
            styleProperties.removeProperty(1302);
        }
        else if (this.getLeftBorderWidth() > 0) {
            styleProperties.removeProperty(1300);
        }
        if (this.getBottomBorderWidth() != 0) {
            styleProperties.removeProperty(1292);
        }
        else if (this.getTopBorderWidth() > 0) {
            styleProperties.removeProperty(1290);
        }
    }

    /**
     * Two styles without borders count as the same, whatever their other values are. Otherwise
     * both must have borders and match on every listed key.
     */
    public boolean isSameAs(final StyleProperties styleProperties) {
        final boolean thisHasBorder = BorderStyles.hasBorder(this);
        final boolean otherHasBorder = BorderStyles.hasBorder(styleProperties);
        return (!thisHasBorder && !otherHasBorder) || (thisHasBorder == otherHasBorder && this.getOffsetX() == styleProperties.getOffsetX() && this.getOffsetY() == styleProperties.getOffsetY() && this.getTopBorderWidth() == styleProperties.getTopBorderWidth() && this.getLeftBorderWidth() == styleProperties.getLeftBorderWidth() && this.getBottomBorderWidth() == styleProperties.getBottomBorderWidth() && this.getRightBorderWidth() == styleProperties.getRightBorderWidth() && this.getAlignment() == styleProperties.getAlignment() && this.getLastColumn() == styleProperties.getLastColumn() && this.getFirstColumn() == styleProperties.getFirstColumn() && (int)this.getProperty(1500) == (int)styleProperties.getProperty(1500) && (int)this.getProperty(1490) == (int)styleProperties.getProperty(1490) && this.getSpacing() == styleProperties.getSpacing() && (boolean)this.getProperty(1520) == (boolean)styleProperties.getProperty(1520) && (int)this.getProperty(1480) == (int)styleProperties.getProperty(1480));
    }

    /** Files a value of the family defaults; a mutable one is marked shared. */
    public void setDefault(int key, Object value) {
        if (value instanceof GridComparer.Shared) {
            ((GridComparer.Shared) value).share();
        }
        put(key, value);
    }

    /** The value the family defaults give. */
    public Object getInheritedProperty(int key) {
        // DEFAULT itself returns null here, which ends the chain.
        return this == DEFAULT ? null : DEFAULT.get(key);
    }

    /** The own value of key, made own first (a copy of a mutable inherited one) when unset. */
    public Object getEditableProperty(int key) {
        // An own value is returned as is; only an unset key triggers the copy and the put.
        Object value = getOwnProperty(key);
        if (value == null) {
            value = getProperty(key);
            if (value instanceof GridComparer.Shared) {
                value = ((GridComparer.Shared) value).copy();
            }
            put(key, value);
        }
        return value;
    }

    /** The value of key here when this style sets styleKey itself, else the inherited one. */
    public Object getListItem(int styleKey, int key) {
        return contains(styleKey) ? get(key) : getInheritedProperty(key);
    }

    /** Makes own each of keys that is unset here, as getListItem gives it. */
    public void refreshItems(int styleKey, int[] keys) {
        // Keys that already hold a value here are left untouched; a null result stores nothing.
        for (int key : keys) {
            Object value = contains(key) ? null : getListItem(styleKey, key);
            if (value != null) {
                put(key, value);
            }
        }
    }

    /** The format revision kept under 10010, holding the properties before the change. */
    public FormatRevision getBaseEntry() {
        return (FormatRevision) get(10010);
    }

    public FormatRevision getBase() {
        return getBaseEntry();
    }

    /** The value of key as resolveCopy(mode) resolves it. */
    public Object getAttribute(int key, int mode) {
        return resolveCopy(mode).resolveProperty(key);
    }

    public boolean hasAttribute(int key) {
        return contains(key);
    }

    /**
     * Key 1120 is also the key that getColumnSpan and isSpanned read and that hasPendingChange
     * compares.
     */
    public int getListId() {
        return (int) getProperty(1120);
    }

    /**
     * Reads key 1110, the same key as getColumnCountValue.
     */
    public int getListLevel() {
        return (int) getProperty(1110);
    }

    public boolean isListParagraph() {
        return getListId() != 0;
    }

    public StyleProperties copy() {
        return (StyleProperties) deepCopy();
    }

    /**
     * Reads key 1170, the key setRowSpan writes and commit may clear.
     */
    public int getMarginBottom() {
        return getRowSpanValue();
    }
}
