// skeleton: generated from its uses
package document;

public class ChartAxis {
    public document.Group group;
    public document.DataTriple horizontalRange;
    public document.DataTriple verticalRange;

    public void refresh() {}
}
