package signing;

import transport.ChannelBase;

/** The provider helper a Session takes its JCA objects from: the helper's channel names the provider. */
public class SignatureStream {
    public final ChannelBase helper;

    public SignatureStream(ChannelBase helper) {
        // Kept as given. The final field is never replaced.
        this.helper = helper;
    }
}
