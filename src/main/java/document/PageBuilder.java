package document;

import app.util.Bounds;
import app.util.DrawNode;
import app.util.FontSource;
import app.util.MapPutter;
import app.util.PathData;
import app.util.PathElement;
import app.util.StateFlag;
import app.util.TextRun;

/**
 * Builds the text of a page: runs of a line are joined into one text run until something else is
 * drawn or the line breaks (flushRun), then placed in the canvas's current group.
 */
public class PageBuilder {
    public final StreamDecoder canvas;
    public final Renderer renderer;
    public final FontSource fonts;
    public final boolean cacheEnabled;
    /**
     * The text of the run being built; an empty builder means there is no open run.
     */
    public final StringBuilder pending = new StringBuilder();
    /**
     * Set only when a run starts, so a run is placed where its first piece's line begins.
     */
    public long position;
    /**
     * Read into the run when it is flushed, not when text is added.
     */
    public int listDepth;

    public PageBuilder(StreamDecoder canvas, Renderer renderer, FontSource fonts, boolean cacheEnabled) {
        this.canvas = canvas;
        this.renderer = renderer;
        this.fonts = fonts;
        this.cacheEnabled = cacheEnabled;
    }

    public void addRun(TextNode node) {
        start(node);
        pending.append(node.getText());
    }

    public void addTab(TextNode node) {
        // A tab stays inside the run as a '\t' character and does not end it.
        start(node);
        pending.append('\t');
    }

    /** A run starts where the line of its first text lies. */
    private void start(TextNode node) {
        // Later pieces of the same run keep the first piece's position.
        if (pending.length() == 0) {
            Bounds line = node.getLineBounds();
            // The line's top-left corner is packed and mapped into canvas coordinates. The node's
            // own offset within the line is not used.
            position = canvas.mapPoint(MapPutter.pack(line.x, line.y));
        }
    }

    /** A line break ends the run; the next line starts a new one. */
    public void addBreak(TextNode node) {
        flushRun();
    }

    public void flushRun() {
        // With no pending text, no empty run is ever added.
        if (pending.length() == 0) {
            return;
        }
        TextRun run = new TextRun();
        run.position = position;
        run.text = pending.toString();
        run.index = listDepth;
        run.style = fonts;
        add(run);
        // Cleared after the run is added, so the next addRun or addTab starts a new run and takes
        // a new position.
        pending.setLength(0);
    }

    /** An inline picture is drawn as its frame, after the text before it. */
    public void addImage(ImageNode node) {
        // Every non-text item flushes first, so text before it is drawn before it.
        flushRun();
        // The frame is in page units and is mapped through the canvas like the text.
        Bounds frame = new Bounds(node.getX(), node.getY(), node.getWidth(), node.getHeight());
        PathElement element = new PathElement(PathData.fromRect(canvas.mapRect(frame)));
        element.fill = node.shape;
        add(element);
    }

    /** A note reference is marked where it stands, carrying the note. */
    public void addNote(NoteNode node) {
        flushRun();
        StateFlag mark = new StateFlag(262144);
        mark.payload = node;
        add(mark);
    }

    public void addKind(KindNode node) {
        flushRun();
        add(new StateFlag(node.kind));
    }

    public void beginList(ListNode node) {
        // The flush comes before the depth change, so the text so far keeps the depth it was
        // written at.
        flushRun();
        listDepth++;
    }

    public void endList() {
        // The flush comes before the decrease, so the text ends with the list's depth.
        flushRun();
        listDepth--;
    }

    private void add(Object child) {
        // The canvas's current group must be a DrawNode, or the cast throws.
        DrawNode group = (DrawNode) canvas.current;
        if (child instanceof TextRun) {
            ((TextRun) child).parent = group;
        } else {
            ((PathElement) child).parent = group;
        }
        group.children.add(child);
    }
}
