/** A laid-out block (a table or a frame): its first child and where it starts on the page. */
package document;

public class BlockEntity extends LayoutEntity {
    public Object firstChild;
    /**
     * Where the block begins on the page.
     */
    public int start;

    public int getStart() {
        return start;
    }
}
