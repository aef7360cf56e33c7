// skeleton: generated from its uses
package document;

public class ImageData {
    public document.Blob blob;
    public document.Source source;

    public byte[] getLinkedBytes() { return null; }
    public Object getSourcePath() { return null; }
    public boolean isEmpty() { return false; }
    public boolean isLinkOnly() { return false; }
}
