package document;

public final class DirectionTracker {

	public int startIndex;
	public byte lastDirection;
	public Document parentBlock;
	public Node2 currentNode;
	public ElementWriter writer;
	public boolean changed;

	public final void updateDirection(ContainerNode area, boolean rtl) {
		// The tracked node is kept only while the area is that node or holds it.
		if (!(currentNode != null && area != null && (currentNode == area || area.contains(currentNode)))) {
			currentNode = rtl ? area : null;
		}
		if (currentNode != null && area != null && (currentNode == area || area.contains(currentNode))) {
			// dir is written only while the area is or holds the tracked node.
			writer.attributes.put("dir", rtl ? "rtl" : "ltr");
		}
		// Resets change state and marks the last direction unknown with -1.
		changed = false;
		lastDirection = -1;
	}

}
