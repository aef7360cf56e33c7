/** Reads what a paragraph parser hands on: paragraph properties (pPr) and list properties (listPr). */
package document;

public interface TextHandler {
    /** Reads pPr into the paragraph's properties and its mark's run properties; true when it ends a section. */
    boolean handleRun(DocumentController controller, ListNumbering paragraphProperties, RunSet markProperties);

    /** Reads listPr into the paragraph's properties. */
    void handleText(ParseCursor reader, ListNumbering paragraphProperties);
}
