// skeleton: generated from its uses
package document;

public class ChildEntity extends document.LayoutEntity {
    public document.LayoutEntity parent;

}
