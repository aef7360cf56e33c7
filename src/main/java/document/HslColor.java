/*
 * Converts an RGB colour to hue, saturation and lightness in the usual HSL way, and back to an
 * opaque RGB colour.
 */
package document;

import app.util.BoxBounds;

/** A colour as hue, saturation and lightness, each from 0 to 1. */
public class HslColor {
    public double hue;
    public double saturation;
    public double lightness;

    public HslColor(BoxBounds color) {
        double r = color.getRed() / 255.0, g = color.getGreen() / 255.0, b = color.getBlue() / 255.0;
        double max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b)), delta = max - min;
        lightness = (max + min) / 2;
        if (delta == 0) {
            // A grey has max equal to min, so saturation and hue stay zero.
            return;
        }
        saturation = lightness > 0.5 ? delta / (2 - max - min) : delta / (max + min);
        // Hue is measured in sixths of a turn from the largest channel; adding 6 keeps reds that
        // lean to blue non-negative.
        double h = max == r ? (g - b) / delta + (g < b ? 6 : 0) : max == g ? (b - r) / delta + 2 : (r - g) / delta + 4;
        hue = h / 6;
    }

    /** The opaque colour. */
    public BoxBounds toColor() {
        double q = lightness < 0.5 ? lightness * (1 + saturation) : lightness + saturation - lightness * saturation;
        double p = 2 * lightness - q;
        // Pure red makes the round trip: lightness 0.5 and saturation 1 give q 1 and p 0, so the
        // channels come out 255, 0 and 0.
        return new BoxBounds(255, channel(p, q, hue + 1 / 3.0), channel(p, q, hue), channel(p, q, hue - 1 / 3.0));
    }

    private static int channel(double p, double q, double t) {
        t = t < 0 ? t + 1 : t > 1 ? t - 1 : t;
        double v = t < 1 / 6.0 ? p + (q - p) * 6 * t : t < 0.5 ? q : t < 2 / 3.0 ? p + (q - p) * (2 / 3.0 - t) * 6 : p;
        return (int) Math.round(v * 255);
    }
}
