// skeleton: generated from its uses
package document;

public class ChartGroup {
    public document.TextRun owner;

    public document.ChartGroup copy() { return null; }
}
