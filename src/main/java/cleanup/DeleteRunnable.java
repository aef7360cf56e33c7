package cleanup;

/** Marks an object that holds key material (a private key and its peers) that is dropped with it. */
public interface DeleteRunnable {
}
