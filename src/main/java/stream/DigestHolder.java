package stream;

/** The same stream as streams.DigestHolder, under the name the ad callbacks use. */
public class DigestHolder extends streams.DigestHolder {
    public DigestHolder(int kind) {
        // kind goes straight to streams.DigestHolder. Nothing is added.
        super(kind);
    }
}
