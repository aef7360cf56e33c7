/*
 * Contract for a tree node that manages its children, exposes parent, first child and child count,
 * and holds a settable level and index.
 */
package document;

public interface TreeNode
{

    void addChild(TreeNode node);

    void removeChild(TreeNode node);
    
    void clear();

    TreeNode parent();

    boolean hasChildren();

    int childCount();

    TreeNode firstChild();

    int level();

    void setLevel(int level);
    
    void setIndex(int index);
}
