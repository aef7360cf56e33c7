/*
 * A layout entity holding a first paragraph part, a format and an owner.
 */
package document;

public class TextEntity extends LayoutEntity {
    public ParagraphPart firstLine;
    public Object format;
    public Object owner;

}
