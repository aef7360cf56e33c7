// skeleton: generated from its uses
package document;

public class StyleGroup extends document.ConditionalStyle implements document.RecordHandler {
    public java.util.ArrayList definitions;
    public document.StyleKey styleKey;

    public StyleGroup() { }
    public StyleGroup(Object p0, Object p1) { }

}
