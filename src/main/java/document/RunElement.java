/*
 * Base for container nodes that own one run-property grid. The constructor refuses null. Property
 * getters, setters and flush work on that grid directly, while getProperty and resolveProperty go
 * through TreeUtil. Two helpers are made on first use and cached. cloneNode gives the clone its
 * own copy of the grid and clears both helpers, since the cached ones were built with this node.
 */
package document;

import app.view.ShapeWrapper;

public abstract class RunElement extends ContainerNode implements Holder {


	public TileGrid runProperties;
	public ShapeWrapper layoutHelper;
	public NodeCursor borderHelper;

	public RunElement(Document document, TileGrid runProperties) {
		super(document);

		if (runProperties == null) {
			throw new NullPointerException("runPr");
		}
		this.runProperties = runProperties;
	}



	@Override
	public final TileGrid getRunProperties() {
		return runProperties;
	}

	@Override
	public final TileGrid getGrid() {
		return runProperties;
	}

	@Override
	public final RunSet getProps() {
		return runProperties;
	}

	@Override
	public final void flush() {
		// Clears the shared grid in place, so anything else holding it sees the change.
		runProperties.clear();
	}

	@Override
	public final Object getProperty(int type) {
		return TreeUtil.getInheritedValue(this, type);
	}

	@Override
	public final TileGrid resolveProperty(int type) {
		return TreeUtil.resolveProperties(this, type);
	}

	@Override
	public final boolean canContain(Node2 child) {
		return TreeUtil.canHold(child);
	}

	@Override
	public final Node2 cloneNode(boolean deep, CloneOptions options) {
		RunElement clone = (RunElement) super.cloneNode(deep, options);
		clone.runProperties = (TileGrid) runProperties.copy();
		clone.layoutHelper = null;
		clone.borderHelper = null;
		return clone;
	}

	@Override
	public final SectionDefinition getRunNode() {
		return getRunChild();
	}

	@Override
	public final void setRunFlags(int flags) {
		runProperties.setFlags(flags);
	}

	@Override
	public final Object getRunValue(int property) {
		return runProperties.getValue(property);
	}

	@Override
	public final void setRunProperties(TileGrid value) {
		runProperties = value;
	}

	@Override
	public final void setRunValue(int type, Object value) {
		runProperties.setValue(type, value);
	}


	public final ShapeWrapper getLayoutHelper() {
		if (layoutHelper == null) {
			layoutHelper = new ShapeWrapper(this, getDocument());
		}
		return layoutHelper;
	}

	public final NodeCursor getBorderHelper() {
		if (borderHelper == null) {
			borderHelper = new NodeCursor(this, 3, false);
		}
		return borderHelper;
	}

	/** The first direct child of the given node type, or null. */
	public final Node2 findChild(int type) {
		// Scans only direct children in sibling order, and the first match wins.
		for (Node2 child = firstChild; child != null; child = child.nextSibling) {
			if (child.getNodeType() == type) {
				return child;
			}
		}
		return null;
	}

	/**
	 * getRunNode returns this lookup of the first type-8 child.
	 */
	public final SectionDefinition getRunChild() {
		return (SectionDefinition) findChild(8);
	}

	public final SectionDefinition getChildRun() {
		return (SectionDefinition) getNodeByIndex(8, 0, false);
	}
}
