package document;

import core.Iterable3;
import java.util.ArrayList;
import util.OleStorage;

/**
 * The main document as read from a Word binary file, with what only that format keeps: its frameset,
 * field data, macros and command block, the parts kept in its storages and the next part of the file.
 */
public class Meta extends ChartSettings {
    /** The root frame of the frameset, or null. */
    public ListPropsRef listProperties;
    public FieldDataTable fieldData;
    /** The custom XML parts (the document's customXml) and their properties. */
    public final ArrayList<byte[]> objects = customXml;
    private final ArrayList<byte[]> objectProperties = new ArrayList<>();
    public MacroProject macroProject;
    private final ArrayList<PartInfo> embeddedParts = new ArrayList<>();
    private final ArrayList<PartInfo> linkedParts = new ArrayList<>();
    public Meta nextDocument;

    /** A document's VBA project: its "Macros" storage, the command block and the controls read with it. */
    public static class MacroProject {
        public final Iterable3 storage;
        public final byte[] commands;
        public ArrayList controls = new ArrayList();

        public MacroProject(Iterable3 storage, byte[] commands) {
            this.storage = storage;
            this.commands = commands;
        }
    }

    public Meta() {
    }

    public Meta(int kind) {
        super(kind);
    }

    public ArrayList<byte[]> getObjectOptions() {
        // The live list, not a copy; the same holds for the embedded and linked parts.
        return objectProperties;
    }

    /** Keeps the "Macros" storage (none when null) and its command block; the writer saves them back. */
    public void setMacros(Iterable3 storage, byte[] commands) {
        // macroProject is dropped for a null storage. macros is set only for an OleStorage, so
        // other storages keep macroProject with macros null.
        macroProject = storage == null ? null : new MacroProject(storage, commands);
        macros = storage instanceof OleStorage ? new Macros((OleStorage) storage, commands) : null;
    }

    public ArrayList<PartInfo> getEmbeddedParts() {
        return embeddedParts;
    }

    public ArrayList<PartInfo> getLinkedParts() {
        return linkedParts;
    }

    /** Starts the next part of the file: a document of its own that the part stands for. */
    public void beginNextPart(PartInfo part) {
        // Replaces any earlier next document; the part is made to point at the new one.
        nextDocument = new Meta(2);
        part.document = nextDocument;
    }

    /** A copy of the document with all its nodes (a building block of a gallery group is copied so). */
    public Meta copy() {
        return (Meta) copyNode(true);
    }

    public ParagraphCollection getParagraphs() {
        // A new collection on each call.
        return new ParagraphCollection(this);
    }
}
