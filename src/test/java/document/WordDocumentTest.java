/*
 * Runs the document model end to end. DocumentBuilder text and a table are saved as .doc through
 * WordDocumentWriter, then read back by both WordDocumentLoader and the external catdoc tool.
 * Further checks cover builder caret moves and refusals, EPUB XHTML entries parsed into one
 * section per file found, shape settings surviving a clone, and several records: section format
 * interning, chart snapshots, revision run attributes and a compound file round trip. The helpers
 * saveAsDoc and paragraphTexts are shared by the tests: one turns a document into bytes, the other
 * turns a node into comparable lists of lines.
 */
package document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.util.ByteSource;
import app.util.ByteSource2;
import app.util.ComparisonContext;
import app.util.Guid;
import app.util.OleFile;
import core.StorageRoot;
import util.CompoundFile;
import util.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Documents made with DocumentBuilder, written as .doc and read back; XHTML files of an EPUB parsed into sections. */
public class WordDocumentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fills a SaveContext with the document, an in-memory ByteSource2 output and a new
     * SaveOptions, lets WordDocumentWriter save into it, and returns the bytes written to that
     * output.
     */
    private static byte[] saveAsDoc(ChartSettings document) {
        SaveContext save = new SaveContext();
        save.document = document;
        save.output = new ByteSource2();
        save.saveOptions = new SaveOptions();
        new WordDocumentWriter().save(save);
        return save.output.toByteArray();
    }

    /** The texts of the paragraphs below the node that hold any, in document order. */
    private static List<String> paragraphTexts(ContainerNode node) {
        List<String> texts = new ArrayList<>();
        for (Object paragraph : new NodeCursor(node, 8, true)) {
            String text = ((Node2) paragraph).serialize();
            // Paragraphs whose serialized text is empty are skipped, so the compared lists hold
            // only lines that carry words.
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    @Test
    public void builtDocumentIsSavedAsDocAndReadBack() throws Exception {
        DocumentBuilder builder = new DocumentBuilder();
        builder.insertText("Quarterly report", true);
        builder.insertText("Sales by region", true);
        // Builds two rows of two cells: startCell opens each cell before its text goes in, endRow
        // closes each row, and endTable after the loop closes the table, giving the four cell
        // texts that follow the two headings in the expected list.
        for (String[] row : new String[][]{{"North", "120"}, {"South", "95"}}) {
            for (String cell : row) {
                builder.startCell();
                builder.insertText(cell, false);
            }
            builder.endRow();
        }
        builder.endTable();
        byte[] doc = saveAsDoc(builder.document);

        WordDocumentLoader loader = new WordDocumentLoader();
        // The loader fills a new Meta(1), and its logger is a lambda that does nothing.
        loader.document = new Meta(1);
        loader.logger = () -> { };
        // The saved bytes are read as an OleFile, and parseDocument is called after load to build
        // the nodes that paragraphTexts walks.
        loader.load(new OleFile(new ByteSource2(doc, doc.length)), null, 0);
        loader.parseDocument();
        List<String> expected = Arrays.asList("Quarterly report", "Sales by region", "North", "120", "South", "95");
        assertEquals(expected, paragraphTexts(loader.document));

        File file = folder.newFile("report.doc");
        Files.write(file.toPath(), doc);
        // With -w, catdoc prints the text without word wrapping. All of its output is read before
        // waitFor, so the process cannot stall on a full pipe; its exit code must then be 0.
        Process catdoc = new ProcessBuilder("catdoc", "-w", file.getPath()).start();
        String shown = new String(catdoc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, catdoc.waitFor());
        List<String> read = new ArrayList<>();
        // The output is split on runs of tabs and line breaks, and the trimmed, non-empty pieces
        // must equal the same six texts the loader found.
        for (String part : shown.split("[\t\r\n]+")) {
            if (!part.trim().isEmpty()) {
                read.add(part.trim());
            }
        }
        assertEquals(expected, read);
    }

    @Test
    public void builderInsertsAtCharacterIndexAndRefusesWhatItCannotDo() {
        DocumentBuilder builder = new DocumentBuilder();
        builder.insertText("Helo world", true);
        SectionDefinition paragraph = (SectionDefinition) builder.document.getMainSection().getBody().firstChild;
        // Index 3 falls just after "Hel", so inserting "l" there turns "Helo world" into "Hello
        // world".
        builder.moveToCharIndex(3, paragraph);
        builder.insertText("l", false);
        assertEquals("Hello world", paragraph.serialize());

        try {
            // The paragraph now holds 11 characters, so index 40 must raise IllegalStateException
            // with this message; reaching the next line means nothing was thrown.
            builder.moveToCharIndex(40, paragraph);
            throw new AssertionError("moved past the end");
        } catch (IllegalStateException expected) {
            assertEquals("The character index is too large.", expected.getMessage());
        }
        try {
            // No table is being built after plain text inserts, so ending a row is refused with
            // its own message.
            builder.endRow();
            throw new AssertionError("ended a row outside a table");
        } catch (IllegalStateException expected) {
            assertEquals("Cannot end a row while not building a table.", expected.getMessage());
        }
    }

    @Test
    public void epubFilesAreParsedIntoSectionsWithTheirBookmarks() throws Exception {
        EpubBookLoader loader = new EpubBookLoader();
        // Entries are keyed by a slash plus the file name, while parseFiles is given the bare
        // names.
        loader.entries = new HashMap();
        loader.entries.put("/one.xhtml", xhtml("<p>Chapter one</p><p>It begins.</p>"));
        loader.entries.put("/two.xhtml", xhtml("<p>Chapter two</p>"));
        loader.context = new DocumentBuilder();
        loader.fileNames = new HashMap();
        loader.bookmarkNames = new HashMap();
        loader.linkItems = new ComparisonContext();
        loader.manifestItems = new ComparisonContext();
        loader.spineIds = new ComparisonContext();
        // missing.xhtml has no entry, and only two sections are expected, so a name without an
        // entry adds no section.
        loader.parseFiles(new ArrayList(Arrays.asList("one.xhtml", "missing.xhtml", "two.xhtml")));

        ChartSettings document = loader.context.document;
        assertEquals(2, document.getSectionList().size());
        assertEquals(Arrays.asList("Chapter one", "It begins."), paragraphTexts(document.getSectionList().get(0)));
        assertEquals(Arrays.asList("Chapter two"), paragraphTexts(document.getSectionList().get(1)));
        // The first bookmark in the second section must be named epubfile2, even though two.xhtml
        // is third in the list passed to parseFiles.
        assertEquals("epubfile2", ((BookmarkStart) new NodeCursor(document.getSectionList().get(1), 9, true).getNodeAt(0)).name);
    }

    @Test
    public void shapesKeepTheirReferenceFramesAndTextFrame() {
        Resource shape = new Resource();
        shape.setLineCode(2);
        shape.setRotationCode(1);
        assertEquals(2, shape.getLineCode());
        assertEquals(1, shape.getRotationCode());

        TextFrame frame = new TextFrame();
        shape.setContent(frame);
        assertSame(frame, shape.getTextFrame());
        // The clone from cloneNode(true, null) must hold a different TextFrame object than the
        // original shape does.
        assertNotSame(frame, ((ShapeNode) shape.cloneNode(true, null)).getTextFrame());
    }

    @Test
    public void recordsAndSettingsKeepWhatIsSetOnThem() throws Exception {
        RecordPool pool = new RecordPool();
        // Both formats share one RecordPool, and top differs by its gutterPosition. intern hands
        // each one back as itself, so neither is replaced by the other.
        SectionFormat left = new SectionFormat(pool);
        SectionFormat top = new SectionFormat(pool);
        top.gutterPosition = 1;
        assertSame(left, SectionFormat.intern(left));
        assertSame(top, SectionFormat.intern(top));

        ChartModel model = new ChartModel();
        model.set(5, 10);
        ChartData data = new ChartData(model);
        // snapshot copies the model, so setting key 5 to 20 afterwards leaves the snapshot's value
        // at 10.
        ChartData snapshot = data.snapshot();
        model.set(5, 20);
        assertEquals(10, snapshot.model.get(5));

        DocumentBuilder builder = new DocumentBuilder();
        // The revision view starts empty, and applying a RunSet with key 190 set to 24 makes it
        // non-empty.
        assertTrue(builder.getRevisionView().isEmpty());
        RunSet size = new RunSet();
        size.put(190, 24);
        builder.getRevisionView().apply(size);
        assertFalse(builder.getRevisionView().isEmpty());

        StorageRoot root = new StorageRoot(new Guid("00020906-0000-0000-c000-000000000046"));
        root.addStream("Contents", new ByteSource(new byte[]{1, 2, 3}, false));
        Stream saved = new Stream();
        // A CompoundFile built from a root storage has no bytes, so save writes them through
        // OleFile. Those bytes then build a second CompoundFile whose getRoot reads them back, and
        // both the class id and byte 3 of Contents must survive.
        new CompoundFile(root).save(saved);
        StorageRoot read = new CompoundFile((Object) saved.toByteArray()).getRoot();
        assertEquals(root.classId.getValue(), read.classId.getValue());
        assertEquals(3, read.getStream("Contents").toByteArray()[2]);
    }

    private static ByteSource xhtml(String body) {
        // Each entry is a whole XHTML document: the body snippet wrapped in html and body elements
        // in the XHTML namespace, encoded as UTF-8.
        byte[] bytes = ("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return new ByteSource(bytes, false);
    }
}
