// skeleton: generated from its uses
package document;

public class ComparisonContext {
    public document.Map map;

    public void add(document.ComparisonConfig p0) {}
}
