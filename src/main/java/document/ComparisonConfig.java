package document;

/**
 * A style of a document: its kind (1 paragraph, 2 character, 3 table, 4 list), its built-in
 * identifier, its index, the styles it is based on and followed by (12287 for none), and its run
 * and paragraph properties.
 */
public class ComparisonConfig extends Style {
    /**
     * Shares the same array as StyleProperties.textPropertyIds, so a change through either name
     * shows in both.
     */
    public static final int[] COMPARE_KEYS = StyleProperties.textPropertyIds;
    public int kind;
    public int identifier = 4094;
    public int value;
    public int baseId = 12287;
    public int nextId = 12287;
    public RunSet textProperties = new RunSet();
    /** The run properties; the toggles among them hold FlagValues. */
    public RunSet attributes = textProperties;
    public StyleProperties cellProperties = new StyleProperties();
    /**
     * This is the same object as cellProperties.
     */
    public StyleProperties properties = cellProperties;
    public List list;

    public static ComparisonConfig create(int kind) {
        // Kind 3 (table) gets a TableStyle; every other kind gets the plain class.
        ComparisonConfig style = kind == 3 ? new TableStyle() : new ComparisonConfig();
        style.kind = kind;
        // The type field of Style is kept equal to kind.
        style.type = kind;
        return style;
    }

    /** Whether two styles are the same style: both missing, or of one kind and name. */
    public static boolean matches(ComparisonConfig a, ComparisonConfig b, app.util.ComparisonContext context) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.kind == b.kind && java.util.Objects.equals(a.name, b.name);
    }

    public RunSet copyTextProperties(int flags) {
        return (RunSet) textProperties.copy();
    }

    public StyleProperties copyCellProperties(int flags) {
        return (StyleProperties) cellProperties.copy();
    }

    public int getBaseId() {
        return baseId;
    }

    public void setStart(int baseId) {
        this.baseId = baseId;
    }

    public void setEnd(int nextId) {
        this.nextId = nextId;
    }

    public ComparisonConfig getBaseStyle() {
        // 12287 means there is no base, and without a document the index cannot be looked up, so
        // both give null.
        return baseId == 12287 || document == null ? null : document.styles.getByIndex(baseId, false);
    }

    /** The run property; with inherited set, a property the style lacks comes from its base styles. */
    public Object getAttribute(int key, boolean inherited) {
        Object own = attributes.getValue(key);
        // An own value always wins; a style without a base yields null.
        return own != null || !inherited ? own : getInherited(key, true);
    }

    /** The property as the base styles give it; with deep unset, only the direct base is asked. */
    public Object getInherited(int key, boolean deep) {
        ComparisonConfig base = getBaseStyle();
        return base == null ? null : base.getAttribute(key, deep);
    }

    public List getList() {
        return list;
    }
}
