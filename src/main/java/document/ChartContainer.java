/** A part of a chart that keeps a marker for each of its points, made on first use. */
package document;

public class ChartContainer implements Cloneable {
    /**
     * Final and bound to this part, so markers made for a point are kept for later use.
     */
    public final SeriesSection markers = new SeriesSection(this);
}
