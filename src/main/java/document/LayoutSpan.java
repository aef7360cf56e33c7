// skeleton: generated from its uses
package document;

public class LayoutSpan extends document.LayoutItem {
    public document.LayoutItem parentPart;
    public Object previous;
    public Object entity;

    public document.LayoutItem getParentPart() { return parentPart; }
    public Object getPrevious() { return previous; }
}
