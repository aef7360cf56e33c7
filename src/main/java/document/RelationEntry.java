package document;

/** A relation of a diagram: the source and destination shape ids and the connector between them. */
public class RelationEntry {
    /**
     * All three ids start at 0 until set.
     */
    public int sourceId;
    public int destinationId;
    public int connectorId;
}
