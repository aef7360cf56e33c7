package app.util;

/** How images are encoded: the quality (0 to 100) of lossy formats. */
public class EncoderSettings {
    /**
     * The quality is 90 unless it is changed.
     */
    public int quality = 90;
}
