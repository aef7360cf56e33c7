/*
 * An empty class declaring no fields or methods beyond Object's.
 */
package document;

public class RecordOwner {
}
