// skeleton: generated from its uses
package video;

public class VideoInfo {
    public int duration;
    public java.util.ArrayList frames;
    public int interval;
    public long limit;

}
