/*
 * Rule with code 14 that carries a label and a flag, and counts the children of a FieldNode,
 * walked through a NodeCursor, whose isMatch returns true.
 */
package document;

public final class ItemCounter extends Rule {
    public String label;
    public boolean flag;

    public static int countMatching(FieldNode node) {
        int count = 0;
        NodeCursor children = new NodeCursor(node, 28, false);
        ChildIterator iterator = new ChildIterator(children);
        while (iterator.hasNext()) {
            if (((FieldNode) iterator.next()).isMatch()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final int getCode() {
        return 14;
    }
}
