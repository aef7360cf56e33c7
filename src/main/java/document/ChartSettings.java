package document;

import app.util.DateValue;
import app.util.FontSource;
import app.util.QueryHistory;
import java.util.ArrayList;

/** The main document: its sections, built-in properties, field update state and page settings. */
public class ChartSettings extends Document {
    /**
     * Made with the document, so it is never null unless replaced.
     */
    public ChartProperties properties = new ChartProperties();
    public final FieldState fieldState = new FieldState();
    /** When fields that quote the update time last took it; EMPTY until then. */
    public DateValue timestamp = DateValue.EMPTY;
    public EntryTable entries;
    public StyleDefs styleDefs;
    public FontSource fontSource;
    /** Dots per inch the pages are drawn at. */
    public int resolution = 96;
    /** The bookmark options the document was loaded with; while set, EPUB file bookmarks get path-qualified names. */
    public Object bookmarkOptions;
    public final DocumentLayout layout = new DocumentLayout();
    /** What a view draws pages with besides their content, such as the outlines of their parts (text boundaries). */
    public final ExtensionList decorations = new ExtensionList();

    public ChartSettings() {
    }

    public ChartSettings(int kind) {
        // Stores the kind on the document; the no-argument form leaves the default.
        this.kind = kind;
    }

    public boolean canContain(Node2 node) {
        // Only nodes of type 2 can be children of the document.
        return node.getNodeType() == 2;
    }
    public int computeVisitResult(NodeVisitor visitor) {
        // 0 for every visitor; the document adds no result of its own.
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        // 0 for every visitor; the document adds no action before its children.
        return 0;
    }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        // 1 is the document's own node type.
        return 1;
    }

    public ExtensionList getDecorations() {
        return decorations;
    }

    public DocumentSettings getDocumentSettings() {
        return settings;
    }

    /** The sections in document order. */
    public ArrayList<SectionContainer> getSectionList() {
        ArrayList<SectionContainer> sections = new ArrayList<>();
        // Walks direct children only; sections deeper in the tree are not listed.
        for (Node2 node = getFirstChildNode(); node != null; node = node.nextSibling) {
            if (node instanceof SectionContainer) {
                sections.add((SectionContainer) node);
            }
        }
        return sections;
    }

    public SectionContainer getRoot() {
        return getMainSection();
    }

    public QueryHistory getHistory() {
        // Not kept per document: each call gives the current history.
        return QueryHistory.current();
    }

    public FontSource getFonts() {
        return fontSource;
    }

    /** What shape fill references point into: the theme. */
    public Theme getFillTarget() {
        return getTheme();
    }

    public int getResolution() {
        return resolution;
    }

    /**
     * Starts the page layout unless there is one; pages are counted into it as they are laid out.
     * A document without a section first gets one, with its body and an empty paragraph.
     */
    public void ensureLayout() {
        if (getMainSection() == null) {
            // The body goes in before the paragraph, so getBody then finds it to hold the
            // paragraph.
            SectionContainer section = new SectionContainer(this);
            appendChild(section);
            section.appendChild(new ContainerBase(this, 1));
            section.getBody().appendChild(new SectionDefinition(this));
        }
        // An existing page layout is kept, so calling again does not restart the page count.
        if (layout.owner == null) {
            layout.owner = new PageLayout();
        }
    }

    /** The page layout, started first when build is set. */
    public DocumentLayout getLayout(boolean build) {
        // Without build, the layout is returned as it is, and it may still have no owner.
        if (build) {
            ensureLayout();
        }
        return layout;
    }
}
