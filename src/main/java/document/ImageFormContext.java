package document;

/** What the image forms of one file share: the writer that numbers them. */
public class ImageFormContext {
    /**
     * One writer for every image form in the file, so their numbering is shared.
     */
    public ImageFormWriter writer;
}
