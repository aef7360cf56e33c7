package document;

import app.util.Conversions;

/** Drawing units: the scale drawings use, and the conversions between twips and points. */
public class Units {
    public static app.util.UnitScale DEFAULT;

    /** Points to whole twips. */
    public static int toTwips(double points) {
        return Conversions.toTwips(points);
    }

    /** Twips to points. */
    public static float scale(int twips) {
        // 20 twips make a point: 30 twips is 1.5 points.
        return twips / 20.0F;
    }
}
