package document;

import app.util.BoxBounds;

/**
 * Changes the lightness of a colour by a factor: kind 1 shades (keeps that share of the
 * lightness), kind 0 tints (keeps that share of the distance to white). Alpha is kept.
 */
public final class GradientFactor {
    public final double factor;
    public final int kind;

    public GradientFactor(double factor, int kind) {
        this.factor = factor;
        this.kind = kind;
    }

    public BoxBounds make(BoxBounds color) {
        HslColor hsl = new HslColor(color);
        // Lightness 0.6 with factor 0.5: a shade gives 0.3, a tint gives 1 - 0.4 * 0.5 = 0.8. Any
        // kind other than 1 tints.
        hsl.lightness = kind == 1 ? hsl.lightness * factor : 1 - (1 - hsl.lightness) * factor;
        return new BoxBounds(color.getAlpha(), hsl.toColor());
    }
}
