// skeleton: generated from its uses
package app.view;

public class SeriesSection {
    public Object algorithmName;
    public int digestSize;
    public Object paragraph;
    public Object parameterValue;

    public SeriesSection() { }
    public SeriesSection(int p0, Object p1) { }

}
