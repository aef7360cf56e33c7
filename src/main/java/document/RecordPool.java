package document;

import java.util.HashMap;

/** The shared records of a document, each filed under itself. */
public class RecordPool {
    /**
     * Each record is its own key, so an equal record finds the pooled instance through equals and
     * hashCode.
     */
    public final HashMap<PooledRecord, PooledRecord> entries = new HashMap<>();
}
