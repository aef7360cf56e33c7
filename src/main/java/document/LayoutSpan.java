/*
 * Extends LayoutItem with a further parent-part item and two plain Object fields, previous and
 * entity.
 */
package document;

public class LayoutSpan extends LayoutItem {
    public LayoutItem parentPart;
    public Object previous;
    public Object entity;

    public LayoutItem getParentPart() { return parentPart; }
    public Object getPrevious() { return previous; }
}
