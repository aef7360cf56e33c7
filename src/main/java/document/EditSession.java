/*
 * Tracks editing of the context's current section. pushAndSet saves the current section on
 * pendingStack before it selects another node, and undo pops that section back. Edits set dirty,
 * and flushChanges then runs applyPendingChanges. That method discards the tracked change when
 * canApplyChange rejects it, copies pendingStyle into the section and invalidates the document.
 * When a change was discarded, flushChanges records the section in history, sets suppressed and
 * refreshes the view. undo, markDirty, applyPendingChanges and pushAndSet each flush undoStack
 * first.
 */
package document;

import app.util.ComparisonContext;
import app.util.Stack2;
import app.util.StringUtil2;
import java.util.Map;

public final class EditSession
{
	public DocumentView document;
	public ChangeTracker undoStack;
	public EditContext context;
	public SelectionState selection;
	public LayoutHolder layout;
	public HistoryLog history;
	public StyleProperties pendingStyle;
	public boolean dirty;
	public boolean suppressed;
	public Stack2 pendingStack;
	public ComparisonContext undoList;
	public ComparisonContext redoList;
	public ViewRefresher refresher;

	/**
	 * Returns false if the section appears in a checked undo or redo list. Otherwise it returns
	 * true for a read-only context, for any of the special section shapes tested below, or when
	 * every child is an empty type-21 run without direct property 885. An empty section falls
	 * through to true.
	 */
	public final boolean canApplyChange(boolean checkUndo, boolean checkRedo)
	{
		final EditContext context = this.context;
		if (checkUndo)
		{
			final SectionDefinition section = context.getSection();
			final Map m = undoList.items;
			if (m.containsKey(section))
			{
				return false;
			}
		}
		if (checkRedo)
		{
			final SectionDefinition section = context.getSection();
			final Map m = redoList.items;
			if (m.containsKey(section))
			{
				return false;
			}
		}
		if (context.isReadOnly())
		{
			return true;
		}
		if (context.getSection().getChildNodes().getCount() == 3)
		{
			final InlineObject q0 = ChartHost.class.isInstance(context.getSection().firstChild) ? ((ChartHost)context.getSection().firstChild) : null;
			final ChartTail g1 = ChartTail.class.isInstance(context.getSection().lastChild) ? ((ChartTail)context.getSection().lastChild) : null;
			// A missing child, or a child whose kind is not 88, falls through to the remaining
			// checks.
			if ((q0 == null) || (g1 == null) || (q0.kind != 88) || (g1.kind != 88))
				;
			else
			{
				return true;
			}
		}
		boolean allShapes = false;
		// allShapes is reset on the first child that does not match, so it stays true only when
		// every child is a ShapeNode with style flag 3. With no children it stays false.
		for (Node2 n0 = context.getSection().firstChild; n0 != null; n0 = n0.getNext())
		{
			if (!(n0 instanceof ShapeNode) || (((ShapeNode)n0).getStyleFlag() != 3))
			{
				allShapes = false;
				break;
			}
			allShapes = true;
		}
		if (allShapes || ((SectionChecks.hasNoContent(context.getSection()) && suppressed)))
		{
			return true;
		}
		for (Node2 n0 = context.getSection().firstChild; n0 != null; n0 = n0.nextSibling)
		{
			if (n0.getNodeType() != 21)
			{
				return false;
			}
			final TextRun h2 = (TextRun)n0;
			if (StringUtil2.hasText(h2.text) || (h2.properties.getDirect(885) != null))
			{
				return false;
			}
		}
		return true;
	}

	public final void markDirtyIfNeeded()
	{
		if (!dirty)
		{
			if (selection.isChanged())
			{
				dirty = true;
			}
		}
	}

	public final void commitPending()
	{
		// Because hasActiveLayout already requires a layout, tracker and target, this effectively
		// requires that the target is not locked.
		if (hasActiveLayout() && ((layout == null) || (layout.getTracker() == null) || (layout.getTracker().target == null) || !layout.getTracker().target.locked))
		{
			final EditContext context = this.context;
			context.getFormat().reset();
			context.update();
		}
	}

	public final void undo()
	{
		final ChangeTracker undoStack = this.undoStack;
		undoStack.flush();
		// An empty stack makes undo do nothing beyond the flush; otherwise the section saved by
		// pushAndSet is reselected.
		if (pendingStack.size() <= 0)
		{
			return;
		}
		final SectionDefinition section = (SectionDefinition)pendingStack.pop();
		context.select(section);
	}

	public final void markDirty()
	{
		final ChangeTracker undoStack = this.undoStack;
		undoStack.flush();
		// Only the first range's modified flag or an active layout sets dirty, and this method
		// never clears it.
		if (!((RangeList)selection.ranges).get(0).modified && !hasActiveLayout())
		{
			return;
		}
		dirty = true;
	}

	/**
	 * Returns true when canApplyChange rejected the change and it was discarded from undoStack,
	 * not when it was applied.
	 */
	public final boolean applyPendingChanges()
	{
		final boolean changed;
		final ChangeTracker undoStack = this.undoStack;
		undoStack.flush();
		final boolean canApply = canApplyChange(true, true);
		if (!canApply)
		{
			undoStack.discard();
			final EditContext context = this.context;
			context.update();
			changed = true;
		}
		else
		{
			changed = false;
		}
		dirty = false;
		suppressed = false;
		// Attribute 1120 is unboxed from an Integer, so it must be present. A nonzero value allows
		// it and attribute 1110 to be restored below.
		final int always = (Integer)((AttributeMap)context.getFormat().attributes).get(1120);
		LayoutSource task = null;
		if (((always != 0)) && (layout != null) && (layout.getTracker() != null))
		{
			final LayoutTask c = layout.getTracker().getTask();
			if (c != null)
			{
				task = c.source;
			}
		}
		// The section receives a deep clone of pendingStyle rather than the shared instance.
		context.getSection().props = (StyleProperties)pendingStyle.deepClone();
		if (layout != null && (layout.getTracker() != null))
		{
			final LayoutTask k = layout.getTracker().getTask();
			final boolean needsLayout;
			if (k == null)
			{
				needsLayout = false;
			}
			else
			{
				// A task index of -1 means no layout is needed.
				needsLayout = k.index != -1;
			}
			// Restoring happens only when canApplyChange accepted the change.
			if (needsLayout && ((always != 0)) && canApply)
			{
				((AttributeMap)context.getFormat().attributes).set(1120, always);
				if (task != null)
				{
					((AttributeMap)context.getFormat().attributes).set(1110, task.getId());
				}
			}
		}
		document.invalidate(true);
		context.getSection().changed = context.isChanged();
		return changed;
	}

	public final void flushChanges()
	{
		// Without dirty nothing happens. Once dirty, the repaint always runs, while the history
		// record and view refresh run only when applyPendingChanges returned true.
		if (!dirty)
		{
			return;
		}
		final boolean applied = this.applyPendingChanges();
		final EditContext context = this.context;
		if (applied)
		{
			final HistoryLog history = this.history;
			final SectionDefinition section = context.getSection();
			history.record(section, StyleSet.DEFAULT);
			suppressed = true;
		}
		document.repaint();
		if (applied)
		{
			refresher.refresh(context.getSection(), false);
		}
	}

	/**
	 * True only when the tracker has a target whose section is the tracker context's current
	 * section, and that context is read-only. The check uses the tracker's context, not this
	 * session's.
	 */
	public final boolean hasActiveLayout()
	{
		if (layout == null || layout.getTracker() == null)
		{
			return false;
		}
		final LayoutTracker k = layout.getTracker();
		if (k.target == null)
		{
			return false;
		}
		final EditContext context = k.context;
		final SectionDefinition s = context.getSection();
		final SectionDefinition s2 = k.target.section;
		if (!(s == s2) || !context.isReadOnly())
		{
			return false;
		}
		return true;
	}

	public final void pushAndSet(Node2 node)
	{
		this.undoStack.flush();
		final EditContext context = this.context;
		context.getSection();
		// Saving the section lets undo reselect it later.
		pendingStack.push(context.getSection());
		context.select(node);
	}
}
