package document;

import app.util.SeriesEffect;

/** The label of a trendline: number format, text, layout and formats. */
public class TrendlineLabel {
    /**
     * The label's own text, kept apart from its layout and formats.
     */
    public String text;
    public ChartTitle spacing;
    public TextBody textBody;
    public LayoutInfo layout;
    public TextProperties spPr;
    public SeriesEffect extension;
}
