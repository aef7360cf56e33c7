package engine;

import document.RenderContext;

/** A node of a drawing's structure tree, linked to its parent and its siblings in both directions. */
public class TreeNode {
    public final RenderContext context;
    public TreeNode firstChild;
    public TreeKind kind;
    public TreeNode lastChild;
    public TreeNode nextSibling;
    public TreeNode parent;
    public TreeNode prevSibling;
    public boolean root;
    public boolean visible;

    /**
     * Only the context is set; links and kind start null, flags false.
     */
    public TreeNode(RenderContext context) {
        this.context = context;
    }
}
