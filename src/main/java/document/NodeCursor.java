/*
 * Gives a live, index-addressable view over a container's children, or over all its descendants in
 * document order when deep is set, limited to nodes the matcher accepts. advance(Node2) is the
 * single step shared by getCount and moveTo. getNodeAt walks from the last cached position rather
 * than from the start. The cached index, node and count belong to the owning document's version
 * and are reset whenever that version has changed. The seven-argument advance is a separate free
 * walk of current, used by cursors made by forward and backward.
 */
package document;

import java.util.ArrayList;
import java.util.Iterator;
import app.util.ListUtil;

public class NodeCursor implements NodeContainer, Iterable {
	public final ContainerNode container;
	public final boolean deep;
	public final TreeUtil matcher;
	/**
	 * Node the last step landed on; it becomes null once a walk runs past the end.
	 */
	public Node2 current;
	public final Document owner;
	/**
	 * Document version the caches belong to; 0 when there is no owner.
	 */
	public int ownerChangeCount;
	/**
	 * cachedIndex -1 with cachedNode set to the container marks the position before the first
	 * item, and cachedCount -1 means not yet counted.
	 */
	public int cachedIndex;
	public Node2 cachedNode;
	public int cachedCount;
	/** The node walks start from: the container itself. */
	public final Node2 start;

	/**
	 * Maps treePos 0, 21 and 26 to shared IndexPath constants, and builds a new IndexPath for any
	 * other value.
	 */
	public NodeCursor(ContainerNode container0, int treePos, boolean deep0) {
		this(container0, treePos != 0 ? treePos != 21 ? treePos != 26 ? new IndexPath(treePos)
				: IndexPath.kindTwentySix : IndexPath.kindTwentyOne : IndexPath.kindZero, deep0);
	}

	public NodeCursor(ContainerNode container0, TreeUtil matcher0, boolean deep0) {
		if (container0 == null) {
			throw new NullPointerException("container");
		}
		if (matcher0 == null) {
			throw new NullPointerException("matcher");
		}
		container = container0;
		start = container0;
		Document document = container0.getDocument();
		owner = document;
		matcher = matcher0;
		deep = deep0;
		int treePos = this.owner != null ? this.owner.version : 0;
		ownerChangeCount = treePos;
		cachedIndex = -1;
		cachedNode = container;
		cachedCount = -1;
	}

	@Override
	public final ContainerNode getContainer() {
		return container;
	}

	/** Adds the node at the end of the container. */
	public final void add(Node2 node) {
		container.appendChild(node);
	}

	@Override
	public final Iterator iterator() {
		return new ChildIterator(this);
	}

	/**
	 * Step used when the matcher is filtered. From the container, forward gives its last container
	 * child and backward gives TreeUtil.findSibling of its last child; from any other node,
	 * forward gives getPreviousNode and backward gives getNextNode. A result equal to the
	 * container's own previous or next sibling lies outside the container, so null is returned.
	 */
	public final Node2 adjacentNode(Node2 node, boolean forward) {
		Node2 result;
		ContainerNode n = container;
		if (forward) {
			if (node == n) {
				result = n.getLastContainerChild();
			} else {
				result = node.getPreviousNode();
			}
		} else {
			if (node == n) {
				result = TreeUtil.findSibling(n.lastChild, false);
			} else {
				result = node.getNextNode();
			}
		}
		if (result != n.previousSibling && result != n.nextSibling) {
			return result;
		}
		return null;
	}

	/**
	 * Linear search through the matching nodes; returns -1 when node is not among them.
	 */
	public final int indexOf(Node2 node) {
		int index = 0;
		for (Node2 item : (Iterable<Node2>) this) {
			if (node == item) {
				return index;
			}
			++index;
		}
		return -1;
	}

	/**
	 * A cursor over the whole document that stands on node, for stepping forward through the
	 * document.
	 */
	public static NodeCursor forward(Node2 node) {
		NodeCursor cursor = new NodeCursor(node.getDocument(), 0, true);
		cursor.current = node;
		return cursor;
	}

	public static NodeCursor backward(Node2 node) {
		return forward(node);
	}

	/**
	 * Steps current to the next node in document order (children first), or to the previous one
	 * when forwardDirection is false, and tells whether there was one. A step never goes past
	 * stop.
	 */
	public final boolean advance(Node2 stop, boolean forwardDirection, boolean enterChildren, boolean leaveParents,
			boolean skipIgnorable, boolean skipTransparent, TreeUtil filter) {
		// A cursor already at stop, or already past the end, stays where it is and reports false.
		if (current == null || current == stop) {
			return false;
		}
		Node2 next;
		if (forwardDirection) {
			next = enterChildren ? current.nextNode(null) : current.nextSibling;
		} else if (current.previousSibling != null) {
			next = current.previousSibling;
			while (enterChildren && next instanceof ContainerNode && ((ContainerNode) next).lastChild != null) {
				next = ((ContainerNode) next).lastChild;
			}
		} else {
			next = leaveParents ? current.getParent() : null;
		}
		// Skipped node types and nodes the filter rejects are passed over one document-order step
		// at a time, but stop is never passed.
		while (next != null && next != stop && (skipIgnorable && TreeUtil.isSkippedType(next.getNodeType())
				|| filter != null && !filter.matches(next))) {
			next = forwardDirection ? next.nextNode(null) : next.getPreviousNode();
		}
		current = next;
		return next != null;
	}

	public final void append(Node2 item) {
		if (deep) {
			throw new UnsupportedOperationException("Adding nodes is not yet supported for deep node collections.");
		}
		container.appendChild(item);
	}

	@Override
	public final Node2 current() {
		return current;
	}

	/**
	 * Sets current to node, then steps until a node the matcher accepts, leaving that node in
	 * current (or null at the end). It returns the node stepped from last, which is node itself
	 * when the first step already matches. For example, with children A, B and C all accepted,
	 * advance(C) returns C and leaves current null.
	 */
	@Override
	public final Node2 advance(Node2 node) {
		Node2 result;
		current = node;
		do {
			result = current;
			current = deep ? result.getNodeAfterBoundary(container)
					: matcher.isFiltered() ? adjacentNode(current, true)
							: current == container ? container.firstChild : current.nextSibling;
		} while (current != null && !matcher.matches(current));
		return result;
	}

	public final void clear() {
		ChildIterator iterator = new ChildIterator(this);
		while (iterator.hasNext()) {
			Node2 item = (Node2) iterator.next();
			item.remove();
		}
	}

	/**
	 * Counts by stepping with advance from the container until current becomes null, so three
	 * accepted children give 3. The count is kept until the document version changes.
	 */
	public final int getCount() {
		int updatedTreeVersion = owner != null ? owner.version : 0;
		int myVersion = ownerChangeCount;
		if (myVersion != updatedTreeVersion) {
			ownerChangeCount = owner != null ? owner.version : 0;
			cachedIndex = -1;
			cachedNode = container;
			cachedCount = -1;
		}
		if (cachedCount == -1) {
			Node2 node = container;
			Node2 next = null;
			Node2 previous = null;
			int value = 0;
			while (true) {
				boolean found;
				if (node != null) {
					// a detached node falls back to the node it was reached from
					if (node != container && node.getParent() == null) {
						node = previous;
					}
					// A node that is still detached after the fallback means the tree changed
					// during the count.
					if (node != container && node.getParent() == null) {
						throw new IllegalStateException("Document structure was changed.");
					}
					try {
						previous = advance(node);
						next = current;
					} catch (Exception ex) {
						throw new RuntimeException(ex);
					}
					found = next != null;
				} else {
					found = false;
				}
				if (!found) {
					cachedCount = value;
					break;
				}
				++value;
				node = next;
			}
		}
		return cachedCount;
	}

	/**
	 * A negative v counts from the end: with 4 items, -1 becomes 3 and -5 gives null. The walk
	 * starts at the cached index, which is -1 (the container) after a reset, and moves |v -
	 * cachedIndex| accepted nodes in that direction. Running off the end returns null and leaves
	 * the cache unchanged.
	 */
	public Node2 getNodeAt(int v) {
		try {
			int treeVersion = owner != null ? owner.version : 0;
			int step = 0;
			if (ownerChangeCount != treeVersion) {
				ownerChangeCount = owner != null ? owner.version : 0;
				cachedIndex = -1;
				cachedNode = container;
				cachedCount = -1;
			}
			Node2 result = null;
			if (v < 0) {
				v += getCount();
				if (v < 0) {
					return null;
				}
			}
			int index = cachedIndex;
			if (index == v) {
				return cachedNode;
			}
			int d = v - index;
			Node2 g = cachedNode;
			boolean forward = d > 0;
			if (d < 0) {
				d = -d;
			}
			while (true) {
				if (step >= d) {
					result = g;
					break;
				}
				do {
					if (deep) {
						if (!forward) {
							// step back to the deepest last descendant of the sibling, else to the parent
							Node2 candidate;
							Node2 last;
							for (candidate = g.previousSibling; candidate != null; candidate = last) {
								if (candidate.isContainer()) {
									last = ((ContainerNode) candidate).lastChild;
								} else {
									last = null;
								}
								if (last == null) {
									break;
								}
							}
							if (candidate == null) {
								candidate = g.getParent();
							}
							// Climbing back to the container means the walk is before the first
							// item, so the step yields null.
							if (candidate == container) {
								g = null;
								continue;
							}
							g = candidate;
							continue;
						}
						g = g.getNodeAfterBoundary(container);
					} else if (matcher.isFiltered()) {
						g = adjacentNode(g, forward);
					} else if (forward) {
						g = g == container ? container.firstChild : g.nextSibling;
					} else {
						g = g == container ? container.lastChild : g.previousSibling;
					}
				} while (g != null && !matcher.matches(g));
				if (g == null) {
					break;
				}
				step++;
			}
			if (result != null) {
				cachedIndex = v;
				cachedNode = result;
			}
			return result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Node2 get(int index) {
		return getNodeAt(index);
	}

	/** Steps from node to the next node the matcher accepts, which current then holds. */
	public final Node2 moveTo(Node2 node) {
		return advance(node);
	}

	/**
	 * Collects the matching nodes into a new list, in iteration order.
	 */
	public final ArrayList toList() {
		ArrayList resultList0 = new ArrayList();
		for (Node2 node : (Iterable<Node2>) this) {
			ListUtil.add(resultList0, node);
		}
		return resultList0;
	}
}
