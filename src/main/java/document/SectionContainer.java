// skeleton: generated from its uses
package document;

public abstract class SectionContainer extends document.ContainerNode {
    public int index;
    public document.Node2 next;

    public document.ContainerNode getBody() { return null; }
    public document.HeadersFooters getHeadersFooters() { return null; }
    public document.PageGeometry getPageGeometry() { return null; }
    public document.Properties getProperties() { return null; }
}
