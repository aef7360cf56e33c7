/*
 * A marker interface that declares no methods to implement.
 */
package document;

public interface RecordHandler {
}
