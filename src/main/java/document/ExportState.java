/*
 * An empty class that declares no fields, methods or constructors.
 */
package document;

public class ExportState {
}
