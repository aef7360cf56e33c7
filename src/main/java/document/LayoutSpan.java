// skeleton: generated from its uses
package document;

public class LayoutSpan extends document.LayoutItem {
    public Object entity;

    public document.LayoutItem getParentPart() { return null; }
    public Object getPrevious() { return null; }
}
