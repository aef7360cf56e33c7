package document;

import app.util.LinkedMap;

/** The state of a book writer: the chapter being written and the attributes of the next element. */
public final class WriterContext {
    public Chapter currentChapter;
    /**
     * The attributes for the next element, in the order they were added.
     */
    public final LinkedMap attributes = new LinkedMap();
}
