// skeleton: generated from its uses
package stark.common.basic.media.video;

public class VideoFormat {
    public static stark.common.basic.media.video.VideoFormat AVI;
    public static stark.common.basic.media.video.VideoFormat MKV;
    public static stark.common.basic.media.video.VideoFormat MOV;
    public static stark.common.basic.media.video.VideoFormat MP4;
    public static stark.common.basic.media.video.VideoFormat THREE_GP;

    public java.lang.String getSuffix() { return null; }
}
