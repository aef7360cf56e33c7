package document;

/** Supplies the bytes of resources a document refers to, such as the topics and images of an archive. */
public interface ResourceLoader {
    /** The resource's bytes, or null when the loader does not hold it. */
    byte[] loadResource(String uri);
}
