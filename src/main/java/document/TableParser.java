/** Reads a table met inside a paragraph. */
package document;

public final class TableParser {
    /** The document's block handler reads the table into the current node, as it does any table. */
    public static void parseTable(DocumentController controller) {
        // The controller is handed to its own observer, which reads the table from it.
        controller.observer.handle(controller);
    }
}
