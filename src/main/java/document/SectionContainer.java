// skeleton: generated from its uses
package document;

public abstract class SectionContainer extends document.ContainerNode {
    public document.ContainerNode body;
    public document.HeadersFooters headersFooters;
    public document.PageGeometry pageGeometry;
    public document.Properties properties;
    public int index;
    public document.Node2 next;

    public document.ContainerNode getBody() { return body; }
    public document.HeadersFooters getHeadersFooters() { return headersFooters; }
    public document.PageGeometry getPageGeometry() { return pageGeometry; }
    public document.Properties getProperties() { return properties; }
}
