/*
 * Deletes a node range in two passes. execute runs the inherited traversal, whose callbacks here
 * record visited and end nodes for removal and start nodes for joining. It then removes the
 * recorded nodes and merges each recorded start container with its preceding sibling as joinMode
 * directs. Mode 0 merges nothing, mode 1 appends the start container's children to the preceding
 * container, and mode 2 mostly pulls the preceding container's children into the start container.
 * Section containers also hand over header and footer parts through moveContents.
 */
package document;

import app.util.ListUtil;
import java.util.ArrayList;

public class NodeRangeDeleter extends RangeVisitor {
    /**
     * Filled during traversal and emptied into the tree only after traversal ends, in the order
     * the nodes were recorded.
     */
    public final ArrayList nodesToRemove;
    /**
     * Start nodes of the range; onStart casts each one to ContainerNode, so a start node of any
     * other kind throws there.
     */
    public final ArrayList nodesToJoin;
    public final int joinMode;
    /**
     * When true, onNodeVisit and onEnd record nothing, while onStart still records its node for
     * joining.
     */
    public boolean removed;

    public NodeRangeDeleter(final NodeRange range, final int joinMode) {
        super(range, true);
        this.nodesToRemove = new ArrayList();
        this.nodesToJoin = new ArrayList();
        // A range that carries a table column is rejected; only node-bounded ranges are handled.
        if (range.tableColumn != null) {
            throw new IllegalArgumentException("Table column bookmark range removal is not supported.\r\nParameter name: range");
        }
        this.joinMode = joinMode;
    }

    public final void execute() {
        // Removal happens only after traverse returns, so the traversal walks the tree before any
        // node is detached.
        this.traverse();
        final ArrayList nodesToRemove = this.nodesToRemove;
        for (int size = nodesToRemove.size(), i = 0; i < size; ++i) {
            ((Node2)nodesToRemove.get(i)).remove();
        }
        // An unknown joinMode throws inside joinNodes, after the removals above have already taken
        // place.
        this.joinNodes(this.joinMode);
    }

    public final boolean checkNode(final Node2 node) {
        final Node2 next = this.range.start.nextSibling;
        return false;
    }

    public final void joinNodes(final int n) {
        if (n == 0) {
            return;
        }
        final ArrayList nodesToJoin = this.nodesToJoin;
        switch (n) {
            // Mode 2: the preceding container's content moves into the current container, and the
            // preceding container is then removed.
            case 2: {
                for (int size = nodesToJoin.size(), i = 0; i < size; ++i) {
                    final ContainerNode containerNode = (ContainerNode)nodesToJoin.get(i);
                    // Rows (type 6) use the plain previous sibling; others skip insignificant nodes.
                    Node2 previous = containerNode.getNodeType() != 6 ? containerNode.getPreviousSiblingSkipping() : containerNode.previousSibling;
                    // A container that no longer has a parent is skipped, as is one with no
                    // preceding sibling. Pairs where either node is type 5, or where the current
                    // node is type 28, are also left alone.
                    if (containerNode.getParent() != null) {
                        if (previous != null) {
                            if (containerNode.getNodeType() != 5) {
                                if (previous.getNodeType() != 5) {
                                    if (containerNode.getNodeType() != 28) {
                                        if (!previous.isComposite()) {
                                            // A non-composite sibling is replaced by its parent,
                                            // which is the parent both nodes share.
                                            previous = previous.getParent();
                                        }
                                        if (containerNode.getNodeType() == 2) {
                                            final SectionContainer sectionContainer = (SectionContainer)previous;
                                            final SectionContainer sectionContainer2 = (SectionContainer)containerNode;
                                            final ContainerNode previousBody = sectionContainer.getBody();
                                            final ContainerNode currentBody = sectionContainer2.getBody();
                                            // For sections, the previous body's children are
                                            // placed ahead of the current body's first child.
                                            // Header and footer parts also move over before the
                                            // previous section is removed.
                                            currentBody.moveRangeBefore(previousBody.firstChild, null, currentBody.firstChild, false);
                                            moveContents(sectionContainer, sectionContainer2);
                                            sectionContainer.remove();
                                        }
                                        else {
                                            final ContainerNode containerNode2 = (ContainerNode)previous;
                                            if (containerNode.getNodeType() != 6) {
                                                // The nodes skipped between the significant previous
                                                // sibling and this container are moved into it
                                                // first; rows need no such step because they use the
                                                // plain previous sibling.
                                                containerNode.moveRangeBefore(containerNode2.nextSibling, containerNode, containerNode.firstChild, false);
                                            }
                                            // When the target resolved to this container's own
                                            // parent, a type-27 container is unwrapped instead.
                                            // Its children move in front of it inside a begin/end
                                            // update pair, and the emptied container is removed.
                                            if (containerNode.getNodeType() == 27 && containerNode2 == containerNode.getParent()) {
                                                final Document document = containerNode.getDocument();
                                                document.beginUpdate();
                                                try {
                                                    containerNode2.moveRangeBefore(containerNode.firstChild, null, containerNode, false);
                                                }
                                                finally {
                                                    document.endUpdate();
                                                }
                                                containerNode.remove();
                                            }
                                            else {
                                                containerNode2.getTopAncestor();
                                                // Otherwise the target's children go ahead of this
                                                // container's first child, and the target is
                                                // removed.
                                                containerNode.moveRangeBefore(containerNode2.firstChild, null, containerNode.firstChild, false);
                                                containerNode2.remove();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Mode 1 reverses the direction: the current container's content is added to the
            // preceding one, and the current container is removed.
            case 1: {
                for (int size = nodesToJoin.size(), j = 0; j < size; ++j) {
                    final ContainerNode containerNode = (ContainerNode)nodesToJoin.get(j);
                    if (containerNode.getParent() != null) {
                        Node2 previous = (containerNode.getNodeType() != 6) ? containerNode.getPreviousSiblingSkipping() : containerNode.previousSibling;
                        if (previous != null) {
                            if (previous.getNodeType() != 5) {
                                if (containerNode.getNodeType() != 5) {
                                    if (previous.getNodeType() != 28) {
                                        // The target container and the node after which the content is inserted
                                        Node2 anchor;
                                        // A composite target receives the content after its last
                                        // child; a non-composite sibling is itself the anchor
                                        // inside the shared parent.
                                        if (previous.isComposite()) {
                                            anchor = ((ContainerNode)previous).lastChild;
                                        }
                                        else {
                                            final Node2 parent = previous.getParent();
                                            anchor = previous;
                                            previous = parent;
                                        }
                                        if (containerNode.getNodeType() == 2) {
                                            final SectionContainer sectionContainer3 = (SectionContainer)previous;
                                            final SectionContainer sectionContainer4 = (SectionContainer)containerNode;
                                            final ContainerNode currentBody = sectionContainer4.getBody();
                                            final ContainerNode previousBody = sectionContainer3.getBody();
                                            // Section bodies are appended after the previous
                                            // body's last child. The current section's header and
                                            // footer parts pass to the following section, if any,
                                            // before the current one is removed.
                                            previousBody.insertChildRange(currentBody.firstChild, null, previousBody.lastChild);
                                            final Node2 next = sectionContainer4.nextSibling;
                                            if (next != null) {
                                                moveContents(sectionContainer4, (SectionContainer)next);
                                            }
                                        }
                                        else {
                                            final ContainerNode containerNode3 = (ContainerNode)previous;
                                            containerNode3.insertChildRange(containerNode.firstChild, null, anchor);
                                            if (containerNode.getNodeType() != 6) {
                                                // For non-row containers, the skipped nodes between
                                                // the previous significant sibling and this
                                                // container are also placed after anchor.
                                                containerNode3.insertChildRange(containerNode.getPreviousSiblingSkipping().nextSibling, containerNode, anchor);
                                            }
                                        }
                                        containerNode.remove();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: joinMode");
            }
        }
    }

    @Override
    public void onNodeVisit() {
        if (this.removed) {
            return;
        }
        final Node2 node = this.getCurrentNode();
        ListUtil.add(this.nodesToRemove, node);
    }

    @Override
    public final void onStart() {
        this.checkNode(this.getCurrentNode());
        ListUtil.add(this.nodesToJoin, (ContainerNode)this.getCurrentNode());
    }

    @Override
    public final void onEnd() {
        if (this.removed) {
            return;
        }
        this.checkNode(this.getCurrentNode());
        final Node2 node = this.getCurrentNode();
        ListUtil.add(this.nodesToRemove, node);
    }

    /**
     * Copies header and footer parts from the first section to the second, type by type. A part is
     * only added when the target has none of that type, or has one linked to the previous section,
     * which is removed first. The loop walks an array snapshot of the source parts, so changes to
     * the collections during the loop don't alter which parts are visited.
     */
    public static void moveContents(final SectionContainer sectionContainer, final SectionContainer sectionContainer2) {
        final HeaderPart[] parts = (HeaderPart[])sectionContainer.getHeadersFooters().getAll().toArray(new HeaderPart[0]);
        for (final HeaderFooterNode part : parts) {
            final HeaderPart existing = sectionContainer2.getHeadersFooters().find(NameUtil.mapType(part.headerType));
            if (existing == null || existing.isLinkedToPrevious()) {
                if (existing != null) {
                    existing.remove();
                }
                sectionContainer2.getHeadersFooters().add(part);
            }
        }
    }

    public static void deleteRange(final NodeRange range, final int n) {
        new NodeRangeDeleter(range, n).execute();
    }

    public static void deleteBetween(final Node2 node2, final boolean b, final Node2 node3, final boolean b2, final int n) {
        deleteRange(new NodeRange(node2, b, node3, b2, null), n);
    }

    /**
     * Removes start and each following sibling up to but not including end. A null end removes
     * through the parent's last child. end must be start, a later sibling, or null.
     */
    public static void removeSiblingsUntil(Node2 start, final BlockNode end) {
        if (end != null && end.getParent() != start.getParent()) {
            throw new IllegalArgumentException("Start and end nodes must have the same parent.");
        }
        while (start != end) {
            // The next sibling is read before remove so the walk continues from the node that
            // followed.
            final Node2 next = start.nextSibling;
            start.remove();
            start = next;
        }
    }
}
