// skeleton: generated from its uses
package document;

public class SeriesList {
    public document.SeriesData get(int p0) { return null; }
    public int getCount() { return 0; }
}
