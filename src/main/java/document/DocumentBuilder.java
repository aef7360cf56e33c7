package document;

import java.io.EOFException;
import java.util.ArrayList;
import app.view.ShapeWrapper;
import app.util.Stack2;
import app.util.BinaryReader;
import app.util.ImageCodec;
import app.util.StringUtil;
import app.util.StringUtil2;
import app.util.ListUtil;
import app.util.ByteSource;
import app.util.SeriesEffect;
import app.util.WordSplitter;
import app.util.WordChunk;
import app.util.ImageScanner;
import app.util.ImageInfo;
import app.util.ExifReader;
import app.util.ExifHeader;
import app.util.Cursor;

/**
 * Provides methods for document creation.
 *
 */
public final class DocumentBuilder implements PropertySink {
    public Stack2 tableStack;

    public ChartSettings document;

    public Node2 cursorNode;
    public ContainerNode cursorParent;

    public TileGrid pendingAttributes;

    public ShapeWrapper revisionView;

    public Stack2 currentSection;

    public Stack2 currentRow;

    public Stack2 sectionProps;

    public ExtensionHandler extensionHandler;

    public final PropertyMap2 defaultProps = PropertyMap2.create();
    public int pendingOffset;

    public Story mainStory = new Story();

    /** 0 turns a carriage return into a new paragraph, 1 into a line break. */
    public int lineBreakMode = 0;

    /**
     * Initializes a new document builder for the specified document.
     *
     * @param document the document to build
     */
    public DocumentBuilder(ChartSettings document) {
        setDocument(document);
    }

    public DocumentBuilder() {
        ChartSettings doc = new ChartSettings(1);
        Config settings = Config.DEFAULT;
        long size = doc.layout.size;

        settings.getClass();
        Bootstrap.init();
        setDocument(doc);
    }

    /** @return {@code true} if the current position is at the start of a block. */
    public final boolean isAtBlockStart() {
        for (Node2 d = currentSection().firstChild; d != null && d != currentNode(); d = d.nextSibling) {
            if (d.getNodeType() != 9 && d.getNodeType() != 10) return false;
        }
        return true;
    }

    /**
     * Moves the document builder insertion position to the specified node.
     *
     * @param node the node to move to
     */
    public final void moveTo(Node2 node) {
        Node2 node2;
        Node2 node3;
        if (node == null) throw new NullPointerException("node");
        if (node.getDocument() != document) throw new IllegalArgumentException("The node belongs to a different document.");
        if (node.getParent() == null) throw new IllegalArgumentException("Parent cannot be null.");

        if (node.getNodeType() == 8 || node.getNodeClass() == 6) {
            cursorNode = node;
            cursorParent = node.getParent();
        } else if (TreeUtil.isBlockType(node.getNodeType())) {
            SectionDefinition s2 = TreeUtil.findParagraph(node, true);
            node2 = s2;
            if (node2 == null) throw new IllegalStateException("There is no paragraph next to the specified node.");
            this.cursorNode = s2.hasChildNodes() ? s2.firstChild : s2;
            if (this.cursorNode != null) this.cursorParent = this.cursorNode.getParent();
        } else {
            if (!node.isComposite() || node.getNodeClass() != 3) throw new IllegalStateException("The node must be a block or an inline.");

            ContainerNode c2 = (ContainerNode) node;
            node3 = c2.getNodeByIndex(8, 0, true);
            node2 = node3;
            if (node2 == null) throw new IllegalStateException("The block level node doesn't contain paragraph.");
            this.cursorNode = node2;
            this.cursorParent = this.cursorNode.getParent();
        }
        this.pendingOffset = 0;

        if (isInSection()) {
            setPropertyMap(currentSection().grid);
        } else {
            // Take the attributes of the nearest inline node, looking backwards first.
            if (!(currentNode() instanceof InlineNode)) {
                node3 = currentNode();
                while (node3 != null && !(node3 instanceof InlineNode)) {
                    node3 = node3.previousSibling;
                }
            } else {
                node3 = currentNode();
            }
            Node2 node4 = node3;
            if (node4 != null) {
                setPropertyMap(((InlineNode)node3).props);
            } else {
                for (node4 = currentNode(); node4 != null && !(node4 instanceof InlineNode); node4 = node4.nextSibling);

                if (node4 != null) {
                    setPropertyMap(((InlineNode)node4).props);
                } else {
                    setPropertyMap(currentSection().grid);
                }
            }
        }
    }

    /** Commits collected pending attributes. */
    @Override
    public final void commitPending() {
        pendingAttributes.commit();
        if (isInSection() || currentSection().isHidden()) {
            currentSection().grid.commit();
        }
    }

    /** @return the default paragraph property map for the current context. */
    public final PropertyMap2 getPropertyMap() {
        TableState s = currentTableState();
        PropertyMap2 d = defaultProps;
        if ((s == null || !(currentTableState().state == 1)) && currentSection() != null && currentSection().getCurrentParentOfType() instanceof TableCell) {
            d = currentSection().getOwnerCell().properties;
        }
        return d;
    }

    /** @return the lazily created {@link ShapeWrapper} of this builder. */
    public final ShapeWrapper getRevisionView() {
        if (revisionView == null) {
            revisionView = new ShapeWrapper(this, document);
        }
        return revisionView;
    }

    /**
     * @return the cursor of the current paragraph.
     */
    public final Cursor getCurrentCursor() {
        return currentSection().getCursor();
    }

    public final void setDocument(ChartSettings document) {
        document.getClass();
        if (document == this.document) return;
        this.document = document;

        cursorNode = null;

        pendingAttributes = new TileGrid();
        currentSection = null;
        currentRow = null;

        revisionView = null;
        tableStack = new Stack2();

        setupSection(0, 0, 0);
    }

    @Override
    public final Object getAttributeValue(int key) {
        return currentStory2().getAttributeValue(key);
    }

    /** @return a copy of the current set of pending attributes applied to the inserted text and nodes. */
    public final TileGrid currentAttributes() {
        return (TileGrid) pendingAttributes.deepClone();
    }

    @Override
    public final Object getAttribute(int key) {
        return currentStory2().getPropertyValue(key);
    }

    @Override
    public final Object getStoredObject(int key) {
        Object value = getRevisionView().getAttributes().getStored(key, false);
        if (value != null) {
            return value;
        }
        return getSettings().getAttributes().getStored(key, true);
    }

    @Override
    public final Object getStyleProperty(int type) {
        return pendingAttributes.getValue(type);
    }

    @Override
    public final void setStyleId(int id) {
        pendingAttributes.setStyleIndex(id);
    }

    public final void insertText(String text, boolean simulateWordLineBreaks) {
        if (text == null) throw new NullPointerException("text");

        int[] ranges = NameUtil.ranges;

        // Normalize line feeds to carriage returns.
        if (text.indexOf(10) != -1) {
            StringBuilder f = new StringBuilder(text);
            String m1 = LabelDefaults.CRLF;
            ListUtil.replaceAll(f, m1, LabelDefaults.CR);
            ListUtil.replaceAll(f, LabelDefaults.LF, LabelDefaults.CR);
            text = f.toString();
        }

        int i1 = 0;
        while (i1 <= text.length()) {
            int i2 = text.indexOf('\r', i1);
            if (i2 != -1) {
                int len = i2 - i1;
                if (len > 0) {
                    int i4 = i1 + len;
                    insertTextRun(text.substring(i1, i4));
                }

                switch (lineBreakMode) {
                    case 0:
                        insertParagraph();
                        break;
                    case 1:
                        insertRun(LabelDefaults.LINE_BREAK);
                        break;
                    default:
                        throw new IllegalArgumentException();
                }

                i1 = i2 + 1;
            } else {
                int len = text.length() - i1;
                if (len > 0) insertTextRun(text.substring(i1, i1 + len));
                if (simulateWordLineBreaks) insertParagraph();
                break;
            }
        }
    }

    public final void insertTextRun(String text) {
        boolean isRtl = getRevisionView().isRightToLeft();

        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int b = CharClassifier.classify(ch, 0);
            boolean left = b == 0;
            boolean right = (b == 1 || b == 2);

            if ((isRtl && left) || (!isRtl && right)) {
                // The text has characters of the opposite direction, so it is split into chunks.
                String currentText = text;

                WordSplitter split=new WordSplitter(currentText, getSettings().isRightToLeft() ? 1 : 0, null);
                ArrayList<WordChunk> words = split.split(getSettings().isRightToLeft());

                for (int j = 0, ns2 = words.size(); j < ns2; j++) {
                    Object obj2 = words.get(j);
                    WordChunk pt = (WordChunk)obj2;

                    FlagValue flagValue = FlagValue.of(pt.getKind());
                    TileGrid tileGrid = currentAttributes();
                    tileGrid.setProperty(265, flagValue);

                    if (pt.hasMark()) {
                        tileGrid.setProperty(340, 1037);
                    }

                    TextNode textNode = new TextNode(document, pt.text, tileGrid);
                    insertNode(textNode);
                }
                return;
            }
        }

        // All characters share the current direction.
        insertRun(text);
    }

    public final void insertRun(String text) {
        TextNode textNode = new TextNode(document, text, currentAttributes());
        insertNode(textNode);
    }

    public final FieldStart insertFieldStart(int fieldType) {
        flushOffset();
        TileGrid attrValue = currentAttributes();

        Node2 currNode = currentNode();
        SectionDefinition section = currentSection();

        FieldStart start = new FieldStart(section.getDocument(), (TileGrid)attrValue.deepClone(), fieldType);

        FieldFactory.attach(start, currNode, section, null);
        return start;
    }

    public final void insertBreakType(int break_type) {
        insertParagraph();
        document.getClass();
        SectionProperties res = (SectionProperties)currentRow().properties.deepClone();

        SectionContainer container = new SectionContainer(document, res);

        RowFormat rowFormat = container.getRowFormat();
        Integer integer = break_type;
        rowFormat.properties.set(2030, integer);

        container.appendChild(new ContainerBase(document, 1));

        document.insertChild(container, currentRow(), true);
        container.getSectionNode().insertChildRange(currentSection(), null, container.getSectionNode().lastChild);
    }

    public final boolean canInsertBreak(boolean throwException) {
        boolean isNotInMainStory = currentSection().getStory().kind != 1;
        boolean isInTable = (currentTableState() != null);

        if (throwException) {
            if (isNotInMainStory) throw new IllegalStateException("Cannot insert the requested break outside of the main story.");
            if (isInTable) throw new IllegalStateException("Cannot insert the requested break inside a table.");
        }
        return throwException || (!isNotInMainStory && !isInTable);
    }

    /**
     * Inserts a new paragraph after the current one.
     *
     * Returns the current paragraph afterwards.
     */
    public final SectionDefinition insertParagraph() {
        flushOffset();
        currentSection();

        document.getClass();
        ContainerNode paragraph  = new SectionDefinition(document, currentStory(), currentAttributes());

        ContainerNode parent = currentSection().getParent();

        parent.insertChild(paragraph, currentSection(), true);

        if (isInSection()) {
            moveTo(paragraph);
        } else {
            paragraph.insertChildRange(currentNode(), null, paragraph.lastChild);
        }

        document.getClass();
        return currentSection();
    }

    public final boolean isInSection() {
        return (currentNode().getNodeType() == 8);
    }

    public final void insertFieldText(String field) {
        FieldFactory.insertText(field, currentAttributes(), currentNode(), currentSection(), null);
    }

    public final FieldNode insertFieldWithCode(String address,
                                              String screenTip,
                                              String targetFrame,
                                           boolean hasCode) {
        FieldStart start = insertFieldStart(88);
        HyperlinkCode field = new HyperlinkCode();
        field.screenTip = (screenTip == null ? "" : screenTip);
        field.target = (targetFrame == null ? "" : targetFrame);
        if (hasCode) field.setAddress(address);
        else {
            String sub = StringUtil.getSubAddress(address);
            field.subAddress = (sub != null ? sub : "");
            field.setAddress(StringUtil.getAddress(address));
        }

        insertFieldText(field.toFieldCode());

        TileGrid attrValue = currentAttributes();
        Node2 currNode = currentNode();
        SectionDefinition section = currentSection();
        FieldEnd end = new FieldEnd(section.getDocument(), (TileGrid)attrValue.deepClone(), 88);
        FieldFactory.attach(end, currNode, section, null);
        return new FieldNode(start, end, null);
    }

    public final void insertTextInStructuredTag(String text) {
        flushOffset();
        boolean rejected = false;
        if (currentNode().getParent().getNodeType() == 28) {
            int tagType = ((FieldNode)currentNode().getParent()).control.getType();
            switch (tagType) {
                case 4:
                case 13:
                    rejected = true;
                    break;
                case 5:
                case 6:
                case 12:
                    DocumentBuilder builder = new DocumentBuilder();
                    builder.insertTextInStructuredTag(text);
                    String finalText = "";
                    finalText = builder.document.getText();
                    StringBuilder sb = new StringBuilder();
                    // Clean the text from new line characters.
                    for (int i = 0; i < finalText.length(); i++) {
                        switch (finalText.charAt(i)) {
                            case '\n':
                            case '\f':
                            case '\r':
                            case '\u000b':
                                continue;
                            default:
                                sb.append(finalText.charAt(i));
                                break;
                        }
                    }
                    insertText(sb.toString(), false);
                    return;
            }

            if (rejected) {
                throw new IllegalStateException("Can not insert text into this StructuredDocumentTag.");
            }
        }
        ChartSettings doc = this.document;

        TextContext textContext = new TextContext(doc.context);
        TextParser textParser = new TextParser();

        TextInserter inserter = new TextInserter(textParser, 50, textContext);
        inserter.insert(this, text);
    }

    public final InlineFrame insertInline(Node2 beforeNode) {
        InlineFrame inlineFrame = new InlineFrame(document, new FrameProps(), currentAttributes());
        beforeNode.getParent().insertChild(inlineFrame, beforeNode, false);
        return inlineFrame;
    }

    public final Resource insertImageBytes(byte[] imageData) {
        return insertImage(imageData, 2, 2, -1.0, -1.0, 0, false);
    }

    public final Resource insertImage(byte[] imageData, int left, int top, double width, double height, int savedState, boolean lockAspectRatio) {
        byte[] data = imageData;
        if (imageData == null) throw new NullPointerException("imageBytes");
        boolean isGif = ImageCodec.isGif(imageData);
        if (isGif) {
            ImageScanner scanner = new ImageScanner(imageData, null);
            scanner.scan();
        }

        boolean modern;

        CompatibilitySettings s = document.settings.compatibility;
        int version = s.version;
        modern = !(version <= 12 && version != 0);
        Resource frameNode;

        if (modern) {
            frameNode = new Resource(this.document, (byte) 0);
            ImageHolder imageHolder = new ImageHolder();
            imageHolder.shapeType = ShapeNames.of("rect");
            ShapeData sp = new ShapeData();
            imageHolder.shapeData = sp;

            sp.getHolder().owner = this.document;

            ShapeFill fill = new ShapeFill(1);
            fill.reference = new ShapeFillRef(this.document.getFillTarget(), "");
            fill.properties = new FillProps();
            imageHolder.fill = fill;
            frameNode.setShapeType(75);
            frameNode.setImageHolder(imageHolder);
        } else {
            frameNode = new Resource(document, (75));
        }

        SizeF size = null;

        if (ImageCodec.isImage(imageData)) {
            int mode = modern ? 6 : 2;
            ImageFrame frame = frameNode.getImageFrame();

            SizeF pageSize = new SizeF(getRowFormat().getWidth(), getRowFormat().getHeight());
            SizeF requestedSize = new SizeF(width, height);
            data = frame.codec.resample(imageData, pageSize, requestedSize, mode);

            if (modern) {
                ImageInfo info = ImageCodec.readInfo(data);

                int pixelWidth = info.pixelWidth;
                int pixelHeight = info.pixelHeight;
                double horizontalResolution = info.horizontalResolution;
                double verticalResolution = info.verticalResolution;

                ImageHolder resImage = (ImageHolder)frameNode.imageHolder;
                ShapeData sd = resImage.shapeData;
                sd.getHolder().getClass();

                // The preview is made from the original bytes.
                ByteSource source = new ByteSource(imageData, true);
                byte[] lowBytes;

                try {
                    Bitmap pixels = ImageLoader.load(source, document);

                    pixels.resize(PixelMath.scale(pixelWidth, horizontalResolution), PixelMath.scale(pixelHeight, verticalResolution));
                    pixels.applyChanges();

                    lowBytes = pixels.toByteArray(true);
                } finally {
                    source.close();
                }

                sd.getHolder().effects = new SeriesEffect(0);

                String extensionUri = "{96DAC541-7B7A-43D3-8B79-37D633B846F1}";

                ChartSettings owner = this.document;
                PhysicalEffect localEffect = new PhysicalEffect();
                localEffect.owner = owner;
                localEffect.imageData = lowBytes;

                ExtensionEntry customEffect = new ExtensionEntry(extensionUri, null);
                customEffect.data = localEffect;

                SeriesEffect effects = (SeriesEffect)sd.getHolder().effects;
                effects.put(customEffect, true, extensionUri);
            }
        }

        if (modern && isGif) {
            ImageHolder imageholder = (ImageHolder)frameNode.imageHolder;
            imageholder.shapeData.getHolder().imageData = data;

            ImageCodec.isGif(data);
            ByteSource source = new ByteSource(data, true);
            ImageInfo info;
            try {
                source.seek(6L);
                BinaryReader reader = new BinaryReader(source, 1);

                info = ImageInfo.of((reader.readInt16() & 0xFFFF), 0.0, (reader.readInt16() & 0xFFFF));
            } finally {
                source.close();
            }
            size = new SizeF(info.getWidth(), info.getHeight());
        } else {
            ImageFrame frame = frameNode.getImageFrame();
            frame.setImageBytes(data);
        }

        frameNode.attributes = currentAttributes();

        frameNode.setHorizontalAnchor(left);
        frameNode.setLeft(0.0);
        frameNode.setVerticalAnchor(top);
        frameNode.setTop(0.0);
        frameNode.setWrapType(savedState);

        frameNode.getLayoutInfo().setAspectRatioLocked(true);
        insertNode(frameNode);

        double imageRotation = 0.0;

        // Apply the JPEG EXIF orientation.
        if (!lockAspectRatio && (modern && ImageCodec.isJpeg(data))) {
            imageRotation = 0.0;
            ImageCodec.isJpeg(data);
            int orientation = 1;
            ByteSource source = new ByteSource(data, true);
            try {
                // Lets the EOFException handler below compile.
                if (false) {
                    throw (EOFException) null;
                }
                ExifReader reader = new ExifReader(source);
                reader.readShort();
                short marker = ImageCodec.readMarker(reader, true);

                while (true) {
                    if (marker != -39) {
                        short length = reader.readShort();

                        long pos = source.getPosition() + (length & 0xFFFF) - 2L;

                        if ((marker & 0xFFFF) != 65505 || !StringUtil2.equalsWithMode(5, new String(reader.readBytes(6)), "Exif")) {
                            source.seek(pos);
                            marker = ImageCodec.readMarker(reader, true);
                            continue;
                        }
                        short value = new ExifHeader(reader).orientation;
                        if (value != 0) {
                            orientation = (value & 0xFFFF);
                            break;
                        }
                    }
                    orientation = 1;
                    break;
                }
            } catch (EOFException e) {
            } finally {
                source.close();
            }

            if (orientation != 1) {
                int orient = 0;
                switch (orientation) {
                    case 2:
                        orient = 1;
                        break;
                    case 4:
                    case 5:
                    case 7:
                        orient = 2;
                        break;
                }

                if (orient != 0) {
                    LayoutInfo layoutINFO=frameNode.getLayoutInfo();
                    layoutINFO.setFlip(orient);
                }
                switch (orientation) {
                    case 8:
                    case 7:
                        imageRotation = 270.0;
                        break;
                    case 3:
                        imageRotation = 180.0;
                        break;
                    case 6:
                    case 5:
                        imageRotation = 90.0;
                        break;
                    default:
                        imageRotation = 0.0;
                        break;
                }
            }
        }
        frameNode.applySize(width, height, size, imageRotation);

        if (imageRotation > 0.0) {
            LayoutInfo layoutInfo = frameNode.getLayoutInfo();
            layoutInfo.setRotation(imageRotation);
        }

        return frameNode;
    }

    /** @return the {@link ShapeWrapper} of the current paragraph. */
    public final ShapeWrapper getSettings() {
        return currentSection().getShapeWrapper();
    }

    /** @return the row format of the current section. */
    public final RowFormat getRowFormat() {
        return currentRow().getRowFormat();
    }

    /** @return the current cell or {@code null} if there is no current paragraph. */
    public final TableCell getCurrentCell() {
        if (currentSection() == null) return null;
        return currentSection().getCurrentCell();
    }

    public final ExtensionHandler getExtensionHandler() {
        if (extensionHandler == null) {
            extensionHandler = new ExtensionHandler(this);
        }
        return extensionHandler;
    }

    public final void insertBreak(int break_type, boolean fail_when_unsupported) {
        boolean paragraph_just_started = false;

        switch (break_type) {
            case 0:
                insertParagraph();
                return;

            case 1:
                if (canInsertBreak(fail_when_unsupported)) {
                    paragraph_just_started = isAtBlockStart() && !isInSection();
                    insertRun(LabelDefaults.PAGE_BREAK);

                    ChartSettings doc = document;
                    CompatibilitySettings s = doc.settings.compatibility;

                    // A break at the start of a paragraph is followed by a new paragraph, depending on the compatibility settings.
                    if (paragraph_just_started && (!s.hasOption(59) || s.isCompatMode())) {
                        insertParagraph();
                    }
                }
                return;

            case 2:
                if (canInsertBreak(fail_when_unsupported)) {
                    insertRun(LabelDefaults.COLUMN_BREAK);
                }
                return;

            case 3:
                if (canInsertBreak(fail_when_unsupported)) {
                    insertBreakType(0);
                }
                return;

            case 4:
                if (canInsertBreak(fail_when_unsupported)) {
                    insertBreakType(1);
                }
                return;

            case 5:
                if (canInsertBreak(fail_when_unsupported)) {
                    insertBreakType(2);
                }
                return;

            case 6:
                if (canInsertBreak(fail_when_unsupported)) {
                    insertBreakType(3);
                }
                return;

            case 7:
                if (canInsertBreak(fail_when_unsupported)) {
                    insertBreakType(4);
                }
                return;

            case 8:
                insertRun(LabelDefaults.INLINE_BREAK);
                return;

            default:
                if (fail_when_unsupported) throw new IllegalStateException("Unknown break type.");
                return;
        }
    }

    /** Starts a new section on a new page and returns its first paragraph. */
    public final SectionDefinition newSection() {
        insertBreak(5, true);
        return currentSection();
    }

    /**
     * Moves the text position to a character index in the specified paragraph.
     * @param index the character offset to go to. Negative counts from the end.
     * @param sd move relative to this paragraph.
     */
    public final void moveToCharIndex(int index, SectionDefinition sd) {
        // Relative to the beginning.
        if (index >= 0) {
            NodeWalker walker = NodeWalker.fromStart(sd);
            Node2 node=null;
            while (node != sd) {
                walker.advance(null, true, true, true, false, true, null);
                node = walker.current;

                if (walker.isLeaving() && (!node.isComposite() || node.getNodeClass() != 6 || index != 0)) continue;

                int len = 0;
                if (node.isComposite()) len = ((ContainerNode)node).getPlainText().length();
                else len = node.getLength();
                int e = index - len;
                if (index == 0 || e < 0) {
                    moveTo(node);
                    this.pendingOffset = index;
                    return;
                }
                index = e;
            }
            throw new IllegalStateException("The character index is too large.");
        } else {
            // Relative to the end.
            NodeWalker walker = NodeWalker.fromEnd(sd);
            Node2 node;
            while (walker.current != sd || !walker.isLeaving()) {
                node = walker.current;
                int len = 0;
                if (node.isComposite()) len = ((ContainerNode)node).getPlainText().length();
                else len = node.getLength();
                index += len;
                if (index >= 0) {
                    moveTo(node);
                    this.pendingOffset = index;
                    return;
                }

                while (walker.advance(null, false, true, true, false, true, null) && walker.isLeaving() && walker.current != sd) {
                }
            }
            throw new IllegalStateException("The character index is too small.");
        }
    }

    /** Replaces the pending attributes with a copy of the given ones. */
    public final void setPropertyMap(RunSet attributes) {
        pendingAttributes = new TileGrid(attributes);
    }

    /** @return a copy of the style properties of the current paragraph. */
    public final StyleProperties currentStory() {
        return (StyleProperties)currentSection().props.deepClone();
    }

    /** @return the node from the current cursor position. */
    public final Node2 currentNode() {
        Node2 n = ((cursorNode != null && cursorNode.getParent() == null) ? cursorParent : cursorNode);
        if (n != null && n.getNodeClass() == 2) {
            Node2 child = ((ContainerNode)n).getFirstChildNode();
            if (child == null) child = ((SectionContainer)n.getAncestor(2)).getSectionNode().getFirstChildNode();
            n = child;
        }
        n = (n != null) ? n : document.getMainSection().getSectionNode().getFirstChildNode();
        return n;
    }

    /** @return the current node or {@code null} if the current node is a paragraph. */
    public final Node2 currentNodeOrNull() {
        return isInSection() ? null : currentNode();
    }

    /** @return the paragraph at the cursor. */
    public final SectionDefinition currentSection() {
        return isInSection() ? (SectionDefinition)currentNode() : (SectionDefinition)currentNode().getAncestor(8);
    }

    /** @return the current state of the table inserter. */
    public final TableState currentTableState() {
        return (tableStack.size() > 0) ? (TableState)tableStack.peek() : null;
    }

    /** @return the section that contains the story of the current paragraph. */
    public final SectionContainer currentRow() {
        return (SectionContainer) currentSection().getStory().getParent();
    }

    /** @return the story properties for the current context. */
    public final Story currentStory2() {
        if (currentTableState() == null || currentTableState().state == 3) {
            if (currentSection() != null && currentSection().getCurrentParentOfType() instanceof TableCell) {
                return ((TableCell)currentSection().getCurrentCell()).props;
            }
            return mainStory;
        }
        return mainStory;
    }

    /** Starts a new cell, starting a table and a row first if needed. */
    public final TableCell startCell() {
        flushOffset();
        if (currentTableState() == null) {
            startTable();
        }

        if (currentTableState().state == 1) {
            TableState rowState = currentTableState();
            if (rowState.state != 1) throw new IllegalStateException("Cannot start a row in this state.");

            TableRow lastRow = (TableRow)rowState.table.getLastChild();
            DocumentBuilder owner = rowState.owner;
            PropertyMap2 rowPr;
            if (lastRow != null) {
                rowPr = (PropertyMap2)lastRow.properties.deepClone();
                ((PropertyMap2)owner.getPropertyMap().deepClone()).applyTo(rowPr, null);
            } else {
                rowPr = (PropertyMap2)owner.getPropertyMap().deepClone();
            }
            TableRow row = rowState.row = new TableRow(owner.document, rowPr);
            rowState.table.appendChild(row);
            rowState.state = 2;
        }

        if (currentTableState().state == 3) {
            currentTableState().endCell();
        }

        TableState cellState = currentTableState();
        if (cellState.state != 2) throw new IllegalStateException("Cannot start a cell in this state.");

        DocumentBuilder owner = cellState.owner;
        TableCell cell = new TableCell(owner.document, (Story)owner.currentStory2().deepClone());
        cellState.row.appendChild(cell);
        SectionDefinition paragraph = new SectionDefinition(owner.document, owner.currentStory(), owner.currentAttributes());
        cell.appendChild(paragraph);
        owner.moveToCharIndex(0, paragraph);
        cellState.state = 3;
        return cell;
    }

    /** Ends any open cell and row and removes the current table from the stack. */
    public final void endTable() {
        if (currentTableState() == null) throw new IllegalStateException("Cannot end a table while not building a table.");

        TableState oldState = currentTableState();
        if (oldState.state == 3) oldState.endCell();
        if (oldState.state == 2) oldState.endRow();
        if (oldState.state != 1) throw new IllegalStateException("Cannot end a table in this state.");

        SectionDefinition para = (SectionDefinition)oldState.table.getNextNode();
        DocumentBuilder owner = oldState.owner;
        owner.moveToCharIndex(0, para);
        ((PropertySink)owner.getExtensionHandler().owner).setParagraphProperty(3030, (Integer)0);
        ((PropertySink)owner.getExtensionHandler().owner).setParagraphProperty(3040, (Integer)0);
        oldState.state = 0;
        oldState.table = null;
        tableStack.pop();
    }

    /** Ends the current row. */
    public final void endRow() {
        if (currentTableState() == null) throw new IllegalStateException("Cannot end a row while not building a table.");

        TableRow row = currentTableState().endRow();
        if (revisionView != null && revisionView.isHidden()) {
            row.properties.setProperty(4520, Boolean.valueOf(true));
        }
    }

    /**
     * Runs a {@link FieldFactory} search from the current position.
     */
    public final FieldResult findNode(int type, boolean forward) {
        return FieldFactory.find(type, forward, currentAttributes(), currentNode(), currentSection(), null);
    }

    /**
     * Starts a new table at the current position.
     *
     * @return the created table
     */
    public final TableCell startTable() {
        TableState s = new TableState();
        s.owner = this;
        tableStack.push(s);

        TableState state = currentTableState();
        if (state.state != 0) throw new IllegalStateException("Cannot start a table in this state.");
        DocumentBuilder owner = state.owner;
        if (!owner.isAtBlockStart()) {
            owner.insertParagraph();
        }
        TableCell table = state.table = new TableCell(owner.document);
        owner.currentSection().getParent().insertChild(table, owner.currentSection(), false);
        state.state = 1;
        return state.table;
    }

    /** Inserts a bookmark at the current position. */
    public final BaseSpecifier insertBookmark(String name, String data) {
        flushOffset();
        return FieldFactory.bookmark(name, data, currentAttributes(), currentNode(), currentSection());
    }

    /** Inserts a form field of the given type at the current position. */
    public final Layout insertFormControl(int form_type, String default_code, String status_text) {
        Layout dataField = new Layout(document, form_type, !StringUtil2.hasText(status_text), status_text, currentAttributes());

        StyleCollection styles = this.document.styles;
        int styleId = FieldFactory.getStyleIndex(form_type);
        Style style = styles.getById(styleId);
        dataField.runs.setValue(50, style.id);

        insertNode(dataField);
        SectionDefinition data = new SectionDefinition(document);
        StyleCollection styles_2 = this.document.styles;

        int paragraphStyleId;
        switch (form_type) {
            case 0:
                paragraphStyleId = 29;
                break;
            case 1:
                paragraphStyleId = 43;
                break;
            default:
                throw new IllegalArgumentException();
        }
        Style style_2 = styles_2.getById(paragraphStyleId);
        data.props.setValue(1000, style_2.id);
        dataField.getContent().add(data);

        InlineNode node;
        if (dataField.numbered) {
            node = new CheckboxNode(document, '\u0002', new TileGrid());
        } else {
            node = new TextNode(document, dataField.text, new TileGrid());
        }
        node.props.setValue(50, style.id);
        data.appendChild(node);
        if (StringUtil2.hasText(default_code)) {
            Node2 selected = currentNode();
            moveTo(data);
            insertText(" ", false);
            insertText(default_code, false);

            cursorNode = selected;
            if (selected != null) {
                cursorParent = selected.getParent();
            }
        }
        return dataField;
    }

    public final void insertNode(Node2 node) {
        flushOffset();
        if (currentTableState() != null && currentTableState().state == 1) {
            endTable();
        }

        if (isInSection()) currentSection().appendChild(node);
        else currentNode().getParent().insertChild(node, currentNode(), false);
    }

    public final void setupSection(int sectionIndex, int paragraphIndex, int characterIndex) {
        document.ensureLayout();
        SectionContainer container = (SectionContainer)document.getNodeByIndex(2, sectionIndex, false);
        if (container == null) throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: sectionIdx");
        container.getFirstChildNode();

        SectionDefinition section = (SectionDefinition)container.getSectionNode().getNodeByIndex(8, paragraphIndex, true);
        if (section == null) throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: paraIdx");

        moveToCharIndex(characterIndex, section);
    }

    /** Applies a pending character offset to the current text node. */
    public final void flushOffset() {
        int md = this.pendingOffset;
        if (md != 0) {
            this.pendingOffset = 0;
            Class<TextNode> c=TextNode.class;
            Object obj = this.currentNodeOrNull();
            TextNode node = (TextNode)(c.isInstance(obj) ? obj : null);
            if (node != null) node.splitAt(md);
        }
    }

    @Override
    public final void setParagraphProperty(int key, Object value) {
        ParaRef ref = (ParaRef)(ParaRef.class.isInstance(value) ? value : null);
        if (ref != null) {
            ref.owner = (getCurrentCell() != null ? getCurrentCell().getLinkedView() : getExtensionHandler());
        }
        currentStory2().setProperty(key, value);
    }

    @Override
    public final void setObjectProperty(int key, Object value) {
        pendingAttributes.setProperty(key, value);
        if (isInSection() || currentSection().isHidden()) {
             currentSection().grid.setProperty(key, value);
        }
    }

    @Override
    public final void flush() {
        currentStory2().flush();
    }
}
