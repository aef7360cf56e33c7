/** Tracks the runs of a field builder's text: where each run starts in the buffer and the node it follows. */
package document;

import java.util.ArrayList;

public class Writer {
    public final Buffer buffer;
    /**
     * Holds a Holder or an Element, whichever setter was called last.
     */
    public Object anchor;
    public final ArrayList<Integer> runStarts = new ArrayList<>();
    public final ArrayList<Object> runAnchors = new ArrayList<>();

    public Writer(Buffer buffer, Holder anchor) {
        this.buffer = buffer;
        this.anchor = anchor;
    }

    public void setAnchor(Holder anchor) {
        this.anchor = anchor;
    }

    public void setAnchor(Element anchor) {
        this.anchor = anchor;
    }

    /** Starts a new run at the end of the text; an empty run is not started twice. */
    public void breakRun() {
        int at = buffer.builder().length();
        // A run starting where the last one did would be empty, so none is added.
        if (!runStarts.isEmpty() && runStarts.get(runStarts.size() - 1) == at) {
            return;
        }
        runStarts.add(at);
        // runStarts and runAnchors grow together; position i in each list describes the same run.
        runAnchors.add(anchor);
    }
}
