package document;

public class StyleGroup extends ConditionalStyle implements RecordHandler {
    public Object sheet;
    public java.util.ArrayList definitions = new java.util.ArrayList();
    public StyleKey styleKey;

    public StyleGroup() { }
    /** A chart style group for the key, from the style sheet. */
    public StyleGroup(Object key, Object sheet) {
        this.styleKey = (StyleKey) key;
        this.sheet = sheet;
    }

}
