/*
 * Holds one series' error bar settings; the plus and minus data are created on first request, so
 * plus() and minus() never return null and keep returning the same object.
 */
package document;

import app.util.SeriesEffect;

/** Error bars of a series: direction, type, value type, amounts and format. */
public class ErrorBarsModel {
    public int direction;
    public int type;
    public int valType;
    public boolean noEndCap;
    public double value;
    public TextProperties spPr;
    public SeriesEffect extension;
    public DelayedSaveTask series;
    private DataDimension plus;
    private DataDimension minus;

    public DataDimension plus() {
        if (plus == null) {
            plus = new DataDimension();
        }
        return plus;
    }

    public DataDimension minus() {
        if (minus == null) {
            minus = new DataDimension();
        }
        return minus;
    }
}
