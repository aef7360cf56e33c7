/*
 * Walks a document tree one stop at a time for layout and reports what kind of stop it reached
 * through a numeric state. init sets up a NodeWalker and a filter set. advance then steps the
 * walker with advanceToVisible, which passes over filtered font elements, until handleElement
 * accepts the new node as a stop. handleElement tracks nested range groups through depth,
 * groupDepth and a stack of owning hosts, and sets the state for group boundaries and content.
 * getLocation turns the current node and state into a Location, and the metric getters read the
 * current node's font metrics.
 */
package document;

import app.util.Cursor;
import app.util.Stack2;

public final class ElementCursor implements LayoutCursor, Disposable
{
    /**
     * Told when an outermost group closes; if it reports itself suppressed, advance does not pass
     * the current type-5 node to handleElement.
     */
    public ElementListener listener;
    public NodeWalker walker;
    /**
     * Nodes to pass over; init always sets it, using an empty set when none is given, so later
     * contains calls never see null.
     */
    public NodeSet filter;
    /**
     * Opening node of the outermost group; cleared with lastGroup when that group's end is
     * handled.
     */
    public Node2 groupStart;
    public Node2 lastGroup;
    public boolean finished;
    /**
     * Set when the root host itself is in the filter; advanceToVisible then stops on every node
     * without checking the filter.
     */
    public boolean bypass;
    /**
     * Kind of the current stop: 0 non-empty text, 1 other content, 2 a type-8 node, 3 a type-2
     * node, 4 outermost group start, 5 before a boundary, 6 after a group end.
     */
    public int state;
    /**
     * Raised at each group start and lowered at a middle or end boundary; plain content stops only
     * while it is zero or below.
     */
    public int depth;
    /**
     * Count of group starts not yet matched by a type-24 end; 1 means the walker is inside the
     * outermost group.
     */
    public int groupDepth;
    /**
     * Owning hosts of the open groups, pushed at a start and popped at the end so shouldSkip can
     * test the innermost owner.
     */
    public Stack2 stack;

    /**
     * Walks the root's host starting at its first child, using the section's default filter when
     * the root has a part.
     */
    public ElementCursor(BaseSpecifier root, boolean advance)
    {
        stack = new Stack2();
        DefaultListener listener = new DefaultListener();
        listener.spec = root;
        this.listener = listener;
        ChartHost group = root.getHost();
        Node2 source = root.getChild(0);
        NodeSet filter = null;

        if (root.hasPart())
            filter = root.getSection().settings.defaults;

        init(group, source, advance, filter);
    }

    @Override
    public final Node2 getCurrentElement()
    {
        return this.walker.current();
    }

    @Override
    public final int getState()
    {
        return this.state;
    }

    @Override
    public final Location getLocation()
    {
        int stateE;

        // States 4, 5 and 6 place the cursor relative to the current group node itself instead of
        // the walker position.
        if ((stateE = this.state) == 4 || stateE == 6)
        {
            return Location.after(this.walker.current());
        }
        else if (stateE == 5)
        {
            return Location.before(this.walker.current());
        }
        else if (this.walker.current().isContainer() && this.walker.current().nodeType() != 18)
        {
            if (this.walker.position.atStart())
            {
                Node2 owner = this.walker.current();
                Node2 next = owner.nextSibling;

                if (next != null)
                    return Location.before(next);

                return Location.after(owner.getParent());
            }
            else
            {
                Node2 owner = this.walker.current();
                Node2 prev = owner.previousSibling;

                if (prev != null)
                    return Location.after(prev);

                return Location.before(owner.getParent());
            }
        }

        return this.walker.position.location();
    }

    @Override
    public final boolean isFinished()
    {
        return this.finished;
    }

    @Override
    public final void dispose()
    {
    }

    /**
     * Moves to the next stop and returns true, or marks the cursor finished and returns false when
     * the walker runs out. Any exception is rethrown wrapped in a RuntimeException.
     */
    @Override
    public final boolean advance()
    {
        boolean flag;

        try
        {
            // A type-24 end first reported with state 5 is reported again with state 6 without
            // moving, so one advance yields before and the next after the same end node.
            if ((this.groupDepth == 0) && (this.state == 5) && (this.walker.current().nodeType() == 24))
            {
                this.state = 6;
                flag = true;
            }
            else
            {
                Node2 container;

                // The current type-5 node becomes the reference for handleElement, which then
                // rejects stops lying before it; a suppressed listener drops that reference.
                if (this.walker.current() != null && this.walker.current().nodeType() == 5)
                {
                    ElementListener elementListener = this.listener;

                    if (elementListener == null || (!elementListener.isSuppressed()))
                        container = this.walker.current();
                    else
                        container = null;
                }
                else
                {
                    container = null;
                }

                // Steps until handleElement accepts a node; nodes it rejects, such as hidden group
                // boundaries or empty text, are stepped over.
                do
                {
                    if (!this.advanceToVisible())
                    {
                        this.finished = true;
                        flag = false;
                        return flag;
                    }
                }
                while (!this.handleElement(container));

                flag = true;
            }

            return flag;
        }
        catch (Exception error)
        {
            throw new RuntimeException(error);
        }
    }

    /**
     * Falls back to 1024 when the current node has no font metrics; getDescent and getLeading use
     * the same fallback.
     */
    @Override
    public final int getAscent()
    {
        int i = 0x400;
        Class metricsInterface = FontElement.class;
        Node2 temp = this.walker.current();
        if (metricsInterface.isInstance(temp)) temp = (FontElement) temp; else temp = null;
        FontElement metricsAccessor = (FontElement)temp;

        if (metricsAccessor != null)
            return metricsAccessor.metrics().ascent();

        return i;
    }

    @Override
    public final int getDescent()
    {
        int i = 0x400;
        Class metricsInterface = FontElement.class;
        Node2 temp = this.walker.current();
        if (metricsInterface.isInstance(temp)) temp = (FontElement) temp; else temp = null;
        FontElement metricsAccessor = (FontElement)temp;

        if (metricsAccessor != null)
            return metricsAccessor.metrics().descent();

        return i;
    }

    @Override
    public final boolean isAtEnd()
    {
        return this.walker.position.isAtEnd();
    }

    @Override
    public final boolean isBlock()
    {
        Class metricsInterface = FontElement.class;
        Node2 temp = this.walker.current();
        if (metricsInterface.isInstance(temp)) temp = (FontElement) temp; else temp = null;
        FontElement metricsAccessor = (FontElement)temp;

        return metricsAccessor != null && metricsAccessor.metrics().isBlock();
    }

    /**
     * Only valid when the current node is a TextNode; otherwise the cast throws.
     */
    @Override
    public final char currentChar()
    {
        return ((TextNode)(this.walker.current())).text.charAt(this.walker.position.index);
    }

    @Override
    public final int getLeading()
    {
        int i = 0x400;
        Class metricsInterface = FontElement.class;
        Node2 temp = this.walker.current();
        if (metricsInterface.isInstance(temp)) temp = (FontElement) temp; else temp = null;
        FontElement metricsAccessor = (FontElement)temp;

        if (metricsAccessor != null)
            return metricsAccessor.metrics().leading();

        return i;
    }

    /**
     * Tells whether a group should be treated as filtered: never without an owner, always when the
     * owner is in the filter, otherwise when the group's end node is.
     */
    public final boolean shouldSkip(ChartHost owner, RangeMiddle group, RangeEnd groupEnd)
    {
        boolean flag;

        if (owner == null)
        {
            flag = false;
        }
        else if (this.filter.contains(owner))
        {
            flag = true;
        }
        else
        {
            // With only the middle node known, the end node is found by linking from it through a
            // FrameTaskHolder and reading its context.
            if (groupEnd == null)
            {
                FrameTaskHolder holder = new FrameTaskHolder(1, false);
                FrameTaskHolder.linkDocumentNodes(holder, group, true);
                groupEnd = (RangeEnd)holder.context;
            }

            if (this.filter.contains(groupEnd))
                flag = true;
            else
                flag = false;
        }

        return flag;
    }

    /**
     * Steps the walker once and repeats only while it lands on a filtered font element; returns
     * false when the walker cannot step.
     */
    public final boolean advanceToVisible()
    {
        NodeWalker walker;
        FontElement accessor;
        boolean stepInto;

        do
        {
            walker = this.walker;

            Node2 current = walker.current();

            if (current != null)
            {
                int type = this.walker.current().nodeType();

                // Group nodes 22 to 24 and types 9, 10, 27, 28, 33 and 34 are stepped into; every
                // other node, and a null current node, is stepped over.
                if (type != 9 && type != 10 && type != 27 && type != 28 && type != 33 && type != 34)
                {
                    switch (type)
                    {
                        case 22:
                        case 23:
                        case 24:
                            stepInto = true;
                            break;
                        default:
                            stepInto = false;
                            break;
                    }
                }
                else
                {
                    stepInto = true;
                }
            }
            else
            {
                stepInto = false;
            }

            if (!walker.step(true, stepInto))
                return false;
            else if (!this.bypass && !(this.walker.current() instanceof RangeNode))
            {
                Class metricsInterface = FontElement.class;
                Node2 temp = this.walker.current();
                if (metricsInterface.isInstance(temp)) temp = (FontElement) temp; else temp = null;
                accessor = (FontElement)temp;

                // Range nodes and non-font nodes are never filtered here, only font elements found
                // in the filter.
                if (accessor == null || !this.filter.contains(accessor))
                    return true;
            }
            else
            {
                return true;
            }
        }
        while (true);
    }

    /**
     * Updates group counters and state for the node just reached and returns true when the cursor
     * should stop on it. A visible outermost group boundary stops the cursor; content stops only
     * outside groups.
     */
    public final boolean handleElement(Node2 element)
    {
        // Set to 1 when the new node precedes the given element in order; such nodes may still
        // update group state but never stop the cursor.
        int index = (element != null && Node2.precedesInOrder(this.walker.current(), element)) ? 1 : 0;


        if (this.walker.current() instanceof RangeNode)
        {
            int type = this.walker.current().nodeType();
            ChartHost owner;

            switch (type)
            {
                // Group start: counters and stack change for every nesting level, but only the
                // outermost start sets state 4 and can stop.
                case 22:
                {
                    ++this.depth;
                    ++this.groupDepth;
                    this.stack.push((ChartHost)this.walker.current());

                    if (this.groupDepth == 1)
                    {
                        this.groupStart = this.walker.current();
                        this.state = 4;

                        if (!NodeUtil.isHidden(((RangeNode)this.walker.current()).style))
                        {
                            break;
                        }
                        return false;
                    }
                    return false;
                }
                // Middle boundary: an empty or skipped middle changes neither depth nor state.
                case 23:
                {
                    if (this.groupDepth == 1) this.lastGroup = this.walker.current();

                    RangeMiddle groupEnd = (RangeMiddle)(this.walker.current());

                    // The innermost open owner is read without popping, because the group's end
                    // node pops it later.
                    if (!NodeUtil.isEmpty(groupEnd) && !this.shouldSkip(this.stack.size() > 0 ? (ChartHost)(this.stack.peek()) : null, groupEnd, null))
                    {
                        --this.depth;

                        if (this.groupDepth == 1)
                        {
                            this.state = 5;

                            if (!NodeUtil.isHidden(((RangeNode)this.walker.current()).style))
                            {
                                break;
                            }
                        }
                        return false;
                    }

                    return false;
                }
                // Group end: the listener is told before the outermost group's fields are cleared,
                // so it can still read them.
                case 24:
                {
                    if (this.groupDepth == 1)
                    {
                        ElementListener notifyTemp = this.listener;
                        if (notifyTemp != null) notifyTemp.notifyGroupEnd(this);

                        this.groupStart = null;
                        this.lastGroup = null;
                    }

                    --this.groupDepth;

                    if (this.stack.size() > 0)
                        owner = (ChartHost)this.stack.pop();
                    else
                        owner = null;

                    RangeEnd shapeEnd = (RangeEnd)(this.walker.current());

                    boolean flag;
                    // flag marks an end with no separator, an empty end or a skipped group; it
                    // lowers depth and yields state 5 instead of 6, which advance later turns into
                    // 6.
                    if (!shapeEnd.hasSeparator || NodeUtil.isEmpty(shapeEnd) || this.shouldSkip(owner, null, shapeEnd))
                        flag = true;
                    else
                        flag = false;

                    if (flag)
                        --this.depth;

                    if (this.groupDepth == 0)
                    {
                        this.state = flag ? 5 : 6;

                        if (!NodeUtil.isHidden(((RangeNode)this.walker.current()).style))
                        {
                            break;
                        }
                    }
                    return false;
                }
                // A RangeNode of any other type is rejected.
                default:
                {
                    throw new IllegalArgumentException();
                }
            }

            // A visible group boundary stops the cursor unless the element lies before the start element
            if (index == 0)
                return true;
        }
        else
        {
            // Content stops only when not before the reference element and not inside an open
            // group.
            if (index == 0 && this.depth <= 0)
            {
                int type = this.walker.current().nodeType();

                if (type == 2)
                {
                    this.state = 3;
                    return true;
                }

                if (type == 8)
                {
                    this.state = 2;
                    return true;
                }

                // Types 25, 27, 28, 33, 34, 9, 10 and 13 to 16 are passed over; any other non-text
                // type stops with state 1.
                if (type != 21)
                {
                    if (type != 25 && type != 27 && type != 28 && type != 33 && type != 34)
                    {
                        switch (type)
                        {
                            case 9:
                            case 10:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                break;
                            default:
                            {
                                this.state = 1;
                                return true;
                            }
                        }
                    }
                }
                else
                {
                    // Empty text is passed over so the cursor never stops where currentChar has no
                    // character.
                    if (((TextNode)(this.walker.current())).text.length() != 0)
                    {
                        this.state = 0;
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Must run before any other method, since it creates the walker and filter; with advance true
     * the cursor already sits on its first stop.
     */
    public final void init(ChartHost root, Node2 source, boolean advance, NodeSet filter)
    {
        if (filter == null)
            filter = new NodeSet(15);

        this.filter = filter;
        // Computed once here, so later changes to the filter do not change bypass.
        this.bypass = filter.contains(root);
        this.walker = new NodeWalker(source, false);

        if (advance)
            this.advance();
    }

    public ElementCursor()
    {
    }
}
