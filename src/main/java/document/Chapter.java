package document;

/** A chapter of a book being written, by the file it goes to. */
public final class Chapter {
    /**
     * The output file of the chapter; it is what chapters are told apart by.
     */
    public String fileName;
}
