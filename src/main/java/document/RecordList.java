package document;

public class RecordList extends EscherContainer {
    /** The first child record of the type, or null. */
    public Object find(Class<FlagRecord> type) {
        for (EscherRecord record : children.items) {
            if (type.isInstance(record)) {
                return record;
            }
        }
        return null;
    }
    public RecordList() { }

}
