/**
 * The headers of a MIME part that loading a web archive needs. Part type 0 is a single part, 1
 * multipart/related, 2 another multipart and 3 the container put around the top part. Text
 * values are "" when absent; mediaType is the type the file name suggests.
 */
package document;

public class MimeHeaders {
    public int partType;
    public String contentType = "";
    public String mediaType = "";
    public String charset = "";
    public String boundary = "";
    public String transferEncoding = "";
    public String contentLocation = "";
    public String contentId = "";
    public String fileName = "";
    public boolean hasDisposition;
    /** What the locations of the parts inside resolve against: Content-Base, else Content-Location. */
    public String baseLocation;
    /** Where the part's body starts, after the blank line ending the headers. */
    public int bodyStart;

    public MimeHeaders(int partType) {
        this.partType = partType;
    }

    /** Whether the type is of the top-level media type, as "image/png" of "image". */
    public static boolean isMediaType(String type, String media) {
        // Case-insensitive. The slash is required, so "imagex/png" does not match "image". A null
        // type gives false.
        return type != null && type.regionMatches(true, 0, media + "/", 0, media.length() + 1);
    }
}
