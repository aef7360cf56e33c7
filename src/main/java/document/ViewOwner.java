package document;

/** What the view entries of a document belong to. */
public interface ViewOwner {
}
