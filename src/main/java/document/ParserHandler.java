package document;

/** Receives what a document parser reports while it reads. */
public interface ParserHandler {
}
