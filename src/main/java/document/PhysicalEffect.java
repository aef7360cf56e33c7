package document;

import app.util.SeriesEffect;

/** A picture's image data as the document holds it, with the extensions attached to it. */
public class PhysicalEffect {
    public Document owner;
    /**
     * The image bytes as the document stores them; effects are kept apart from them.
     */
    public byte[] imageData;
    public SeriesEffect effects;
}
