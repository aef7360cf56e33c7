/*
 * Visits nodes while normalizing the text of type-21 runs and tracking nesting through a
 * SpaceState. track records each node and remembers the latest type-7 node while later nodes stay
 * inside it. Text is normalized in preserve mode when preserveDepth is nonzero or a type-7 node is
 * remembered. visit returns v2 only when shouldReplace accepts it and the node is not a run with
 * text. Composite non-run nodes are walked recursively when v3 is set.
 */
package document;

import app.util.StringUtil2;

public class StyleVisitor extends TextVisitorBase
{
	public Node2 lastNode;
	public final SpaceState state;

	public StyleVisitor(final ExportOptions sw, final boolean bl, final boolean bl2)
	{
		super(bl, bl2);
		final boolean input = OptionChecks.preservesSpace(sw);
		final SpaceState stor = new SpaceState((byte)0, 12);
		if (input)
		{
			// Export options that preserve space start with one preserve level.
			++stor.preserveDepth;
		}
		state = stor;
	}

	@Override
	public final boolean isActive()
	{
		return state.activeDepth != 0;
	}

	public final int processRun(final Node2 node, final boolean fix)
	{
		// Returns 2 for non-run nodes, 1 for runs with text after normalizing, and 0 for empty
		// runs.
		if (node.getNodeType() != 21)
		{
			return 2;
		}
		final TextRun detailed = (TextRun)node;
		final String text = normalizeText(detailed.text, (state.preserveDepth != 0) || (lastNode != null));
		final String s = text;
		final boolean isNotEmpty = StringUtil2.isNotEmpty(s);
		// Empty results are always stored, while non-empty text is stored only with fix. visit
		// passes false, so it leaves non-empty runs unchanged.
		if (!isNotEmpty || fix)
		{
			detailed.setText(text);
		}
		return (isNotEmpty) ? 1 : 0;
	}

	/**
	 * visit nodes and process
	 * @param startNode node to start from
	 * @param processOwn whether the start node itself is tracked
	 */
	public final void walk(final Node2 startNode, final boolean processOwn)
	{
		if (processOwn)
		{
			track(startNode);
		}
		if (startNode.isComposite())
		{
			for (Node2 node = ((ContainerNode)startNode).firstChild; node != null; node = node.nextSibling)
			{
				walk(node, true);
			}
		}
		else
		{
			processRun(startNode, true);
		}
	}

	public boolean shouldReplace(final Node2 sourceNode, final Node2 sourceNode2)
	{
		return true;
	}

	public final void track(final Node2 sourceNode)
	{
		state.enter(sourceNode);
		final Node2 lastNode = this.lastNode;
		if (lastNode != null)
		{
			// The remembered type-7 node is dropped once a node outside it is reached.
			if (!sourceNode.isInside(lastNode))
			{
				this.lastNode = null;
			}
		}
		if (sourceNode.getNodeType() == 7)
		{
			this.lastNode = sourceNode;
		}
	}

	@Override
	public final Node2 visit(
			final Node2 v1,
			final Node2 v2,
			final boolean v3,
			final CloneOptions context)
	{
		track(v2);
		boolean needsOwnHandling = true;
		if (this.shouldReplace(v1, v2))
		{
			needsOwnHandling = false;
		}
		final int type = processRun(v2, false);
		switch (type)
		{
			case 0:
			{
				break;
			}
			case 1:
			{
				needsOwnHandling = true;
				break;
			}
			case 2:
			{
				// Children are walked with fix set, so their text is always rewritten, and the
				// start node is not tracked a second time.
				if (v2.isComposite() && v3)
				{
					walk(v2, false);
				}
				atStart = false;

				// contentSeen is set by the first non-run, non-InlineObject node reached while the
				// state is inactive.
				if (!this.contentSeen && !(v2 instanceof InlineObject) &&
						!this.contentSeen && !this.isActive())
				{
					this.contentSeen = true;
				}
				break;
			}
			default:
			{
				throw new IllegalArgumentException();
			}
		}
		return (needsOwnHandling) ? null : v2;
	}
}
