package document;

public abstract class HeaderFooterNode extends ContainerNode {
    public Object headerType;

}
