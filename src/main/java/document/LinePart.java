// skeleton: generated from its uses
package document;

public class LinePart extends document.LayoutItem {
    public Object entity;

}
