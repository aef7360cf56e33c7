/*
 * Delegates each call to an iterator over the collection's items list; remove keeps Iterator's
 * default, which throws UnsupportedOperationException.
 */
package document;

import java.util.Iterator;

/** Walks the paragraphs of a collection. */
public class ParagraphIterator implements Iterator<ParagraphNode> {
    private final Iterator<ParagraphNode> items;

    public ParagraphIterator(ParagraphCollection paragraphs) {
        items = paragraphs.items.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public ParagraphNode next() {
        return items.next();
    }
}
