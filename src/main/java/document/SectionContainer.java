package document;

public abstract class SectionContainer extends ContainerNode {
    public ContainerNode body;
    public HeadersFooters headersFooters;
    public PageGeometry pageGeometry;
    public Properties properties;
    public int index;
    public Node2 next;

    public ContainerNode getBody() { return body; }
    public HeadersFooters getHeadersFooters() { return headersFooters; }
    public PageGeometry getPageGeometry() { return pageGeometry; }
    public Properties getProperties() { return properties; }
}
