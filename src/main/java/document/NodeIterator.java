/*
 * In every mode, hasNext does the advancing and stores the element in current, while next only
 * returns current. So each next must follow its own hasNext call, and calling hasNext twice skips
 * an element. Modes other than 2 need start, and mode 0 also end, set before iterating. remove
 * always throws.
 */
package document;

import java.util.Iterator;

/**
 * Mode 0 walks nodes inside a field; mode 2 walks the nodes a query selects; any other mode walks
 * chain entries from start to end.
 */
public final class NodeIterator implements Iterator {

	public final int mode;
	public Cloneable current;
	public Cloneable start;
	public Cloneable end;

	public NodeIterator(int mode) {
		this.mode = mode;
	}

	/**
	 * Walks the nodes a query selects: mode 2, over the query's own iterator.
	 */
	public NodeIterator(Iterable nodes) {
		this.mode = 2;
		this.nodes = nodes.iterator();
	}

	public Iterator nodes;

	@Override
	public boolean hasNext() {
		if (mode == 2) {
			if (!nodes.hasNext()) {
				return false;
			}
			current = (Cloneable) nodes.next();
			return true;
		}
		switch (mode) {
			case 0: {
				// Iteration stops at start's field end. Nodes of type 3 or 2 are skipped, and so
				// are nodes whose parent is not of type 3.
				Node2 first = ((FieldBegin) start).getFieldEnd();
				if (first == null) {
					return false;
				}
				if (current == null) {
					current = (Cloneable) start;
				}
				do {
					current = ((Node2) current).nextNode((Document) end);
				}
				while (((Node2) current != null) && ((((Node2) current).getNodeType() == 3)
					|| (((Node2) current).getNodeType() == 2) || (((Node2) current).getParent().getNodeType() != 3)));
				// Reaching the field end clears current, so a later hasNext would begin again from
				// start.
				if (((Node2) current == first)) {
					current = null;
				}
				return (Node2) current != null;
			}
			default: {
				try {
					if (current == null) {
						current = (Cloneable) start;
					} else {
						// end is inclusive: the end entry is returned, and the following call
						// reports no more.
						if (((ChainLink) current == (ChainLink) end)) {
							return false;
						}
						current = (Cloneable) ((ChainLink) current).next;
						// Zero-length entries after the first are skipped, but start itself is
						// returned even when empty.
						while ((current != null) && (((ChainEntry) current).getLength() == 0)) {
							if (((ChainLink) current == (ChainLink) end)) {
								return false;
							}
							current = (Cloneable) ((ChainLink) current).next;
						}
						if (current == null) {
							return false;
						}
					}
				} catch (Exception ex) {
					throw new RuntimeException(ex);
				}
			}
		}
		return true;
	}

	@Override
	public Object next() {
		if (mode == 2) {
			return current;
		}
		switch (mode) {
			case 0:
				return (Node2) current;
			default:
				return (ChainEntry) current;
		}
	}

	@Override
	public void remove() {
		switch (mode) {
			case 0:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException();
		}
	}
}
