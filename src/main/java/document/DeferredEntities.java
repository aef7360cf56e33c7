// skeleton: generated from its uses
package document;

public class DeferredEntities {
    public void add(document.LayoutEntity p0) {}
}
