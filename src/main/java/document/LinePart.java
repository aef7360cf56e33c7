/*
 * A LayoutItem that adds only an untyped entity field to the inherited chain links.
 */
package document;

public class LinePart extends LayoutItem {
    public Object entity;

}
