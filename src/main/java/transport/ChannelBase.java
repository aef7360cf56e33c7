// skeleton: generated from its uses
package transport;

public class ChannelBase {
    public Object channel;

    public ChannelBase() { }
    public ChannelBase(java.lang.String p0, int p1) { }

}
