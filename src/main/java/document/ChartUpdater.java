// skeleton: generated from its uses
package document;

public class ChartUpdater {
    public ChartUpdater() { }

    public void update(document.Resource p0) {}
}
