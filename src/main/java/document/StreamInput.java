package document;

/** A part of the content a stream decoder opens and later closes; a Listener is told of both. */
public interface StreamInput {
}
