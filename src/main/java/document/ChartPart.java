// skeleton: generated from its uses
package document;

public class ChartPart {
    public app.view.ShapeWrapper linkedWrapper;
    public java.util.ArrayList pendingRules;
    public document.RuleSet ruleSet;
    public document.StyleSheetPart sheet;

    public java.util.ArrayList getRelatedParts(boolean p0) { return null; }
}
