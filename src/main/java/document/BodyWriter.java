/** Opens and closes runs in the body part being written. */
package document;

public class BodyWriter {
    public int noteType;
    public DocxExporter owner;
    private boolean open;

    public BodyWriter() { }

    /** Closes the open run. */
    public void closeRun(RunProperties properties) {
        // Only an open run is closed, so a second call writes nothing.
        if (open) {
            owner.writer.endElement(false);
            open = false;
        }
    }

    /** Starts a run, closing the one before. */
    public void openRun(RunProperties properties, Object markProperties, boolean writeProperties) {
        // Closing first keeps runs from nesting.
        closeRun(properties);
        owner.writer.startElement("w:r");
        open = true;
    }

    public void writeRun(Object text) {
        owner.writer.writeElementString("w:t", text);
    }
}
