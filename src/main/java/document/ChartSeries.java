/** A chart group of series: its type, format and series. */
package document;

public class ChartSeries {
    public int type;
    public boolean threeD;
    public boolean hidden;
    public Format format = new Format();
    public SeriesList seriesList = new SeriesList();

    public Format getFormat() {
        return format;
    }

    public SeriesList getSeriesList() {
        return seriesList;
    }

    public int getType() {
        return type;
    }

    public boolean is3D() {
        return threeD;
    }

    public boolean isHidden() {
        return hidden;
    }
}
