package document;

import app.util.ComparisonContext;

/** A link, image or note reference: the label between its brackets and whether a definition names it. */
public class ReferenceNode extends SpecNode {
    public final String label;
    public final boolean image;
    public boolean defined;

    public ReferenceNode(String label, boolean image) {
        super((byte) 10, label);
        this.label = label;
        this.image = image;
    }

    /** Looks the label up among the defined labels, which are kept as "[label]". */
    public void complete(ComparisonContext labels) {
        // The key is built from the label exactly; any case folding is up to the map.
        defined = labels.map.containsKey("[" + label + "]");
    }
}
