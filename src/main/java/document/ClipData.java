package document;

/** Data attached to shape content, behind a header that names it. */
public class ClipData {
    private final Header header = new Header();

    public static class Header {
        public String name;
        public byte[] data;
    }

    public Header getHeader() {
        // Returns the one header this object owns; callers fill it in place.
        return header;
    }
}
