package engine;

import document.RenderContext;

/** A node of a drawing's structure tree, linked to its parent and its siblings in both directions. */
public class TreeNode {
    public final RenderContext context;
    public engine.TreeNode firstChild;
    public engine.TreeKind kind;
    public engine.TreeNode lastChild;
    public engine.TreeNode nextSibling;
    public engine.TreeNode parent;
    public engine.TreeNode prevSibling;
    public boolean root;
    public boolean visible;

    public TreeNode(RenderContext context) {
        this.context = context;
    }
}
