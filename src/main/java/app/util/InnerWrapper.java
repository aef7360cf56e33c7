package app.util;

/** A source read with its multi-byte numbers in little-endian order. */
public class InnerWrapper {
    public final Source source;

    public InnerWrapper(Source source) {
        this.source = source;
    }
}
