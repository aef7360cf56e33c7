/*
 * Stand-in for the stark framework's MediaInfo (the maker's framework is not served): a media file
 * that MediaLoader found.
 */
package stark.common.basic.media;

public class MediaInfo {

    private final String path;

    public MediaInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
