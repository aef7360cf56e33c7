package app.util;

/** Base of the encoders that turn visited drawing paths into a stream; kind tells which stream. */
public abstract class EncoderBase {
    public final int kind;

    protected EncoderBase(int kind) {
        // kind is fixed when the encoder is built.
        this.kind = kind;
    }
}
