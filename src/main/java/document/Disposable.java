package document;

/** Something holding resources until dispose is called. */
public interface Disposable {
    /**
     * After this call, the resources are no longer held.
     */
    void dispose();
}
