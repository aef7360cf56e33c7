/*
 * Holds an image's data: its bytes in a Blob, linked bytes and a source path, and the empty and
 * link-only flags.
 */
package document;

public class ImageData {
    public byte[] linkedBytes;
    public Object sourcePath;
    public boolean empty;
    public boolean linkOnly;
    public Blob blob;
    public Source source;

    public byte[] getLinkedBytes() { return linkedBytes; }
    public Object getSourcePath() { return sourcePath; }
    public boolean isEmpty() { return empty; }
    public boolean isLinkOnly() { return linkOnly; }

    /** Holds the image's bytes; no bytes leave the image empty. */
    public void setImageBytes(byte[] bytes) {
        // Null bytes clear the blob and mark the image empty, so blob and empty stay in step.
        blob = bytes == null ? null : new Blob(bytes);
        empty = bytes == null;
    }
}
