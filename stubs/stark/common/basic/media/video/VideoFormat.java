/* Stand-in for the stark framework's video containers (the maker's framework is not served): each with its file suffix. */
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"), AVI(".avi"), MKV(".mkv"), MOV(".mov"), THREE_GP(".3gp");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix, dot included. */
    public String getSuffix() {
        return suffix;
    }
}
