package document;

public class SeriesData {
    public java.util.ArrayList trendlines;

}
