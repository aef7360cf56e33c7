// skeleton: generated from its uses
package document;

public abstract class HeaderFooterNode extends document.ContainerNode {
    public Object headerType;

}
