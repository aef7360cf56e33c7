// skeleton: generated from its uses
package document;

public class DataPointList {
    public document.DataPointProps props;
    public document.Values values;

    public DataPointList() { }
    public DataPointList(document.ChartSeries p0) { }

    public boolean hasData() { return false; }
}
