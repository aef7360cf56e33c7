// skeleton: generated from its uses
package document;

public class Definition {
    public int listId;

    public boolean isEqual(document.Definition p0, app.util.ComparisonContext p1) { return false; }
}
