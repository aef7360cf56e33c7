package app.util;

/** A font, which is also the provider of its own glyph data. */
public class Font extends FontProvider {
    /** Rounds to the given number of decimal places. */
    public static float round(float value, int places) {
        float scale = (float) Math.pow(10, places);
        // Halves round up: 2.346 with 2 places is 234.6, which rounds to 235 and gives 2.35.
        return Math.round(value * scale) / scale;
    }
}
