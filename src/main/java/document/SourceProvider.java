package document;

import engine.ContentSource;

/** Hands out the XML content to read, or null when there is none. */
public interface SourceProvider {
    /**
     * A null return means there is no content, so callers must check before reading.
     */
    ContentSource getSource();
}
