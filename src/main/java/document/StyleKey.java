package document;

public class StyleKey {
    /**
     * Null for keys made without an index.
     */
    public Integer index;
    public String name;
    public int scope;
    public int type;

    public StyleKey() { }
    public StyleKey(int type) {
        this.type = type;
    }
    /** A chart style key: the element type, scope, group name and format index. */
    public StyleKey(int type, int scope, Object name, int index) {
        this.type = type;
        this.scope = scope;
        // name must be a String or null, or the cast throws.
        this.name = (String) name;
        this.index = index;
    }

}
