package document;

/** A positional tab as a Word XML file gives it: where it aligns (0 left, 1 centre, 2 right), its leader and what it is measured from (0 margin, 1 indent). */
public class LabelNode extends AbsoluteTab {
    public int alignment;
    public int leader;
    public int relativeTo;

    public LabelNode(Document doc, RunSet props) {
        // alignment, leader and relativeTo start at 0: left aligned and measured from the margin.
        super(doc, props);
    }
}
