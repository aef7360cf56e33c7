// skeleton: generated from its uses
package document;

public class StructureElement {
    public document.NodeRange content;
    public document.Source source;

}
