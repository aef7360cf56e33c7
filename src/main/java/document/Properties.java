package document;

/** A section's properties by key (page size and margins in twips, columns); SectionProperties makes them. */
public abstract class Properties extends GridComparer {
    public ColumnSettings columnSettings = new ColumnSettings();

    public ColumnSettings getColumnSettings() {
        return columnSettings;
    }

    /** The own value, else the default. */
    @Override
    public Object get(int key) {
        Object value = values.get(key);
        GridComparer defaults = getDefaults();
        // Only a null own value falls back to the defaults; with no defaults null is returned.
        return value != null || defaults == null ? value : defaults.get(key);
    }

    /** The value set on these properties themselves. */
    public Object getOwn(int key) {
        return values.get(key);
    }

    /** The number of text columns (2350) and the space between them in twips (2370). */
    public int getColumnCount() {
        // Unboxing throws when neither an own value nor a default is set.
        return (Integer) get(2350);
    }

    public int getColumnSpacing() {
        return (Integer) get(2370);
    }

    /** Whether the text columns are of equal width: no list of column widths (2380) is set. */
    public boolean hasEvenColumns() {
        return get(2380) == null;
    }

    /** A copy whose values and columns are its own. */
    @Override
    public SectionProperties deepClone() {
        // deepCopy must yield a SectionProperties, or the cast throws.
        SectionProperties copy = (SectionProperties) deepCopy();
        // Copied field by field, so changing the copy's columns leaves these alone.
        ColumnSettings columns = new ColumnSettings();
        columns.columnCount = columnSettings.columnCount;
        columns.padding = columnSettings.padding;
        columns.spacing = columnSettings.spacing;
        columns.width = columnSettings.width;
        copy.columnSettings = columns;
        return copy;
    }
}
