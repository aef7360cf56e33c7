// skeleton: generated from its uses
package document;

public class RtfContext {
    public document.Anchors anchors;
    public boolean compact;
    public document.FieldWriter fields;
    public document.RtfBuilder rtf;
    public boolean suppressFields;

    public void getSettings() {}
}
