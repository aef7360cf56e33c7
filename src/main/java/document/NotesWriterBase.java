package document;

public class NotesWriterBase {
    public boolean endnotes;
    public DocxExporter context;
    public int nextId;
    public XmlWriter notesPart;
    public Owner owner;
    public XmlWriter writer;

    public NotesWriterBase() { }
    /**
     * The context cast throws ClassCastException for anything but a DocxExporter.
     */
    public NotesWriterBase(int noteType, boolean endnotes, Object context) {
        this.endnotes = endnotes;
        this.context = (DocxExporter) context;
    }

    public boolean isEndnotes() { return endnotes; }
    /** Starts a note element with its id. */
    public void startNote(int id) {
        // notesPart must be set before any note is started.
        notesPart.startElement(endnotes ? "w:endnote" : "w:footnote");
        notesPart.writeIntAttribute(id, "w:id");
    }
    /** Note properties (w:footnotePr or w:endnotePr); nothing set writes nothing unless forced. */
    public void writeProperties(AttributeCollection properties, boolean force) {
        // Forced, an empty element is written even for null properties.
        if (!force && (properties == null || properties.values.isEmpty())) {
            return;
        }
        notesPart.startElement(endnotes ? "w:endnotePr" : "w:footnotePr");
        notesPart.endElement(false);
    }
    public String formatReference(int id) {
        return NoteTypes.formatReference(id);
    }
    /** Writes a note with the next id. */
    public void writeNote(NoteNode note) {
        // Each note takes nextId, then nextId moves on by one.
        startNote(nextId++);
        notesPart.endElement(false);
    }
}
