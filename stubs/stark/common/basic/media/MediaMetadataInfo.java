// skeleton: generated from its uses
package stark.common.basic.media;

public class MediaMetadataInfo {
    public Object getBitrate() { return null; }
}
