package document;

/**
 * Handles the control words and groups of an RTF destination for its reader. A control word is
 * read as a property, else as a command, else ignored; an ignorable group of an unknown
 * destination is skipped until it ends.
 */
public class Handler2 {
    public final RtfReader reader;
    public final int mode;
    public boolean skip;
    private int skipDepth;

    public Handler2(RtfReader reader) {
        this(reader, 0);
    }

    public Handler2(RtfReader reader, int mode) {
        this.reader = reader;
        this.mode = mode;
    }

    public RtfReader.State currentState() {
        return reader.state.currentFrame();
    }

    /** The handler of a group the token opens; null when this handler has none for it. */
    public Handler2 createHandler(Token token) {
        return null;
    }

    public boolean readProperty(ControlWord word) {
        return false;
    }

    public boolean readCommand(ControlWord word) {
        return false;
    }

    public void handleControl(ControlWord word) {
        // A property wins over a command of the same word. Only a word that neither takes is
        // ignored.
        if (!readProperty(word) && !readCommand(word)) {
            reader.ignoreKeyword(word.getKeyword());
        }
    }

    /** The text of the group goes into the document as a run with the group's props. */
    public void handleObjectData(ControlWord data) {
        // Empty text adds no run, and nothing is added while skipping.
        if (!skip && data.text.length() != 0) {
            reader.shapeWriter.appendRun(new TextRun(reader.document, data.text.toString(), currentState().getRunSet()));
        }
    }

    public void handleGroupStart(ControlWord word) {
        // Inside a skipped group, nested groups only raise the depth, so the matching end is the
        // one that clears skip.
        if (skip) {
            skipDepth++;
        } else if (word != null && word.ignorable) {
            skip = true;
        }
    }

    public void handleGroupEnd() {
        // Each nested end undoes one start. The end at depth zero closes the skipped group itself.
        if (skipDepth > 0) {
            skipDepth--;
        } else {
            skip = false;
        }
    }
}
