package document;

/** Finds the data of a resource an imported file refers to: sets the size's stream and tells how it went. */
public interface ResourceResolver {
    /**
     * The return value reports the outcome; the resolver sets the stream on size itself.
     */
    int resolve(Size size);
}
