package document;

/** Steps through the nodes of a container or cursor: its children, or the cells of a row. */
public class Iterator3 extends ChildIterator {
    public Iterator3(NodeContainer source) {
        // The stepping itself is done by ChildIterator.
        super(source);
    }
}
