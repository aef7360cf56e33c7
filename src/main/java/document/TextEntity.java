// skeleton: generated from its uses
package document;

public class TextEntity extends document.LayoutEntity {
    public document.ParagraphPart firstLine;
    public Object format;
    public Object owner;

}
