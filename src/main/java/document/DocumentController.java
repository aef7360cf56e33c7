package document;

import app.util.ByteKey;
import app.util.ComparisonContext;
import app.util.Crc32Table;
import app.util.IndexedList;
import app.util.IntSet;
import app.util.ListUtil;
import app.util.MapLookup;
import app.util.PageSetup;
import app.util.Stack2;
import app.util.StringUtil2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The base class responsible for building a document tree. The parser invokes
 * these callbacks to add various elements like paragraphs, tables, and fields.
 */
public abstract class DocumentController implements Searchable, Resolver {

    public final ContentTarget styleRegistry = new ContentTarget();
    /**
     * The document being worked on.
     */
    public final Document document;
    /**
     * Ids of the lists that must exist in the document.
     */
    public final ArrayList nodeIds = new ArrayList();
    public final StyleProperties fieldRegistry = new StyleProperties();
    public final ArrayList pendingNodes = new ArrayList();
    public final ParagraphStyleSet paragraphRegistry = new ParagraphStyleSet();
    /**
     * Bookmark references keyed by name, linked to their shapes at the end of parsing.
     */
    public final HashMap numberedItems = new HashMap();
    /**
     * The current parent node.
     */
    public ContainerNode currentNode;
    public final TileGrid lastNode = new TileGrid();
    /**
     * The open fields and the nodes they span.
     */
    public final BuildState state;
    public final ComparisonContext lookupTable = new ComparisonContext();
    public final ParserHandler listener;
    /**
     * Nodes that could not be added to the current node yet.
     */
    public final ArrayList pendingElements = new ArrayList();
    /**
     * Nodes queued to be moved into a paragraph once it is closed.
     */
    public final ArrayList rangeList = new ArrayList();
    /**
     * The observer for this document.
     */
    public final Observer observer;
    public final TagHandler finisher;
    public final ParentRef parent;
    public final LayoutHolder layoutState2;
    public static final int[] columnWidths = {60, 120, 80, 130, 70, 260};
    public final ArrayList rowList = new ArrayList();
    public final ArrayList blockList = new ArrayList();
    public final ArrayList inlineList = new ArrayList();
    /**
     * Named items to lookup later.
     */
    public final HashMap namedItems = new HashMap();
    /**
     * The named items in the order they were added.
     */
    public final ArrayList orderedItems = new ArrayList();
    public boolean flagged;
    public PageSetup currentStyle;
    public ListOverride sectionTemplate;
    public final IntSet sizeIndex = new IntSet(0);
    public final HashMap cellMap = new HashMap();
    public final HashMap cellsByRow = new HashMap();
    public final HashMap indexMap = new HashMap();
    public final HashMap auxiliaryMap = new HashMap();
    public final HashMap supplementaryMap = new HashMap();
    public final HashMap internedBytes = new HashMap();
    public final HashMap referenceMap = new HashMap();
    public boolean pendingFlag;
    public ResourceTable layoutState;
    public boolean dirty;
    public String startAnchor;
    public String endAnchor;
    public boolean active;
    public final ContentTarget tempStyles = new ContentTarget();
    public final IntSet flagIndex = new IntSet(4);
    public final CompatTracker compat = new CompatTracker();
    public final MeasureContext measures = new MeasureContext();
    public final LoadSettings settings = new LoadSettings();
    /** Whether the text keeps its whitespace as read. */
    public boolean keepWhitespace;
    public boolean hasWarnings;

    /**
     * Initializes a new instance of the {@link DocumentController} class.
     *
     * @param destination document.
     * @param contentParser
     */
    public DocumentController(Document destination, ParentRef contentParser, int thread, ParserHandler listener, Observer observer, TagHandler finisher) {
        this.document = destination;
        this.currentNode = document;
        Objects.requireNonNull(contentParser);

        /*
         * Initialize the state
         */
        state = new BuildState();
        state.nodeStack = new Stack2();
        state.openStack = new Stack2();
        HashMap startNodes = new HashMap();
        state.startNodes = startNodes;
        state.endNodes = new HashMap();
        state.activeItems = new ArrayList();
        ParseContext context = new ParseContext(0);
        context.items = new ArrayList();
        context.registry = new HashMap();
        context.cache = new HashMap();
        context.index = new HashMap();
        context.table = new HashMap();
        context.startNodes = startNodes;
        state.parseContext = context;

        this.parent = contentParser;
        this.listener = listener;
        this.observer = observer;
        this.finisher = finisher;
        LayoutHolder fs = new LayoutHolder();
        fs.stack = new Stack2();
        this.layoutState2 = fs;
    }

    public static void configureHeading(GridCell level, String text, int indent, int row) {
        level.setKind(0);
        level.setTitle(text);
        NumericValue numberFormat = new NumericValue();
        numberFormat.addTabStop(new TabStop(indent * 20, 6, 0));
        level.getProps().setBorder(numberFormat);
        level.getProps().setMarginRight(row);
        level.getProps().setRowSpan(-720);
    }

    public static void sortAndReindex(ArrayList shapes) {
        if (shapes.size() == 0) {
            return;
        }
        ShapeOrder.sort(shapes);
        for (int i = 0; i < shapes.size(); i++) {
            ShapeNode s = (ShapeNode) shapes.get(i);
            s.setIdValue(i);
        }
    }

    /**
     * Changes the specified flag into one relative to the inherited value.
     */
    public static void toggleFlag(ComparisonConfig handler, int column) {
        FlagValue cur = (FlagValue) handler.attributes.get(column);
        if (cur == FlagValue.ENABLED || cur == FlagValue.DISABLED) {
            FlagValue v = (FlagValue) handler.getInherited(column, true);
            if (cur == v) {
                v = FlagValue.INHERITED;
            } else {
                v = FlagValue.INVERTED;
            }
            handler.attributes.set(column, v);
        }
    }

    public final byte[] internBytes(byte[] key) {
        ByteKey byteKey = new ByteKey(key);
        HashMap table = internedBytes;
        byte[] cur = (byte[]) MapLookup.get(table, byteKey);
        if (cur == null) {
            Crc32Table.put(table, byteKey, key);
            return key;
        }
        return cur;
    }

    /**
     * Updates the flag states of every style in the lookup table and of its base style.
     */
    public final void refreshColumns() {
        int[] cols = columnWidths;
        for (int column = 0; column < 6; column++) {
            int col = cols[column];
            for (Integer id : (Iterable<Integer>) lookupTable) {
                ComparisonConfig handler = this.getDocument().styles.getByIndex(id, false);
                toggleFlag(handler, col);

                // Also update the base style
                handler = handler.getBaseStyle();
                if (handler != null)
                    toggleFlag(handler, col);
            }
        }
    } //end refreshColumns()

    /**
     * Ensures that every referenced list exists in the document.
     */
    public final void ensureTemplates() {
        for (int i = 0; i < nodeIds.size(); i++) {
            int partId = (Integer) nodeIds.get(i);
            if (this.getDocument().lists.getList(partId) == null) {
                List2 ll = new List2(this.getDocument(), partId);
                if (sectionTemplate == null) {
                    int idx = this.getDocument().lists.nextListId();
                    sectionTemplate = new ListOverride(this.getDocument(), idx, 2, idx);
                    this.getDocument().lists.addTemplate(sectionTemplate);
                    configureHeading(sectionTemplate.levels.get(0), "\0.", 36, 720);
                    configureHeading(sectionTemplate.levels.get(1), "\u0001.", 72, 1440);
                    configureHeading(sectionTemplate.levels.get(2), "\u0002.", 108, 2160);
                    configureHeading(sectionTemplate.levels.get(3), "\u0003.", 144, 2880);
                    configureHeading(sectionTemplate.levels.get(4), "\u0004.", 180, 3600);
                    configureHeading(sectionTemplate.levels.get(5), "\u0005.", 216, 4320);
                    configureHeading(sectionTemplate.levels.get(6), "\u0006.", 252, 5040);
                    configureHeading(sectionTemplate.levels.get(7), "\u0007.", 288, 5760);
                    configureHeading(sectionTemplate.levels.get(8), "\b.", 324, 6480);
                } else {
                    // re-add the levels
                    for (int lvl = 0; lvl < 9; lvl++) {
                        LevelStyle newLevel = new LevelStyle(ll.id, lvl);
                        newLevel.overridden = true;
                        ll.definition.levels.add(newLevel);
                    }
                }
                ll.overrideId = sectionTemplate.id;
                this.getDocument().lists.addList(ll);
            }
        }
    }

    /**
     * Closes the current body and section, then opens a new section with a body.
     */
    public final void appendSectionBreak() {
        endNode(3);
        endNode(2);

        // Start a new section
        SectionContainer insertedNode = new SectionContainer(getDocument());
        currentNode.appendNode(insertedNode);
        currentNode = insertedNode;

        // attach the section body
        ContainerBase child = new ContainerBase(this.getDocument(), 1);
        this.currentNode.appendNode(child);
        this.currentNode = child;
    }

    /**
     * Closes the open fields, wrapping their nodes or inserting field begin and end markers.
     */
    public final void flushPending() {
        while (true) {
            Stack2 open = (Stack2) state.openStack;
            if (open.size() <= 0) {
                return;
            }
            Key2 id = (Key2) open.pop();
            ArrayList contextNodes = state.getContextNodes(id);

            if (contextNodes != null) {
                ContainerNode rootContainer = ((Node2) contextNodes.get(0)).getParentNode();
                // Move up to the table level the field belongs to
                if ((rootContainer.getNodeType() == 5 && id.getType() == 2) || (rootContainer.getNodeType() == 6 && id.getType() == 3) || (rootContainer.getNodeType() == 7 && id.getType() == 4)) {
                    contextNodes.clear();
                    ListUtil.add(contextNodes, rootContainer);
                    rootContainer = rootContainer.getParentNode();
                } else if (rootContainer.getNodeType() == 7 && id.getType() == 3) {
                    contextNodes.clear();
                    Node2 cell = (TableCell) rootContainer;
                    ListUtil.add(contextNodes, (TableRow) cell.getParent());
                    rootContainer = (Table) ((TableRow) cell.getParent()).getParent();
                } else if (rootContainer.getNodeType() == 6 && id.getType() == 2) {
                    contextNodes.clear();
                    Node2 row = (TableRow) rootContainer;
                    ListUtil.add(contextNodes, (Table) row.getParent());
                    rootContainer = ((Table) row.getParent()).getParentNode();
                }

                if (rootContainer.canContain((Node2) id)) {
                    ContainerNode complexField = (ContainerNode) id;
                    Node2 contextNode = (Node2) contextNodes.get(0);
                    contextNode.getParentNode().insertBefore(complexField, contextNode, false);
                    int cnt = contextNodes.size();
                    for (int i = 0; i < cnt; i++) {
                        Node2 node = (Node2) contextNodes.get(i);
                        complexField.appendChild(node);
                    }
                    continue;
                }

                // If the field can't wrap its nodes then we add field markers.
                Node2 beginNode = (Node2) ((HashMap) state.startNodes).get(id);
                Node2 endNode = (Node2) ((HashMap) state.endNodes).get(id);
                for (Node2 ftmp = endNode; ftmp.getParentNode() != null; ftmp = ftmp.getParentNode()) {
                    if (ftmp.getParentNode().getNodeType() == 3) {
                        endNode = ftmp;
                        break;
                    }
                }
                if (FieldNode.isValidField(beginNode, endNode)) {
                    Document doc = beginNode.getDocument();
                    FieldNode field = (FieldNode) id;
                    if (field.fieldId == -1) {
                        field.fieldId = field.getDocument().getFieldIds().allocate(IdGenerator.next());
                    }
                    int markerId = field.fieldId;

                    FieldBegin fieldStart = new FieldBegin(doc, field);
                    FieldEnd fieldEnd = new FieldEnd(doc, markerId);
                    fieldStart.fieldEnd = fieldEnd;
                    beginNode.getParentNode().insertBefore(fieldStart, beginNode, false);
                    endNode.getParentNode().insertBefore(fieldEnd, endNode, true);
                }
            }
        }
    }

    /**
     * Moves the queued range nodes that belong to the current paragraph's container into the paragraph.
     */
    public final void removeStaleRefs() {
        ContainerNode br = this.currentNode;
        ParagraphNode brpara = (ParagraphNode) ((br instanceof ParagraphNode) ? br : null);
        if (brpara != null) {
            ContainerNode para = brpara.getAncestor(0);
            if (para != null) {
                for (int i = 0; i < this.rangeList.size(); i++) {
                    Node2 placer = ((RangeEntry) this.rangeList.get(i)).node;

                    if (((RangeEntry) this.rangeList.get(i)).container == para) {
                        if (brpara.canContain(placer)) {
                            brpara.appendChild(placer);
                            this.rangeList.remove(i);
                            --i;
                        }
                    }
                }
            }
        }
    } //removeStaleRefs()

    /**
     * Applies the resolved start and end anchors to the document.
     */
    public final void resolveTargets() {
        if (StringUtil2.hasText(startAnchor)) {
            int tmp = this.resolve(-1, startAnchor);
            if (tmp >= 0) {
                this.getDocument().range.start = tmp;
            }
        }

        if (StringUtil2.hasText(endAnchor)) {
            int tmp = this.resolve(-1, endAnchor);
            if (tmp >= 0) {
                this.getDocument().range.end = tmp;
            }
        }
    }

    /**
     * Links the bookmark references to the ids of their named shapes.
     */
    public final void linkBookmarks() {
        for (Map.Entry entry : (Set<Map.Entry>) numberedItems.entrySet()) {
            String key = (String) entry.getKey();

            // Lookup our container shape
            ShapeNode si1 = (ShapeNode) MapLookup.get(namedItems, key.substring(1));
            if (si1 == null) {
                continue;
            }

            // Lookup our bookmarks
            NamedRefEntry bmi = (NamedRefEntry) entry.getValue();
            ShapeNode si2 = (ShapeNode) MapLookup.get(namedItems, bmi.startName.substring(1));
            if (si2 != null) {
                bmi.startId = si2.getId();
            }

            si2 = (ShapeNode) MapLookup.get(namedItems, bmi.endName.substring(1));
            if (si2 != null) {
                bmi.endId = si2.getId();
            }

            si1.properties.set(4156, entry.getValue());
        }
    }

    /**
     * Walks the ordered items and links each one to the item it names.
     */
    public final void fixSequence() {
        HashMap hash = new HashMap();

        for (Object obj : orderedItems) {
            ShapeNode si = (ShapeNode) obj;

            String name = (String) si.properties.get(142);
            if (StringUtil2.hasText(name) && !StringUtil2.areEqual(si.getName(), name)) {
                ShapeNode si2 = (ShapeNode) MapLookup.get(namedItems, name);
                if (si2 != null && !hash.containsKey(si2.getId())) {
                    si.setProp(138, si2.getId());

                    if (si.getId() != si2.getId()) {
                        Integer target = si2.getId();
                        if (!hash.containsKey(target)) {
                            Crc32Table.put(hash, target, Boolean.FALSE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the queued nodes to the current paragraph.
     */
    public final void flushParagraphs() {
        if (pendingElements.size() == 0) {
            return;
        }
        ContainerNode table;
        if (this.currentNode.getNodeType() == 8) {
            table = (ParagraphNode) currentNode;
        } else {
            table = (ParagraphNode) this.currentNode.getNodeByIndex(8, -1, false);
        }

        if (table == null) {
            table = new ParagraphNode(getDocument());
            this.currentNode.appendChild(table);
        }

        int cnt = this.pendingElements.size();
        for (int i = 0; i < cnt; i++) {
            Node2 entry = (Node2) this.pendingElements.get(i);
            Marker marker = entry instanceof Marker ? (Marker) entry : null;
            if (marker != null && ((ArrayList) state.activeItems).size() > 0) {
                marker.markHandled();
            }
            table.appendNode(entry);
        }

        pendingElements.clear();
    }

    public final void appendElement(Node2 node) {
        if (currentNode.canContain(node)) {
            appendToCurrent(node);
            if (node.getCategory() != 6) {
                state.register(node);
                this.getStyles().lastNode = node;
            }
            return;
        }

        Marker marker = node instanceof Marker ? (Marker) node : null;
        if (marker != null && marker.getMarkerType() == 1) {
            if (((ArrayList) state.activeItems).size() <= 0) {
                Node2 node2 = currentNode.lastChild;
                if (node2 != null) {
                    Stack2 open = (Stack2) state.openStack;
                    Node2 end = open.size() == 0 ? null : (Node2) ((HashMap) state.endNodes).get((Key2) open.peek());

                    // The marker closes right after the open field's end node
                    if (node2 == end) {
                        ContainerNode temp = findOpenNode(open.size() > 0 ? (Key2) open.peek() : null);
                        if (temp != null) {
                            temp.appendChild(node);
                            marker.markHandled();
                            return;
                        }
                    }
                }
            }
        }

        // Queue the node until a paragraph can take it
        ListUtil.add(pendingElements, node);
    }

    /**
     * Inserts the node before or after the target inside the root node.
     *
     * @param target
     */
    public final void insertNode(ContainerNode root, Node2 node, Node2 target, boolean after) {
        if (after) {
            if (target == root.lastChild) {
                root.appendNode(node);
            } else {
                root.insertBefore(node, target, true);
            }
        } else {
            root.insertBefore(node, target, false);
        }

        // Add it to the grid if possible
        Holder gb = node instanceof Holder ? (Holder) node : null;
        if (gb != null) {
            TileGrid cr = gb.getGrid();

            this.layoutState2.register(cr, node);
        }
    }

    public final void appendTable(SectionContainer parent, HeaderPart insertedNode) {
        if (parent.getHeaders().find(HeaderKey.fromId((Integer) insertedNode.headerType)) == null) {
            insertNode(parent, insertedNode, parent.getLastChildNode(), false);
            return;
        }
        HeaderPart header = parent.getHeaders().find(HeaderKey.fromId((Integer) insertedNode.headerType));
        ParagraphNode para = new ParagraphNode(header.getDocument());
        para.properties.put(1000, parent.getDocument().styles.getByIdentifier(0, true).value);

        // Insert a paragraph at the start of the existing header
        header.insertBefore(para, header.getFirstChild(), false);

        // Move the nodes of the new header in front of it
        while (insertedNode.hasChildNodes()) {
            header.insertBefore(insertedNode.lastChild, header.firstChild, false);
        }
    }

    /**
     * Checks that the parent is set.
     */
    public final void checkParent() {
        Objects.requireNonNull(parent);
    } //end checkParent()

    /** Records that reading skipped or guessed something, and tells the parent. */
    public final void markWarning() {
        hasWarnings = true;
        parent.warning();
    }

    public final TokenStream getReader() {
        return getStyles();
    }

    public final void registerCell(ShapeNode cell) {
        if (cell != null && cell.drawingInfo.getDrawingType() == 8) {
            Resource resource = (Resource) cell;
            if (resource.getContent() != null && cell.groupId == 0) {
                cellsByRow.put(this.cellsByRow.size(), resource);
            }

            int sizeKey = cell.sizeKey;
            if (sizeKey > 0) {
                this.sizeIndex.put(false, cell, sizeKey);
            }

            int groupId = cell.groupId;
            if (groupId > 0) {
                if (!this.cellMap.containsKey(groupId)) {
                    this.cellMap.put(cell.groupId, new IndexedList());
                }
                ((IndexedList) MapLookup.get(cellMap, cell.groupId)).insert(cell.groupIndex, cell);
            }
        }
    }

    /**
     * Sets the cell spacing of the rows of floating tables.
     */
    public final void applyEmbeddedFormatting(Table table) {
        if (table.getOpCode() == 11 && !this.getDocument().styles.identifiers.contains(105)) {
            RowCollection tableRows = table.getRows();
            ChildIterator rows = com.kwad.components.ad.feed.widget.s_2.B(tableRows, tableRows);

            while (rows.hasNext()) {
                GridComparer rowProps = ((TableRow) rows.next()).formatting;
                rowProps.setValue(4020, 10);
                rowProps.setValue(4320, 10);

                rowProps.setValue(4300, 0);
                rowProps.setValue(4310, 0);
            }
        }
    }

    /**
     * Queues {@code first} to be placed into {@code last} later. If {@code last} is null,
     * then {@link #currentNode} is used instead.
     *
     * @param first The node to place
     * @param last  The node it belongs to.
     */
    public final void addRange(Node2 first, Node2 last) {
        if (last == null) {
            last = currentNode;
        }

        if (!last.isComposite()) {
            last = last.getAncestor(0);
        }

        RangeEntry range1 = new RangeEntry();
        range1.node = first;
        range1.container = last;
        ListUtil.add(rangeList, range1);
    }

    public final void endNode(int expected) {
        // Sanity check to see if we're in sync or not
        if (currentNode.getNodeType() != expected) {
            throw new IllegalStateException(StringUtil2.format("End of node is out of sync. Expected {0} but got {1}.", Integer.valueOf(expected), Integer.valueOf(currentNode.getNodeType())));
        }

        // Place the queued nodes before closing a body
        if (currentNode.getNodeType() == 3 && (rangeList.size() > 0 || pendingElements.size() > 0)) {
            closeLevel((ContainerBase) currentNode);
        }

        // Move up the tree
        currentNode = currentNode.getParentNode();
    }

    /**
     * Resolves the given placeholder.
     *
     * @param type          The value returned when the placeholder isn't registered.
     * @param placeholderId The placeholder to resolve.
     * @return The registered index or {@code type} if none was found.
     */
    @Override
    public final int resolve(int type, Object placeholderId) {
        return (Integer) MapLookup.getOrDefault(indexMap, placeholderId, type);
    }

    @Override
    public final Reference findReference(String name) {
        // No leading pound signs
        if (StringUtil2.startsWith(5, name, "#")) {
            name = name.substring(1);
        }

        // This is the cached reference
        if (StringUtil2.hasText(name)) {
            if (referenceMap.containsKey(name)) {
                return (Reference) this.referenceMap.get(name);
            }
        }
        return (Reference) null;
    }

    @Override
    public final ShapeNode getItemByName(String name) {
        return (ShapeNode) MapLookup.get(namedItems, name);
    }

    @Override
    public final void addItem(ShapeNode shape) {
        if (active) {
            ListUtil.add(blockList, shape);
            return;
        }
        ListUtil.add(inlineList, shape);
    }

    /**
     * Gets the document being written to.
     */
    @Override
    public Document getDocument() {
        return document;
    }

    /**
     * Temporarily makes the specified node the current node and notifies the observer.
     *
     * @param node The node to make current.
     */
    public final void pushNode(ContainerNode node) {
        flushParagraphs();

        // Save the original node
        ContainerNode oldNode = currentNode;

        currentNode = node;

        // Fire off the notification so the specific writer can process it
        observer.handle(this);

        flushParagraphs();

        // Put things back to the way they were
        currentNode = oldNode;
    }

    @Override
    public final boolean isFlagSet() {
        return flagged;
    }

    @Override
    public final void setFlag(boolean value) {
        flagged = value;
    }

    public final void applyFlag(ListNumbering grid, int table) {
        int key;
        int val;

        switch (table) {
            case 1:
                key = 1000;
                val = 0;
                break;
            case 3:
                key = 4005;
                val = 105;
                break;
            default:
                throw new IllegalArgumentException(Concat.join(table, "null\r\nParameter name: type\r\nParameter value: "));
        }

        if (!grid.contains(key)) {
            ComparisonConfig value = (ComparisonConfig) flagIndex.get(table);

            if (value != null && value.identifier != val) {
                grid.set(key, value.value);
            }
        }
    }

    @Override
    public final void addNamedItem(ShapeNode item, String name) {
        namedItems.put(name, item);
        ListUtil.add(orderedItems, item);
    }

    @Override
    public final void addReference(String name, Reference reference) {
        if (StringUtil2.hasText(name)) {
            referenceMap.put(name, reference);
        }
    }

    // The shape reader's names for the members above.
    public final PropsBase findShapeType(String id) { return findReference(id); }

    public final void addShapeType(String id, Props properties) { addReference(id, (Reference) properties); }

    public final ShapeNode findShape(String id) { return getItemByName(id); }

    public final void registerShapeId(ShapeNode shape, String id) { addNamedItem(shape, id); }

    public final void addZOrderedShape(ShapeNode shape) { addItem(shape); }

    public final boolean usesRawUnits() { return isFlagSet(); }

    public final void setInGroup(boolean inGroup) { setFlag(inGroup); }

    public final String resolveRelationship(String id) { return resolveName(id); }

    public final void readBinData() { update(); }

    public final void finish(boolean isDirty) {
        // Done parsing
        this.finisher.complete(this, this.styleRegistry);

        if (isDirty) {
            dirty = true;
        }
    }

    /**
     * Adds a node that contains children and makes it the current node.
     *
     * @param node
     */
    public final void appendNode(ContainerNode node) {
        currentNode.appendNode(node);

        // We are the new current node
        this.currentNode = node;
    }

    /**
     * Adds the node after the last child of the current node.
     *
     * @param node
     */
    public final void appendToCurrent(Node2 node) {
        ContainerNode cn = currentNode;
        insertNode(cn, node, cn.lastChild, true);
    }

    /**
     * Finds the paragraph that holds the last container node of the specified field.
     *
     * @param field
     * @return
     */
    public final ContainerNode findOpenNode(Key2 field) {
        ArrayList contextNodes = state.getContextNodes(field);

        for (int i = contextNodes.size() - 1; i >= 0; i--) {
            Node2 node = (Node2) contextNodes.get(i);
            if (node.isContainer()) {
                ContainerNode tile = (ContainerNode) contextNodes.get(i);
                while (tile != null && tile.getNodeType() != 8) {
                    tile = tile.getParentContainer();
                }
                return tile;
            }
        }
        return null;
    }

    /**
     * Ends the specified node with a paragraph holding the queued nodes.
     *
     * @param cp
     */
    public final void closeLevel(ContainerBase cp) {
        // If it is not a paragraphNode at the end, then we need to insert it
        if (cp.getLastChild() instanceof ParagraphNode) {
            return;
        }
        ParagraphNode para = new ParagraphNode(cp.getDocument());
        currentNode.appendNode(para);
        currentNode = para;

        removeStaleRefs();

        // Insert the pending elements into the paragraph
        flushParagraphs();
        endNode(8);
    }

    public abstract Layout createLayout(int i, int emitFlag);

    public abstract boolean isFieldMode();

    public abstract boolean isListMode();

    public abstract boolean isSectionMode();

    public abstract boolean isTableMode();

    @Override
    public abstract TokenStream getStyles();

    public abstract CodeRateTask getPart(int type);

    @Override
    public abstract String resolveName(String name);

    @Override
    public abstract void update();
}
