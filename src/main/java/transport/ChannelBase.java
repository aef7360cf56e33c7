package transport;

/** A named channel and its mode. */
public class ChannelBase {
    public String channel;
    public int mode;

    /**
     * Leaves channel null and mode 0 until the fields are set.
     */
    public ChannelBase() {
    }

    public ChannelBase(String channel, int mode) {
        this.channel = channel;
        this.mode = mode;
    }
}
