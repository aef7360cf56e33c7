package app.util;

/** The language the user works in, as a Windows language id (its type). */
public class QueryHistory {
    private final int type;

    public QueryHistory(int type) {
        this.type = type;
    }

    /** The language of the current locale. */
    public static QueryHistory current() {
        // The culture's LCID is taken as the language id.
        return new QueryHistory(Cultures.getCurrent().getLcid());
    }

    public int getType() {
        return type;
    }
}
