/*
 * A layout entity that keeps a link to the layout entity it lies in.
 */
package document;

public class ChildEntity extends LayoutEntity {
    public LayoutEntity parent;

}
