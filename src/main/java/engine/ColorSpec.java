/** A solid colour fill. */
package engine;

public class ColorSpec extends app.util.ChartShape {
    public final Color color;

    public ColorSpec(Color color) {
        this.color = color;
        this.kind = 2;
    }

    @Override
    public boolean equals(Object other) {
        // Two specs are equal when their colours share an ARGB value, so ColorRegistry.register
        // returns the registered spec.
        return other instanceof ColorSpec && ((ColorSpec) other).color.argb == color.argb;
    }

    @Override
    public int hashCode() {
        // Hashes by the same ARGB value that equals compares.
        return color.argb;
    }
}
