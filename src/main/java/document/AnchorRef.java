// skeleton: generated from its uses
package document;

public class AnchorRef {
    public document.ContainerNode container;

}
