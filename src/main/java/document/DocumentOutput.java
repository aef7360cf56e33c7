/** A writer that saves a document in one file format. */
package document;

/**
 * Has one method only; which writer runs for a format is decided by the caller.
 */
public interface DocumentOutput {
    /** Writes context.document to context.output; the result tells the content type written. */
    SaveResult save(SaveContext context);
}
