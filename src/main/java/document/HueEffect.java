/*
 * Shifts the hue of a color by a stored angle while keeping the color's alpha, and writes that
 * angle as an integer attribute. The type code 14 from getType is also the constant that seeds
 * hashCode. Two effects are equal when both offsets are null or isSameAs matches them, and the
 * base class check also passes.
 */
package document;

import app.util.ArrayUtil;
import app.util.BoxBounds;
import app.util.HashUtil;
import app.util.StringUtil2;

public final class HueEffect extends ColorModifier {

    public ShapeGeometry hueOffset = new ShapeGeometry();

    @Override
    public final int getType() {
        return 14;
    }

    @Override
    public final ColorModifier copy() {
        HueEffect effect = new HueEffect();
        // The copy shares this same ShapeGeometry instance rather than getting a new one, so
        // changing that offset object affects both effects.
        effect.hueOffset = this.hueOffset;
        return effect;
    }

    @Override
    public final BoxBounds apply(BoxBounds color) {
        HslColor hsl = new HslColor(color);
        double hue = hsl.hue;
        // The offset in degrees becomes a fraction of a turn and is added to the hue fraction,
        // then reduced by ArrayUtil.modulo with 1.0; an offset of 90 degrees adds 0.25.
        hsl.hue = ArrayUtil.modulo(this.hueOffset.getDegrees() / 360.0D + hue, 1.0D);
        return new BoxBounds(color.getAlpha(), hsl.toColor());
    }

    @Override
    public final void write(String prefix, XmlWriter writer) {
        writer.writeIntAttribute(StringUtil2.format("{0}:hueOff", prefix), AttributeNames.qualify(prefix, "val"), this.hueOffset.rawValue);
    }

    @Override
    public final boolean equals(Object other) {
        HueEffect effect = (HueEffect) (HueEffect.class.isInstance(other) ? other : null);
        if (effect != null) {
            ShapeGeometry offset = this.hueOffset;
            if ((offset == null && effect.hueOffset == null || offset != null && offset.isSameAs(effect.hueOffset))
                    && super.equals(other)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        ShapeGeometry offset = this.hueOffset;
        int hash;
        if (offset != null) {
            hash = HashUtil.hash(offset.rawValue);
        } else {
            hash = 0;
        }

        // A null offset hashes as 14 ^ 0, which is 14.
        return 14 ^ hash;
    }
}
