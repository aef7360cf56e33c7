package core;

/** The content of a package part: its bytes and content type. */
public class PartData {
    public final byte[] bytes;
    public final String contentType;

    public PartData(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }
}
