package document;

/**
 * A record handler with no members of its own.
 */
public class SimpleRecordHandler implements RecordHandler {
}
