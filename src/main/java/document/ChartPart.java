package document;

import java.util.ArrayList;

/** A chart part: its style sheet, rules and the parts it relates to. */
public class ChartPart {
    public app.view.ShapeWrapper linkedWrapper;
    /**
     * Raw list; it starts out empty.
     */
    public ArrayList pendingRules = new ArrayList();
    public RuleSet ruleSet = new RuleSet();
    public StyleSheetPart sheet;
    /** Relationship id of the part this one points at, such as its title. */
    public String targetId;
    public final ArrayList<ChartPart> related = new ArrayList<>();

    /** The related parts; with self, this part comes first. */
    public ArrayList getRelatedParts(boolean self) {
        ArrayList<ChartPart> parts = new ArrayList<>();
        if (self) {
            parts.add(this);
        }
        // A new list on every call, so changing it leaves this part's related list as it is.
        parts.addAll(related);
        return parts;
    }
}
