package document;

import app.util.ByteSource2;

/**
 * What a document reader or writer is driven through: load reads the input, getOutput gives the
 * stream written, and the end calls close the parts met on the way.
 */
public interface DocumentHandler {
    void load();

    ByteSource2 getOutput();

    void close();

    void endDocument();

    /**
     * The end calls take no arguments, so the handler itself tracks which part is open.
     */
    void endPage();

    void endLayer();

    void endFrame();

    void endText();

    void endParagraph();

    void endRun();

    void endTable();

    void endRow();

    void endCell();

    void endImage();
}
