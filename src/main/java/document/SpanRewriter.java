/*
 * Rewrites the content behind a source range as one line of nodes, or returns a highlighted error
 * text when a paragraph mark shows it would span more than one line. rewrite builds a scratch
 * section and paragraph, clones the anchor node into it, calls StructureWrapper.setup with the
 * content, a placeholder text node and this object as the NodeFilter, and then handles tables and
 * type 8 containers through visitChildren. visitNode is the filter step: once it sees a paragraph
 * mark it sets found and rejects every later node, and it trims or drops a few node types. found,
 * root and cursor are the state shared between rewrite and both visit methods.
 */
package document;

import app.util.StringUtil2;

public final class SpanRewriter implements NodeFilter
{
    public boolean found;
    public Document root;
    public ContainerBase cursor;

    public static NodeRange rewrite(final SourceRange structElem)
    {
        // A null range yields null, not an empty NodeRange.
        if (structElem == null)
        {
            return null;
        }

        Node2 probe = ((ChartHost) structElem.source.reference.node).anchorNode();
        final SpanRewriter rewriter = new SpanRewriter();

        final Document root = probe.document();
        rewriter.root = root;
        // cursor points at this paragraph; its lastSection is where visitChildren appends
        // separators and moved content, and where the result range is taken from.
        ContainerNode section = new SectionContainer(root);
        ContainerBase paragraph = new ContainerBase(root, 1);
        section.appendChild(paragraph);
        rewriter.cursor = paragraph;

        probe = probe.cloneNode(false, null);
        paragraph.appendChild(probe);

        section = (SectionDefinition) probe;
        // A placeholder text node is appended to the cloned anchor, passed to setup, and removed
        // once setup returns.
        probe = new TextNode(root);
        section.appendChild(probe);
        StructureWrapper.setup(structElem.content, probe, rewriter, null, 0x06);
        probe.remove();

        // Only when no paragraph mark was seen are the paragraph's direct children passed to
        // visitChildren, and each child it reports as handled is removed.
        if (!rewriter.found)
        {
            final ChildIterator it = new ChildIterator(paragraph.children());
            while (it.hasNext())
            {
                probe = (Node2) it.next();
                if (rewriter.visitChildren(probe))
                {
                    probe.remove();
                }
            }
            paragraph.childList().getCount();
        }

        // Once found is set, the rewritten nodes are discarded and the range starts and ends at
        // the single highlighted message node.
        if (rewriter.found)
        {
            final InlineNode message = new TextNode(rewriter.root, "DisplayText cannot span more than one line!");
            message.style().setHighlight(true);
            return new NodeRange(message, message);
        }
        else
        {
            // Otherwise the range runs from the first to the last significant child of the
            // cursor's last section.
            final SectionDefinition body = rewriter.cursor.lastSection();
            return new NodeRange(body.firstSignificantChild(), body.lastSignificantChild());
        }
    }

    @Override
    public final Node2 process(final Node2 parent, final Node2 child, final boolean keepChildren, final CloneOptions options)
    {
        return visitNode(child, keepChildren);
    }

    public final Node2 visitNode(final Node2 probe, final boolean keepChildren)
    {
        // After a paragraph mark has been seen every node returns null, which the recursion below
        // treats as removal.
        if (this.found)
        {
            return null;
        }

        TextNode text = null;
        TextNode character = (TextNode) (TextNode.class.isInstance(probe) ? probe : null);
        // The isInstance test runs before the type code, so a text node holding exactly the
        // paragraph mark sets found whatever its type.
        if (character != null && StringUtil2.areEqual(character.text, LabelDefaults.paragraphMark))
        {
            this.found = true;
            return null;
        }

        final int type = probe.nodeType();

        if (type == 0x12)
        {
            final Resource link = (Resource) probe;
            // A type 0x12 node with no results is kept but disabled, its owner's settings are
            // marked not dirty and its children are cleared; one with any results is rejected with
            // null.
            if (link.resultCount() == 0)
            {
                link.format().setEnabled(false);
                link.owner().root.settings().setDirty(false);
                link.children().clear();
                return link;
            }
            else
            {
                return null;
            }
        }

        else if (type == 0x15)
        {
            text = (TextNode) probe;
            // Every occurrence of LabelDefaults.ignoredChar is removed, then the text is written
            // back through setText.
            final String contents = text.text.replace(LabelDefaults.ignoredChar, "");
            text.setText(contents);
            return text;
        }

        // Other nodes are kept; with keepChildren their children are filtered recursively, and
        // each child that comes back null is removed.
        if (keepChildren && probe.hasChildNodes())
        {
            final ChildIterator it = new ChildIterator(((ContainerNode) probe).children());
            while (it.hasNext())
            {
                final Node2 sub = (Node2) it.next();
                final Node2 result = visitNode(sub, true);
                if (result == null)
                {
                    sub.remove();
                }
            }
        }
        return probe;
    }

    public final boolean visitChildren(final Node2 probe)
    {
        // The section that collects the output is never processed itself.
        if (probe != this.cursor.lastSection())
        {
            final int type = probe.nodeType();
            // Type 5 is flattened into the last section: every cell's children are visited, a
            // separator text node follows each cell, and one more follows each row except the
            // last, so 2 rows of 2 cells add 4 + 1 = 5 separators. Returning true lets rewrite
            // remove the original.
            if (type == 5)
            {
                final NodeCursor paragraph = ((TableCell)probe).rows();
                final ChildIterator tit = com.kwad.components.ad.feed.widget.s_2.B(paragraph, paragraph);
    			while (tit.hasNext())
    			{
    				final TableRow row = (TableRow)tit.next();
    				final NodeCursor cells = row.cells();
                	final ChildIterator cit = com.kwad.components.ad.feed.widget.s_2.b(cells, cells);
    				while (cit.hasNext())
    				{
        				final TableCell cell = (TableCell)cit.next();
                        final NodeCursor cc = cell.children();
                        final ChildIterator it = new ChildIterator(cc);
                        while (it.hasNext())
                        {
                            // The result is not used, so nodes handled at this depth are not
                            // removed here.
                            this.visitChildren((Node2) it.next());
                        }
                        final TextNode form = new TextNode(this.root, LabelDefaults.separator);
                        this.cursor.lastSection().appendChild(form);
                    }

    				if (!row.isLast())
    				{
                        final TextNode form = new TextNode(this.root, LabelDefaults.separator);
                        this.cursor.lastSection().appendChild(form);
    				}
                }

    			return true;
            }
            else if (type == 8)
            {
                // Type 8 content from its first child onward is handed to moveRangeBefore on the
                // last section, and true makes rewrite remove the node itself.
                final SectionDefinition table = (SectionDefinition) probe;
                this.cursor.lastSection().moveRangeBefore(table.firstChild, null, null, false);
                return true;
            }
        }
        return false;
    }
}
