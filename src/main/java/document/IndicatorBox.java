/** A box whose width is set from outside, such as the indicator beside a first-line prefix. */
package document;

import app.util.LayoutBox;

public class IndicatorBox extends LayoutBox {
    public float width;

    @Override
    public void measure() {
        // Only the width is taken from the field; the other metrics are left as they are.
        metrics.width = width;
    }
}
