package document;

import app.util.MapPutter;
import java.util.ArrayList;

/**
 * A rectangle of a laid-out page, in points. As the base of the page's layout nodes it refers to
 * the block it shows and holds the child nodes drawn inside it.
 */
public class Region {
    public float x;
    public float y;
    public float width;
    public float height;
    public Object block;
    /**
     * Untyped, so any node kind that visit handles may be added; visit quietly skips kinds it does
     * not know.
     */
    public final ArrayList children = new ArrayList();

    /**
     * All sides 0 and no block until set.
     */
    public Region() { }

    public Region(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** The top-left corner, packed (x low, y high). */
    public long getPosition() {
        return MapPutter.pack(x, y);
    }

    /** Visits the child nodes in order; the nodes wrap this with their own enter and exit. */
    public void accept(TreeUtil visitor) {
        for (Object child : children) {
            visit(child, visitor);
        }
    }

    /** Hands one node of a page's layout tree to the visitor method for its kind. */
    public static void visit(Object node, TreeUtil visitor) {
        // Regions and tables recurse into their own children. Meta, list and container nodes get
        // enter then exit straight away, so their children are not walked from here.
        if (node instanceof Region) {
            ((Region) node).accept(visitor);
        } else if (node instanceof TableNode) {
            ((TableNode) node).accept(visitor);
        } else if (node instanceof TextNode) {
            visitor.visitTextRun((TextNode) node);
        } else if (node instanceof NoteNode) {
            visitor.visitNote((NoteNode) node);
        } else if (node instanceof ValueNode) {
            visitor.visitValue((ValueNode) node);
            // Each value closes its own group, so the visitor must have a group open for it.
            visitor.endGroup();
        } else if (node instanceof MetaNode) {
            visitor.enterMeta((MetaNode) node);
            visitor.exitMeta((MetaNode) node);
        } else if (node instanceof ListNode) {
            visitor.enterList((ListNode) node);
            visitor.exitList((ListNode) node);
        } else if (node instanceof ContainerNode) {
            visitor.enterContainer((ContainerNode) node);
            visitor.exitContainer((ContainerNode) node);
        }
    }
}
