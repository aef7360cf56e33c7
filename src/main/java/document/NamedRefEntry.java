package document;

/** A named reference between two bookmarks: their names and, once resolved, the ids of their shapes. */
public class NamedRefEntry {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;
    public String startName;
    public String endName;
    /**
     * The ids default to zero, and the four sides default to null.
     */
    public int startId;
    public int endId;

    public NamedRefEntry() { }

}
