// skeleton: generated from its uses
package document;

public class TextContainer {
    public TextContainer() { }
    public TextContainer(Object p0) { }

}
