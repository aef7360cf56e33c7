/*
 * Copies the structure around a node range into new nodes. setup checks the range, chooses the
 * style properties the copies carry, pre-clones the ancestors between a boundary node and the
 * range start, and then walks the range. The walk callbacks clone each selected node with
 * replicate and place it with insertClone, either inside pendingNode, the innermost open clone, or
 * next to insertPoint, which insertPointFor moves to the level of the node being placed. Regions
 * are built through the shared ContentBuilder at most once, guarded by done. extractRange runs
 * setup and then removes marker spans from the range.
 */
package document;

import app.util.IntArrayBuilder;
import app.util.ListUtil;
import app.util.Stack2;
import java.util.ArrayList;

/**
 * Walks a node range and rebuilds its enclosing structure with a ContentBuilder.
 */
public final class StructureWrapper
    extends BaseWalker
{
    /**
     * The ids readProps takes from a section: the text property ids followed by the cell property
     * ids, filled by the static initializer.
     */
    public static final int[] INHERITED_PROPERTIES;

    /**
     * Returns the span of range nodes found while no marker block was open, or null if there are
     * none. The start walker is placed before setup runs and the end walker after it. Accepted
     * markers of kinds 22, 23 and 24 are paired on blockStack, and all removals wait until the
     * scan ends.
     */
    public static NodeRange extractRange( final NodeRange d,
        final Node2 glo, final NodeFilter ctx, final RangeOptions opts, final NodePredicate filter,
        final int flags )
    {
        final NodeWalker start = NodeWalker.of( glo );
        start.seek( null, false, false, false, false, false,
            null );
        StructureWrapper.setup( d, glo, ctx, opts, flags );
        final NodeWalker end = NodeWalker.of( glo );
        final NodeRange sw = new NodeRange( start, end, null );
        if( opts != null )
            opts.adjust( d, sw );
        if( !end.isOnNode() )
            end.step();
        final ElementIterator remover = new ElementIterator( sw, false );
        final Stack2 blockStack = new Stack2();
        final ArrayList<Node2> delete = new ArrayList<>();
        final ArrayList<MarkerPair> spans = new ArrayList<>();
        Node2 current = null;
        Node2 first = null;
        Node2 last = null;
        while( remover.advance( true, true ) )
        {
            final Node2 o = remover.current();
            current = o;
            switch( o.kind() )
            {
                case 22:
                {
                    final ChartHost h = (ChartHost)o;
                    if( filter.accept( h ) )
                        blockStack.push( h );
                    break;
                }
                case 23:
                {
                    final StartMarker b = (StartMarker)o;
                    if( filter.accept( b ) )
                    {
                        // Trace with stack [A], where A is of kind 22: if MarkerMatcher matches A
                        // and b, A is pushed back and the block stays open; otherwise A..b is
                        // queued as a span to delete. With more entries left, b replaces the
                        // popped A. A kind-23 node with an empty stack is queued for removal.
                        if( blockStack.size() > 0 )
                        {
                            final InlineObject top = (InlineObject)blockStack.pop();
                            if( top.kind() == 22 )
                            {
                                if( blockStack.size() > 0 )
                                    blockStack.push( b );
                                else
                                {
                                    if( MarkerMatcher.matches( (ChartHost)top, b ) )
                                        blockStack.push( top );
                                    else
                                        ListUtil.add( spans, new MarkerPair( top, b ) );
                                }
                            }
                            else
                                blockStack.push( top );
                        }
                        else
                            ListUtil.add( delete, b );
                    }
                    break;
                }
                case 24:
                    final ChartTail b = (ChartTail)o;
                    if( filter.accept( b ) )
                    {
                        if( blockStack.size() > 0 )
                        {
                            // The popped entry is dropped. When it was of kind 22 and no block
                            // remains, A..b is queued as a span. With nothing open, the kind-24
                            // node itself is queued.
                            final InlineObject top = (InlineObject)blockStack.pop();
                            if( top.kind() == 22 )
                                if( blockStack.size() <= 0 )
                                    ListUtil.add( spans, new MarkerPair( top, b ) );
                        }
                        else
                            ListUtil.add( delete, b );
                    }
                    break;
                default:
                {
                    // Nodes outside any open block make up the returned range.
                    if( blockStack.size() <= 0 )
                    {
                        if( first == null )
                            first = o;
                        last = o;
                    }
                }
            }
        }
        // Lone markers are removed first, then each paired span is deleted with both ends
        // included, in mode 2.
        for( Node2 o : delete )
            o.remove();
        for( MarkerPair s : spans )
            NodeRangeDeleter.deleteBetween( s.start, true, s.end, true,
                2 );
        // For blocks still open at the end, the loop pops down to the earliest one pushed, and
        // everything from it to the last visited node is deleted in mode 1.
        if( blockStack.size() > 0 )
        {
            InlineObject top = null;
            do
            {
                top = (InlineObject)blockStack.pop();
            } while( blockStack.size() > 0 );
            NodeRangeDeleter.deleteBetween( top, true, current, true,
                1 );
        }
        return first != null ? new NodeRange( first, last ) : null;
    }

    public static void setup( NodeRange d,
        final Node2 root, final NodeFilter ctx, final CloneOptions opts, final int flags )
    {
        if( d.isEmpty() )
            return;
        final NodeWalker b = NodeWalker.of( d.end );
        // When the range ends on a container and the walker can step past it, the end moves to
        // where a copy of the walker seeks to. Inside header or footer content that stop is the
        // ancestor directly under a kind-32 node; otherwise it is null.
        if( b.current.isContainer() && b.step() )
        {
            final NodeWalker b2 = b.copy();
            Node2 stop = null;
            if( b.current.owner() instanceof HeaderFooterHolder )
            {
                // Find the ancestor whose parent is of kind 32.
                stop = b.current;
                while( true )
                {
                    if( stop.parent() == null )
                    {
                        stop = null;
                        break;
                    }
                    if( stop.parent().kind() == 32 )
                        break;
                    stop = stop.parent();
                }
            }
            b2.seek( stop, true, false, false, false,
                false, null );
            d = new NodeRange( d.start, b2.current );
        }
        final StructureWrapper trimmer = new StructureWrapper( d, true );
        trimmer.root = root;
        trimmer.context = ctx;
        trimmer.options = opts;
        trimmer.flags = flags;
        final Node2 startNode = d.start;
        // Set for a range that starts at a level-3 table node while the root is at level 6;
        // visitPartial then copies that table's children one by one.
        trimmer.pendingTable =
            (flags & 8) != 0 && root.level() == 6 && startNode.level() == 3 && TreeUtil.isTableKind(
                startNode.kind() );
        trimmer.insertPoint = root.nextSibling;
        trimmer.builder = new ContentBuilder( root.document() );
        final StyleProperties cprops = StructureWrapper.readProps( (SectionDefinition)root.ancestor( 8 ) );
        checkProps:
        {
            // When the root's section has no text property, every section in the range, led by the
            // start's own, must have text properties and agree by GridComparer. Otherwise the
            // labeled block is left and props stays null. The last section is exempt when the
            // range end is a blank node inside it.
            if( !cprops.hasAny( StyleProperties.textPropertyIds ) )
            {
                final ArrayList sections = NodeListUtil.collect( d, 8 );
                final ContainerNode own = startNode.ancestor( 8 );
                if( own != null )
                    sections.add( 0, own );
                StyleProperties props = null;
                for( int i = 0; i < sections.size(); i++ )
                {
                    final Node2 h = (Node2)sections.get( i );
                    final Node2 end = d.end;
                    if( i != sections.size() - 1 || !end.isInside( h ) || !end.isBlank() )
                    {
                        final StyleProperties props0 = readProps( (SectionDefinition)h );
                        if( !props0.hasAny( StyleProperties.textPropertyIds )
                            || props != null && props0 != props && !GridComparer.equal( props0, props, null ) )
                            break checkProps;
                        props = props0;
                    }
                }
            }
            trimmer.props = cprops;
        }
        // Climbs from the range start to its first boundary, lets SectionFinder choose a node, and
        // stops there because of the break.
        final NodeRange range = trimmer.range;
        Node2 h = range.start;
        while( h != null )
        {
            if( !isBoundary( h ) )
            {
                h = h.parent();
                continue;
            }
            final SectionFinder tl = new SectionFinder( 1, range, true );
            tl.run();
            h = (Node2)tl.result;
            if( h != null )
            {
                final Node2 v0 = range.start;
                // Descends from the found node toward the start, one child at a time, until it
                // reaches a boundary or the start.
                for( Node2 below; h != v0 && !isBoundary( h ); h = below )
                    for( below = v0; below.parent() != h; below = below.parent() )
                    {
                    }
                // Skip excluded boundary nodes.
                if( h != v0 )
                {
                    Node2 t;
                    // Climbs out of level-4 and level-5 nodes unless root is at that level, and
                    // out of invisible text nodes.
                    while( true )
                    {
                        if( h.level() == 4 && trimmer.root.level() != 4 )
                            h = h.parent();
                        else if( h.level() == 5 && trimmer.root.level() != 5 )
                            h = h.parent();
                        else if( h.kind() == 35
                            && !((TextNode)h).isVisible() )
                            h = h.parent();
                        else
                            break;
                    }
                    t = h;
                    // Pre-clones each selected node from h down to just above the start. Once
                    // pendingNode is set, each later clone is appended inside the one before, so
                    // the chain nests like the originals. finalNode marks where leaveAncestor
                    // closes the chain.
                    while( t != v0 && trimmer.isSelected( t ) )
                    {
                        Node2 g = trimmer.replicate( t, false );
                        trimmer.prepareAncestor( t );
                        trimmer.insertClone( t, g );
                        trimmer.pendingNode = (ContainerNode)g;
                        for( g = v0; g.parent() != t; g = g.parent() )
                        {
                        }
                        t = g;
                    }
                    trimmer.finalNode = h;
                }
            }
            break;
        }
        trimmer.walk();
    }

    /**
     * Takes the section's own values for the inherited ids. For each id it lacks, the value from
     * getProperty is added if it differs from StyleProperties.DEFAULT. A null section yields empty
     * props.
     */
    public static StyleProperties readProps( final SectionDefinition s )
    {
        final StyleProperties props =
            new StyleProperties();
        if( s != null )
        {
            s.props.copyTo( props,
                StructureWrapper.INHERITED_PROPERTIES );
            for( int id : INHERITED_PROPERTIES )
                if( !props.contains( id ) )
                {
                    final Object value = s.getProperty( id, 0 );
                    if( !value.equals( StyleProperties.DEFAULT.get( id ) ) )
                        props.put( id, value );
                }
        }
        return props;
    }

    /**
     * Whether the node's kind marks a wrapping boundary.
     *
     * @param b0 The node; null is not allowed.
     * @return Whether b0 is a boundary.
     */
    public static boolean isBoundary( final Node2 b0 )
    {
        final int i;
        // && binds tighter than ||: kinds 5, 18 and 35 always count, while structural or embedded
        // nodes count only if they are not of a table kind.
        return (i = b0.kind()) == 5 || i == 18 || i == 35 || (TreeUtil.isStructural( b0 ) || TreeUtil.isEmbedded( b0 ))
            && !TreeUtil.isTableKind( b0.kind() );
    }

    public StructureWrapper( final NodeRange d, final boolean concrete )
    {
        super( d, concrete );
    }

    /**
     * Whether the walker passes through the given child.
     *
     * @param child The child node.
     * @return Whether the child is passed through.
     */
    @Override
    public final boolean passThrough( final Node2 child )
    {
        return (flags & 2) != 0 && TreeUtil.isTableKind(
            child.kind() );
    }

    @Override
    public final void moved( final int relation )
    {
        // While a pre-cloned chain is open, insertPoint is left alone; otherwise only relations 4
        // and 5 re-derive it.
        if( pendingNode != null )
            return;
        if( relation != 4 && relation != 5 )
            return;
        insertPoint = currentInsertPoint();
    }

    public Node2 finalNode;
    public ContainerNode pendingNode;
    public CloneOptions options;
    public ContentBuilder builder;
    /**
     * Bits: 1 copies section format into the following section, 2 passes through table nodes, 4 is
     * handed to cloneNode, 8 turns on table-start handling, and 0x10 copies headers between
     * differing sections.
     */
    public int flags;
    public Node2 root;
    public StyleProperties props;
    public Node2 insertPoint;
    public NodeFilter context;
    /**
     * fixedInsert, set by openRegion, makes insertPointFor climb from root. finished, set by
     * buildWholeRegion, makes appendLeaf skip implicit sections.
     */
    public boolean pendingTable, fixedInsert, finished, done;

    /**
     * Enter ancestor.
     */
    @Override
    public final void enterAncestor()
    {
        // An unselected ancestor stops the walk. Inside a chain or at a boundary, the ancestor is
        // cloned and becomes pendingNode. Otherwise a region is opened, except for the first child
        // of a level-3 table range start under flag 8.
        if( !isSelected( current() ) )
            stopped = true;
        else if( pendingNode != null
            || isBoundary( current() ) )
        {
            final Node2 g = replicate( current(),
                false );
            prepareAncestor( current() );
            insertClone( current(),
                g );
            pendingNode = (ContainerNode)g;
        }
        else
        {
            final NodeRange d = range;
            if( (flags & 8) == 0
                || !TreeUtil.isTableKind( d.start.kind() )
                || d.start.level() != 3
                || d.start.firstChild() != current() )
                openRegion( current() );
        }
    }

    /**
     * Leave ancestor.
     */
    @Override
    public final void leaveAncestor()
    {
        if( !isSelected( current() ) )
            return;
        // Later siblings are placed next to the finished clone, and pendingNode moves to its
        // parent clone, or to null at finalNode.
        if( pendingNode != null )
        {
            insertPoint = pendingNode;
            pendingNode = current() == finalNode ? null
                : pendingNode.parent();
        }
        else if( (flags & 8) != 0 )
        {
            final NodeRange d = range;
            if( TreeUtil.isTableKind( d.end.kind() )
                && d.end.lastChild() == current() )
                openRegion( current() );
        }
    }

    /**
     * Handle position in middle of subtree.
     */
    @Override
    public final void visitPartial()
    {
        if( !isSelected( current() ) )
            return;
        final Node2 adding = insertPoint != null ? insertPoint : root;
        // Runs only once, since pendingTable is cleared: each child of the level-3 node is copied
        // on its own, containers after their regions are prepared, and then a region is opened.
        if( pendingTable && current().level() == 3
            && adding.level() == 6 )
        {
            pendingTable = false;
            final ChildIterator leaves = new ChildIterator(
                ((ContainerNode)current()).children() );
            while( leaves.hasNext() )
            {
                final Node2 g = (Node2)leaves.next();
                if( g.isContainer() )
                {
                    prepareAncestor( g );
                    appendLeaf( g );
                }
                else
                    appendLeaf( g );
            }
            openRegion( current() );
        }
        else
        {
            final Node2 parent = current();
            prepareAncestor( parent );
            appendLeaf( parent );
        }
    }

    /**
     * Insertion point relative to leaf node.
     */
    @Override
    public final void visitLeaf()
    {
        appendLeaf( current() );
    }

    public final void insertClone( final Node2 nextRequest, final Node2 v0ret )
    {
        if( v0ret == null )
            return;
        if( pendingNode != null )
        {
            final ContainerNode b = pendingNode;
            b.append( v0ret );
            return;
        }
        // With no insertPoint, or a fixed one, the clone goes in at the anchor with false, and
        // insertPoint stays on the anchor unless it was unset. Otherwise the clone goes in with
        // true and insertPoint advances to it, so each next clone is placed relative to the last.
        final boolean wasNull = insertPoint == null;
        if( insertPoint == null || fixedInsert )
        {
            insertPoint = insertPointFor( nextRequest );
            insertPoint.parent().insertChild( v0ret, insertPoint, false );
            if( wasNull )
                insertPoint = v0ret;
        }
        else
        {
            insertPoint = insertPointFor( nextRequest );
            insertPoint.parent().insertChild( v0ret, insertPoint, true );
            insertPoint = v0ret;
        }
    }

    public final Node2 replicate( Node2 a, final boolean local )
    {
        final boolean leaf = (flags & 4) != 0;
        final Node2 root = cloneNode(
            a,
            context, options, leaf, local );
        final StyleProperties props = this.props;
        if( props != null && root != null )
            switch( root.kind() )
            {
                // A cloned section always takes the carried text properties, and also the cell
                // properties when either side holds a text property.
                case 8:
                {
                    final StyleProperties sectProps =
                        ((SectionDefinition)root).props;
                    if( props.hasAny( StyleProperties.textPropertyIds )
                        || sectProps.hasAny( StyleProperties.textPropertyIds ) )
                        props.copyTo( sectProps,
                            StyleProperties.cellPropertyIds );
                    props.copyTo( sectProps,
                        StyleProperties.textPropertyIds );
                    break;
                }
            }
        return root;
    }

    /**
     * Append replicated leaf node.
     *
     * @param array A leaf node.
     */
    public final void appendLeaf( final Node2 array )
    {
        if( finished
            && (array.kind() != 8
                ? false
                : ((SectionDefinition)array).isImplicit()) )
            return;
        final Node2 v0ret = replicate( array, true );
        insertClone( array,
            v0ret );
    }

    /**
     * Builds the region for a node of kind 2 or 8 and fixes the insertion point.
     *
     * @param array The node.
     */
    public final void openRegion( final Node2 array )
    {
        // Kind 2 builds all regions and kind 8 builds one. insertPoint is then re-derived from
        // root and held fixed. Other kinds change nothing.
        switch( array.kind() )
        {
            case 2:
                buildRegions();
                insertPoint = root;
                final Node2 g = currentInsertPoint();
                insertPoint = g;
                fixedInsert = true;
                break;
            case 8:
                buildRegion( array );
                insertPoint = root;
                final Node2 h = currentInsertPoint();
                insertPoint = h;
                fixedInsert = true;
                break;
        }
    }

    /**
     * Prepares the regions above an ancestor.
     *
     * @param array The ancestor.
     */
    public final void prepareAncestor( final Node2 array )
    {
        // For kinds 5, 8 and 28, one region is built when the start and end share a kind-2
        // ancestor, or are the same node with none. Otherwise all regions are built, if the node
        // has children or root is not a container.
        if( pendingNode != null )
            return;
        switch( array.kind() )
        {
            case 2:
                buildRegions();
                break;
            case 5:
            case 8:
            case 28:
                final NodeRange d = range;
                final Node2 start = d.start;
                final Node2 startSection = start.ancestor( 2 );
                final Node2 end = d.end;
                final Node2 endSection = end.ancestor( 2 );
                if( (startSection != null ? startSection : start) == (endSection != null ? endSection : end) )
                    buildRegion( array );
                else if( array.firstChild() != null
                    || !root.isContainer() )
                    buildRegions();
                break;
        }
    }

    /**
     * Create tree regions around root content element.
     */
    public final void buildRegions()
    {
        final Node2 root = this.root;
        // Only roots under a kind-3 node get regions: under kind 20 the whole region is built with
        // a reset, under kind 18 without one. Otherwise the builder is set up once, paged with the
        // end section's page type.
        if( root.ancestor( 3 ) != null )
        {
            if( root.ancestor( 20 ) != null )
                buildWholeRegion( true );
            else if( root.ancestor( 18 ) != null )
                buildWholeRegion( false );
            else if( !done )
            {
                final ContentBuilder clone = builder;
                clone.init( root );
                final NodeRange d = range;
                final Node2 end = d.end;
                final Node2 endSection = end.ancestor( 2 );
                final SectionContainer target = (SectionContainer)(endSection != null ? endSection : end);
                final int pt = target.layout().pageType();
                clone.setPaged( true );
                clone.setPageType( pt );
                if( (flags & 0x10) != 0 )
                {
                    final Node2 start = d.start;
                    final Node2 startSection = start.ancestor( 2 );
                    final SectionContainer source =
                        (SectionContainer)(startSection != null ? startSection : start);
                    // The end section's headers are added first, then copies of the start
                    // section's headers, except a linked one with a single item whose content
                    // exists and is empty.
                    if( target != source )
                    {
                        for( HeaderPart h : (HeaderPart[])target.headers().items().toArray(
                            new HeaderPart[0] ) )
                            clone.section().headers().add(
                                h );
                        for( HeaderPart v0 : (HeaderPart[])source.headers().items().toArray(
                            new HeaderPart[0] ) )
                        {
                            final ContainerNode content;
                            if( !v0.isLinked() || v0.getCount() != 1 || (content = v0.content()) == null
                                || content.hasContent() )
                                clone.section().headers().add(
                                    v0.copy( true ) );
                        }
                    }
                }
                if( root.kind() == 8 )
                    clone.section().content().append( root );
                // With flag 1, the section after the built one takes a copy of the start section's
                // page props and its section format.
                if( (flags & 1) != 0 )
                {
                    final SectionContainer following = (SectionContainer)clone.section().nextSibling;
                    if( following != null )
                    {
                        final Node2 start = d.start;
                        final Node2 startSection = start.ancestor( 2 );
                        following.props = (PageProps)((SectionContainer)(startSection != null ? startSection
                            : start)).props.copy();
                        copySectionFormat( following.content().firstChild() );
                    }
                }
                if( !clone.body().hasContent() )
                    clone.body().remove();
                done = true;
            }
        }
    }

    public final Node2 currentInsertPoint()
    {
        final NodeRange d = range;
        return insertPointFor( current() != null ? current()
            : d.start );
    }

    public final Node2 insertPointFor( Node2 d )
    {
        // Defaults to root. A node at insertPoint's level, or a level-3 table under pendingTable
        // at level 6, is placed at insertPoint itself.
        if( insertPoint == null )
            insertPoint = root;
        if( d.level() == insertPoint.level() )
            return insertPoint;
        if( pendingTable && d.level() == 3
            && TreeUtil.isTableKind( d.kind() )
            && insertPoint.level() == 6 )
            return insertPoint;
        Node2 g;
        // Climbs, from root in fixed mode or from insertPoint otherwise, to the first ancestor at
        // the node's level, jumping over kind-3 parents. If none is found, non-fixed mode descends
        // through the containers' last children instead; the result may be null.
        if( fixedInsert )
        {
            g = root;
            while( g != null && g.level() != d.level() )
            {
                g = g.parent();
                if( g != null && g.kind() == 3 )
                    g = g.parent();
            }
        }
        else
        {
            g = insertPoint;
            while( g != null && g.level() != d.level() )
            {
                g = g.parent();
                if( g != null && g.kind() == 3 )
                    g = g.parent();
            }
            if( g != null )
                return g;
            // Otherwise follow the containers' links.
            for( g = insertPoint; g != null && g.isContainer()
                && g.level() != d.level(); g = ElementIterator.nodeOf( ((ContainerNode)g).lastChild ) )
            {
            }
        }
        return g;
    }

    /**
     * Set section-local formatting.
     *
     * @param defn Node to assign formats to.
     */
    public final void copySectionFormat( final Node2 defn )
    {
        // The reference is the first cell of a table-kind start below level 6, otherwise the
        // start's section ancestor, or the start itself.
        if( (flags & 1) != 0 && defn != null
            && defn.kind() == 8 )
        {
            final SectionDefinition def = (SectionDefinition)defn;
            final NodeRange d = range;
            Node2 g = d.start;
            if( TreeUtil.isTableKind( g.kind() )
                && g.level() != 6 )
            {
                g = TreeUtil.firstCell( g, true );
            }
            else
            {
                final Node2 section = g.ancestor( 8 );
                if( section != null )
                    g = section;
            }
            if( g != null && g.kind() == 8 )
            {
                final SectionDefinition ref = (SectionDefinition)g;
                // The target gets a copy of the reference props with its own inherited text
                // properties, and cell properties when either has text, laid over them. Without
                // carried props it is a plain copy. The grid always comes from the reference.
                if( props != null )
                {
                    final StyleProperties
                        sectProps = readProps( def ),
                        tgtProps = (StyleProperties)ref.props.copy();
                    def.props = tgtProps;
                    if( sectProps.hasAny( StyleProperties.textPropertyIds )
                        || tgtProps.hasAny( StyleProperties.textPropertyIds ) )
                        sectProps.copyTo( tgtProps,
                            StyleProperties.cellPropertyIds );
                    sectProps.copyTo( tgtProps,
                        StyleProperties.textPropertyIds );
                }
                else
                    def.props = (StyleProperties)ref.props.copy();
                def.grid = (TileGrid)ref.grid.copy();
            }
        }
    }

    /**
     * Create tree around affected region.
     *
     * @param array The node being wrapped.
     */
    public final void buildRegion( final Node2 array )
    {
        if( done )
            return;
        final Node2 defn = root;
        // Builds only when root's level differs from the node's and root is not a fixed kind-21
        // node. The body grid is kept across the reset.
        if( defn.level() != array.level()
            && !(defn.kind() == 21
                && defn.isFixed()) )
        {
            final ContentBuilder clone = builder;
            clone.init( defn );
            final TileGrid orig =
                (TileGrid)clone.body().grid.copy();
            clone.reset();
            clone.body().grid = orig;
            copySectionFormat( clone.body().lastChild() );
            done = true;
        }
    }

    /**
     * Create a region around the whole root.
     *
     * @param reset Whether the builder is reset after it is started.
     */
    public final void buildWholeRegion( final boolean reset )
    {
        if( done )
            return;
        Node2 defn = root;
        final ContentBuilder clone = builder;
        clone.init( defn );
        // Sets finished as well as done, so later implicit sections are skipped.
        if( reset )
            clone.reset();
        clone.apply( BuildMode.FULL, false );
        done = true;
        finished = true;
    }

    static
    {
        final IntArrayBuilder ints = new IntArrayBuilder();
        ints.insert( ints.size, 15,
            StyleProperties.textPropertyIds );
        ints.insert( ints.size, 6,
            StyleProperties.cellPropertyIds );
        INHERITED_PROPERTIES = ints.toArray();
    }
}
