/** A text run's chart group reference, with the plot area that holds the chart groups' models. */
package document;

import java.util.ArrayList;

public class ChartGroup implements Cloneable {
    public TextRun owner;
    public PlotArea plotArea = new PlotArea();

    public ChartGroup copy() {
        try {
            // Shallow: the copy shares the owner and the plot area along with its models.
            return (ChartGroup) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class PlotArea {
        /**
         * Raw list; the elements are the chart groups' models.
         */
        public final ArrayList models = new ArrayList();
    }
}
