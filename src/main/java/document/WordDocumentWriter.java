package document;

import com.blankj.utilcode.util.v_2;
import java.util.ArrayList;
import java.util.HashMap;
import plex.PermissionTable;
import support.DocumentEncryptor;
import support.FormatContext;
import app.util.ArrayUtil;
import util.BinaryWriter;
import util.ByteArrayBuffer;
import util.Container;
import util.Culture;
import util.DataStore;
import util.DateTime;
import util.Guid;
import core.HashAlgorithm;
import util.HashUtil;
import util.IntArrayList;
import util.IntList;
import core.IntMap;
import core.IntObjectMap;
import app.util.ListUtil;
import util.MapUtil;
import util.MemoryBuffer;
import app.util.NameIndex;
import util.ObjectStack;
import app.util.OleFile;
import util.OleStorage;
import util.Property;
import util.PropertyContainer;
import util.PropertySection;
import util.RandomSource;
import util.Rc4;
import util.SmartTagIndex;
import app.util.StringUtil;
import core.TextEncoding;
import util.TimeSpan;

public final class WordDocumentWriter extends NodeVisitor implements DocumentOutput {
    public static final Guid wordClsid = new Guid("00020906-0000-0000-C000-000000000046");
    public static final RunOptions plainRun = new RunOptions();
    public static final RunOptions richRun;
    public static final StyleSet emptyProps;
    public static final byte[] dataBlock;
    public RunSet lastRunProperties;
    public ShapeHandler shapeHandler;
    public int fieldDepth;
    public Container streamScope;
    public FormatContext formatContext;
    public DocumentEncryptor encryptor;
    public boolean inFieldResult;
    public FieldCache fieldCache;
    public int bookmarkCount;
    public Document document;
    public SaveContext context;
    public ObjectStack tableStates = new ObjectStack();
    public MemoryBuffer mainBuffer;
    public BinaryWriter mainWriter;
    public MemoryBuffer tableBuffer;
    public BinaryWriter tableWriter;
    public MemoryBuffer dataBuffer;
    public BinaryWriter dataWriter;
    public StringTable authorTable;
    public SectionPropWriter sectionPropWriter;
    public ParagraphPropWriter paraPropWriter;
    public TablePropWriter tablePropWriter;
    public CharPropWriter charPropWriter;
    public SubdocumentList subdocs;
    public SectionTable sectionTable;
    public HeaderPlex headerPlex;
    public Plex footnotePlex;
    public Plex endnotePlex;
    public CommentTable commentTable;
    public TextboxPlex textboxPlex;
    public TextboxPlex headerTextboxPlex;
    public Fib fib;
    public Plex chpBinTable;
    public Plex papBinTable;

    static {
        RunOptions options = new RunOptions();
        options.special = true;
        options.value = 0;
        richRun = options;
        emptyProps = new StyleSet();
        dataBlock = new byte[]{-1, -1, 1, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1, 1, 0, 0, 0, 0, 0, -1, -1, 0, 0, 2, 0,
                -1, -1, 0, 0, 0, 0, -1, -1, 0, 0, 2, 0, -1, -1, 0, 0, 0, 0};
    }

    public static String emptyIfTooLong(String s) {
        return s.length() > 255 ? "" : s;
    }

    @Override
    public final int visitOfficeMathStart(OfficeMath node) {
        skipUnsupported();
        return 0;
    }

    @Override
    public final void visitFileNode(FileNode node) {
        SubdocumentList subdocs = this.subdocs;
        LabelTable labels = subdocs.current().labels;
        int length = subdocs.current().text.length();
        LabelEntry entry = new LabelEntry();
        ((PlexList) labels.plex).add(length, entry);
        String name = node.fileName;
        ListUtil.add((ArrayList) labels.names, name);
    }

    @Override
    public final void visitCellEnd(TableCell cell) {
        // The last cell's state stays for the row end, which writes the row with it; markers may follow that cell.
        if (cell.getNextSiblingOfType(7) != null) {
            tableStates.pop();
        }
    }

    @Override
    public final int visitCellStart(TableCell cell) {
        boolean flatten = true;
        Document document = this.document;
        StyleState state = new StyleState();
        state.flattenStyle = false;
        int version = document.formatVersion;
        if (version != 10 && version != 11) {
            state.flattenStyle = true;
        } else {
            TableProperties rowProps = cell.getTable().getRow(0).properties;
            Style style = document.styles.getStyleById(rowProps.getStyleId(), false);
            TableStyle tableStyle = style instanceof TableStyle ? (TableStyle) style : null;
            if (tableStyle != null) {
                ArrayList conditions = tableStyle.getConditionalStyles().toList();
                int size = conditions.size();
                int index = 0;
                boolean hasUnknownFont;
                outer:
                while (true) {
                    if (index >= size) {
                        hasUnknownFont = false;
                        break;
                    }
                    Object item = conditions.get(index);
                    index++;
                    ConditionalStyle condition = (ConditionalStyle) item;
                    if (condition.hasRunProperties()) {
                        RunSet runProps = condition.getRunProperties();
                        int[] fontKeys = RunSet.fontKeys;
                        for (int k = 0; k < 4; k++) {
                            int key = fontKeys[k];
                            if (runProps.has(key)) {
                                FontReference font = (FontReference) runProps.get(key);
                                if (FontNames.known.lookup(font.getName()) == Integer.MIN_VALUE) {
                                    hasUnknownFont = true;
                                    break outer;
                                }
                            }
                        }
                    }
                }
                state.flattenStyle = hasUnknownFont;
            }
            int flags = rowProps.getFlags();
            state.flattenStyle = ((flags & 0x200) != 0 && (flags & 0x400) != 0 ? false : flatten) | state.flattenStyle;
        }
        state.cellFormat = cell.getCellFormat();
        tableStates.push(state);
        if (currentTableState().flattenStyle && ((TableRow) cell.getParentNode()).properties.getStyleId() != 11) {
            StringUtil.warn("Table style 0x{0:x2} can not be preserved and will be converted to direct formatting.",
                    ((TableRow) cell.getParentNode()).properties.getStyleId());
            skipUnsupported();
        }
        return 0;
    }

    @Override
    public final int visitAbsoluteTab(AbsoluteTab tab) {
        skipUnsupported();
        writeTextRun(StringUtil.repeat('\t', 1), tab.runProperties, plainRun);
        return 0;
    }

    @Override
    public final int visitBookmarkEnd(BookmarkEnd end) {
        if (!"_PictureBullets".equals(end.name) && bookmarkCount <= 16380) {
            SubdocumentList subdocs = this.subdocs;
            String name = end.name;
            subdocs.current().bookmarks.addEnd(subdocs.current().text.length(), name);
        }
        return 0;
    }

    // Content that has no representation in this format is dropped without a report.
    public final void skipUnsupported() {
    }

    @Override
    public final int visitBookmarkStart(BookmarkStart start) {
        if (!"_PictureBullets".equals(start.name)) {
            startBookmark(start);
        } else {
            skipUnsupported();
        }
        return 0;
    }

    public final void writeDocument() {
        SeparatorCollection separators = this.document.separators;
        int lastHeaderEnd = 0;
        writeHeaderStory(separators.get(0));
        writeHeaderStory(this.document.separators.get(1));
        writeHeaderStory(this.document.separators.get(2));
        writeHeaderStory(this.document.separators.get(3));
        writeHeaderStory(this.document.separators.get(4));
        writeHeaderStory(this.document.separators.get(5));
        this.subdocs.beginStory(0);
        for (Node2 node = this.document.firstChild; node != null; node = node.nextSibling) {
            SectionContainer section = (SectionContainer) node;
            SectionDescriptor descriptor = new SectionDescriptor();
            SprmWriter propWriter = this.sectionPropWriter;
            SectionProperties properties = section.properties;
            descriptor.data = new ByteBlock(propWriter.toSprms(properties));
            sectionTable.add(this.subdocs.position(), descriptor);
            section.getBody().acceptVisitor(this);
            writeHeaderStory(section.getHeaders().get(0));
            writeHeaderStory(section.getHeaders().get(1));
            writeHeaderStory(section.getHeaders().get(2));
            writeHeaderStory(section.getHeaders().get(3));
            writeHeaderStory(section.getHeaders().get(4));
            writeHeaderStory(section.getHeaders().get(5));
        }
        this.subdocs.endStory();
        if (writeStory(1, (SimplePlex) footnotePlex.items, null) | writeStory(2, headerPlex, null)
                | writeStory(3, commentTable.texts, null) | writeStory(4, (SimplePlex) endnotePlex.items, null)
                | writeTextboxStory(5) | writeTextboxStory(6)) {
            this.subdocs.beginStory(6);
            Paragraph lastParagraph = this.document.getLastSection().getBody().getLastParagraph();
            new Paragraph(this.document, lastParagraph.paragraphProperties, lastParagraph.markProperties).acceptVisitor(this);
            this.subdocs.endStory();
        }
        SubdocumentList subdocs = this.subdocs;
        int totalLength = subdocs.totalLength();
        int storyCount = subdocs.size();
        int storyIndex = 0;
        while (storyIndex < storyCount) {
            Object item = subdocs.get(storyIndex);
            storyIndex++;
            Subdocument subdoc = (Subdocument) item;
            int length = subdoc.text.length();
            subdoc.paragraphRuns.addEnd(length);
            subdoc.fieldChars.addEnd(totalLength);
        }
        // Character positions are turned into file offsets behind the 2048-byte FIB area.
        int storyCount1 = subdocs.size();
        int fileOffset = 2048;
        int storyIndex1 = 0;
        while (storyIndex1 < storyCount1) {
            Object item = subdocs.get(storyIndex1);
            storyIndex1++;
            Subdocument subdoc = (Subdocument) item;
            Plex paragraphRuns = subdoc.paragraphRuns;
            int k = 0;
            while (true) {
                IntList positions = (IntList) paragraphRuns.positions;
                if (k >= positions.size) {
                    break;
                }
                int fc = positions.get(k) * 2 + fileOffset;
                ((IntList) paragraphRuns.positions).set(k, fc);
                k++;
            }
            Plex characterRuns = subdoc.characterRuns;
            int m = 0;
            while (true) {
                IntList positions = (IntList) characterRuns.positions;
                if (m >= positions.size) {
                    break;
                }
                int fc = positions.get(m) * 2 + fileOffset;
                ((IntList) characterRuns.positions).set(m, fc);
                m++;
            }
            fileOffset += subdoc.text.length() * 2;
        }
        int storyCount2 = subdocs.size();
        int bookmarkOffset = 0;
        int storyIndex2 = 0;
        while (storyIndex2 < storyCount2) {
            Object item = subdocs.get(storyIndex2);
            storyIndex2++;
            Subdocument subdoc = (Subdocument) item;
            BookmarkTable source = subdoc.bookmarks;
            BookmarkTable target = subdocs.bookmarks;
            for (int k = 0; k < ((ArrayList) ((SimplePlex) source.starts).items).size(); k++) {
                int position = ((IntList) ((SimplePlex) source.starts).positions).get(k);
                BookmarkEntry entry = (BookmarkEntry) ((ArrayList) ((SimplePlex) source.starts).items).get(k);
                String name = entry.name;
                int columnInfo = entry.columnInfo;
                ListUtil.add((ArrayList) target.names, name);
                BookmarkEntry copy = new BookmarkEntry(name, -1, (short) columnInfo & 0xffff);
                int index = ((SimplePlex) target.starts).add(position + bookmarkOffset, copy);
                ((NameIndex) target.index).put(index, name, true);
            }
            for (int k = 0; k < ((ArrayList) ((SimplePlex) source.ends).items).size(); k++) {
                target.addEnd(((IntList) ((SimplePlex) source.ends).positions).get(k) + bookmarkOffset,
                        ((BookmarkEndEntry) ((ArrayList) ((SimplePlex) source.ends).items).get(k)).name);
            }
            bookmarkOffset += subdoc.text.length();
        }
        int storyCount3 = subdocs.size();
        int permissionOffset = 0;
        int idOffset = 0;
        int storyIndex3 = 0;
        while (storyIndex3 < storyCount3) {
            Object item = subdocs.get(storyIndex3);
            storyIndex3++;
            Subdocument subdoc = (Subdocument) item;
            PermissionTable source = subdoc.permissions;
            PermissionTable target = subdocs.permissions;
            int maxId = idOffset;
            for (int k = 0; k < ((ArrayList) ((SimplePlex) source.ends).items).size(); k++) {
                int position = ((IntList) ((SimplePlex) source.ends).positions).get(k);
                PermissionEnd end = (PermissionEnd) ((ArrayList) ((SimplePlex) source.ends).items).get(k);
                maxId = Math.max(maxId, end.id += idOffset);
                target.addEnd(position + permissionOffset, end);
            }
            for (int k = 0; k < ((ArrayList) ((SimplePlex) source.starts).items).size(); k++) {
                int position = ((IntList) ((SimplePlex) source.starts).positions).get(k);
                PermissionStart start = (PermissionStart) ((ArrayList) ((SimplePlex) source.starts).items).get(k);
                maxId = Math.max(maxId, start.id += idOffset);
                int index = ((SimplePlex) target.starts).add(position + permissionOffset, start);
                int id = start.id;
                ((IntMap) target.startIndex).put(id, index, true);
            }
            idOffset = maxId + 1;
            permissionOffset += subdoc.text.length();
        }
        int storyCount4 = subdocs.size();
        int smartTagOffset = 0;
        int storyIndex4 = 0;
        v_2 smartTags;
        while (true) {
            smartTags = subdocs.smartTags;
            if (storyIndex4 >= storyCount4) {
                break;
            }
            Object item = subdocs.get(storyIndex4);
            storyIndex4++;
            Subdocument subdoc = (Subdocument) item;
            v_2 source = subdoc.smartTags;
            IntList ids = (IntList) smartTags.a;
            int idBase = ids.size;
            for (int k = 0; k < ((ArrayList) ((PlexList) source.b).items).size(); k++) {
                ids.add(((IntList) source.a).get(k) + idBase);
                Plex starts = (PlexList) source.b;
                SmartTagStartEntry entry = (SmartTagStartEntry) ((ArrayList) starts.items).get(k);
                entry.endIndex += idBase;
                int position = ((IntList) starts.positions).get(k);
                ((PlexList) smartTags.b).add(position + smartTagOffset, entry);
                ArrayList infos = (ArrayList) source.g_3;
                SmartTagInfo info;
                if (k >= infos.size()) {
                    info = null;
                } else {
                    info = (SmartTagInfo) infos.get(k);
                }
                int typeIndex = info.typeIndex;
                SmartTagType type = (SmartTagType) ((IntObjectMap) source.d_3).get(typeIndex);
                info.typeIndex = smartTags.r(type.uri, type.element).index;
                ListUtil.add((ArrayList) smartTags.g_3, info);
                int n = 0;
                while (true) {
                    int[] nameIds = info.nameIds;
                    if (n >= nameIds.length) {
                        break;
                    }
                    nameIds[n] = smartTags.i(source.c(nameIds[n]));
                    int[] valueIds = info.valueIds;
                    valueIds[n] = smartTags.i(source.c(valueIds[n]));
                    n++;
                }
            }
            int k = 0;
            while (true) {
                Plex ends = (PlexList) source.c;
                if (k >= ((ArrayList) ends.items).size()) {
                    break;
                }
                SmartTagEndEntry entry = (SmartTagEndEntry) ((ArrayList) ends.items).get(k);
                entry.startIndex += idBase;
                int position = ((IntList) ends.positions).get(k);
                ((PlexList) smartTags.c).add(position + smartTagOffset, entry);
                k++;
            }
            smartTagOffset += subdoc.text.length();
        }
        int smartTagsLength = subdocs.totalLength();
        if (((IntList) smartTags.a).size != 0) {
            Plex starts = (PlexList) smartTags.b;
            starts.addEnd(smartTagsLength);
            Plex ends = (PlexList) smartTags.c;
            ends.addEnd(smartTagsLength);
            ArrayList startItems = (ArrayList) starts.items;
            int startCount = startItems.size();
            int k = 0;
            IntList startPositions;
            IntList endPositions;
            while (true) {
                startPositions = (IntList) starts.positions;
                endPositions = (IntList) ends.positions;
                if (k >= startCount) {
                    break;
                }
                int position = startPositions.get(k);
                SmartTagStartEntry entry = (SmartTagStartEntry) startItems.get(k);
                entry.depth = 0;
                for (int m = 0; m < startCount; m++) {
                    int start = startPositions.get(m);
                    int end = endPositions.get(m);
                    if (start == end || position >= start && position < end) {
                        entry.depth++;
                    }
                    if (start > position) {
                        break;
                    }
                }
                k++;
            }
            ArrayList endItems = (ArrayList) ends.items;
            int endCount = endItems.size();
            for (int m = 0; m < endCount; m++) {
                int position = endPositions.get(m);
                SmartTagEndEntry entry = (SmartTagEndEntry) endItems.get(m);
                entry.depth = 0;
                for (int n = 0; n < endCount; n++) {
                    int start = startPositions.get(n);
                    int end = endPositions.get(n);
                    if (start != end && position >= start && position < end) {
                        entry.depth++;
                    }
                    if (start > position) {
                        break;
                    }
                }
            }
        }
        int storyCount5 = subdocs.size();
        int labelOffset = 0;
        int storyIndex5 = 0;
        LabelTable labels;
        while (true) {
            labels = subdocs.labels;
            if (storyIndex5 >= storyCount5) {
                break;
            }
            Object item = subdocs.get(storyIndex5);
            storyIndex5++;
            Subdocument subdoc = (Subdocument) item;
            LabelTable source = subdoc.labels;
            if (((ArrayList) source.names).size() != 0) {
                for (int k = 0; k < ((ArrayList) source.names).size(); k++) {
                    int position = ((IntList) ((PlexList) source.plex).positions).get(k) + labelOffset;
                    LabelEntry entry = new LabelEntry();
                    ((PlexList) labels.plex).add(position, entry);
                    ArrayList targetNames = (ArrayList) labels.names;
                    ArrayList sourceNames = (ArrayList) source.names;
                    ListUtil.add(targetNames, k >= sourceNames.size() ? null : (String) sourceNames.get(k));
                }
            }
            labelOffset += subdoc.text.length();
        }
        int labelsLength = subdocs.totalLength();
        if (((ArrayList) labels.names).size() != 0) {
            ((PlexList) labels.plex).addEnd(labelsLength);
        }
        int mainLength = this.subdocs.totalLength();
        sectionTable.addEnd(mainLength);
        ((PlexList) footnotePlex.positions).addEnd(mainLength);
        commentTable.references.addEnd(mainLength);
        int commentRangeEnd = ((Subdocument) this.subdocs.get(0)).text.length() + 2;
        commentTable.rangeEnds.addEnd(commentRangeEnd);
        commentTable.rangeStarts.addEnd(commentRangeEnd);
        ((PlexList) endnotePlex.positions).addEnd(mainLength);
        ((PlexList) textboxPlex.breaks).addEnd(mainLength);
        ((PlexList) textboxPlex.entries).addEnd(mainLength);
        Plex headerTextboxBreaks = (PlexList) this.headerTextboxPlex.breaks;
        IntList headerPositions = (IntList) headerPlex.positions;
        int headerCount = headerPositions.size;
        if (headerCount > 0) {
            headerCount--;
            lastHeaderEnd = headerPositions.get(headerCount);
        }
        headerTextboxBreaks.addEnd(lastHeaderEnd);
        ((PlexList) this.headerTextboxPlex.entries).addEnd(mainLength);
    }

    public final TextboxPlex getTextboxPlex(int storyType) {
        if (storyType != 0) {
            if (storyType == 2) {
                return headerTextboxPlex;
            }
            if (storyType != 5) {
                if (storyType != 6) {
                    throw new IllegalStateException("Unexpected subdocument type.");
                }
                return headerTextboxPlex;
            }
        }
        return textboxPlex;
    }

    public final boolean writeTextboxStory(int storyType) {
        if (((Subdocument) subdocs.get(storyType)).text.length() > 0) {
            TextboxPlex plex = getTextboxPlex(storyType);
            TextboxEntry entry = new TextboxEntry();
            entry.id = -1;
            ((PlexList) plex.entries).add(((Subdocument) subdocs.get(storyType)).text.length(), entry);
            TextboxBreak textboxBreak = new TextboxBreak();
            textboxBreak.value = 65535;
            writeStory(storyType, (PlexList) plex.stories, textboxBreak);
            return true;
        }
        return false;
    }

    @Override
    public final int visitCommentEnd(Comment comment) {
        subdocs.endStory();
        return 0;
    }

    public final void writeHeaderStory(CompositeNode story) {
        subdocs.beginStory(2);
        headerPlex.add(subdocs.position(), null);
        if (story != null) {
            for (Node2 node = story.firstChild; node != null; node = node.nextSibling) {
                node.accept(this);
            }
            if (story.needsTrailingParagraph()) {
                new Paragraph(document).acceptVisitor(this);
            }
        }
        subdocs.endStory();
    }

    @Override
    public final int visitCommentRangeStart(CommentRangeStart start) {
        CommentTable comments = this.commentTable;
        int position = subdocs.position();
        int id = start.id;
        int index = comments.rangeStarts.add(position, null);
        comments.rangeStartIds.put(id, index, false);
        return 0;
    }

    public final void writeFieldSeparator(RunSet runProperties) {
        RunOptions options = richRun;
        subdocs.addFieldChar(new FieldChar(20, 255));
        writeTextRun(SpecialChars.FIELD_SEPARATOR, runProperties, options);
    }

    @Override
    public final int visitCommentRangeEnd(CommentRangeEnd end) {
        CommentTable comments = this.commentTable;
        int position = subdocs.position();
        int id = end.id;
        CommentRangeEndEntry entry = new CommentRangeEndEntry();
        comments.rangeEnds.add(position, entry);
        ((IntList) comments.rangeEndIds.ids).add(id);
        return 0;
    }

    public final void startBookmark(BookmarkStart start) {
        int count = bookmarkCount;
        if (count < 16380) {
            SubdocumentList subdocs = this.subdocs;
            String name = start.name;
            int columnInfo = start.columnInfo;
            BookmarkTable bookmarks = subdocs.current().bookmarks;
            int length = subdocs.current().text.length();
            ListUtil.add((ArrayList) bookmarks.names, name);
            BookmarkEntry entry = new BookmarkEntry(name, -1, (short) columnInfo & 0xffff);
            int index = ((SimplePlex) bookmarks.starts).add(length, entry);
            ((NameIndex) bookmarks.index).put(index, name, true);
        } else if (count == 16380) {
            skipUnsupported();
        }
        bookmarkCount++;
    }

    @Override
    public final int visitCommentStart(Comment comment) {
        CommentTable comments = this.commentTable;
        int position = this.subdocs.position();
        CommentEntry entry = new CommentEntry();
        entry.date = DateTime.EMPTY;
        entry.initials = comment.initials;
        entry.date = comment.date;
        String author = comment.author;
        ArrayList authors = comments.authors;
        if ((entry.authorIndex = authors.indexOf(author)) < 0) {
            entry.authorIndex = authors.size();
            ListUtil.add(authors, comment.author);
        }
        SaveContext context = comments.context;
        entry.id = context.commentRegistry.containsKey(comment) ? comment.id : -1;
        int id = comment.id;
        IntList ids = comments.commentIds;
        ids.add(id);
        int parentId = comment.parentId;
        if (parentId != -1) {
            int parentIndex = ids.indexOf(parentId);
            if (parentIndex >= 0) {
                entry.parentOffset = parentIndex - (ids.size - 1);
                entry.hasParent = 1;
            } else {
                StringUtil.warn("Unable to write parent reference for comment id: {0}.", comment.id);
            }
        }
        comments.references.add(position, entry);
        writeTextRun(SpecialChars.ANNOTATION_REF, comment.runProperties, richRun);
        this.subdocs.beginStory(3);
        CommentTable comments1 = this.commentTable;
        int textPosition = this.subdocs.position();
        comments1.texts.add(textPosition, null);
        return 0;
    }

    public final GridComparer preserveTableStyle(GridComparer properties) {
        if (currentTableState() == null || currentTableState().flattenStyle) {
            return properties;
        }
        return properties.expandStyle();
    }

    public final void writeFieldStart(int type, RunSet runProperties) {
        if (FieldTypes.isIgnored(type)) {
            fieldDepth++;
        } else {
            int flags = type == 95 ? -109 : 19;
            FieldChar fieldChar = new FieldChar(flags & 0xff, (byte) type & 0xff);
            subdocs.addFieldChar(fieldChar);
        }
        writeTextRun(SpecialChars.FIELD_START, runProperties, richRun);
    }

    public final void writeFieldEnd(FieldEnd end) {
        if (!FieldTypes.isIgnored(end.type)) {
            FieldChar fieldChar = new FieldChar(21, 0);
            int flags = (byte) StringUtil.setFlag(0, 128, end.hasSeparator) & 0xff;
            fieldChar.flags = flags;
            if (end.type == 95) {
                fieldChar.flags = (byte) ((byte) StringUtil.setFlag(fieldChar.flags = (byte) StringUtil.setFlag(flags, 16, true) & 0xff, 4, true) & 0xff | 8) & 0xff;
            } else {
                fieldChar.flags = (byte) StringUtil.setFlag(fieldChar.flags = (byte) StringUtil.setFlag(flags, 16, end.locked) & 0xff, 4, end.dirty) & 0xff;
            }
            subdocs.addFieldChar(fieldChar);
        }
        writeTextRun(SpecialChars.FIELD_END, end.runProperties, richRun);
        if (FieldTypes.isIgnored(end.type)) {
            fieldDepth--;
        }
    }

    @Override
    public final int visitPermissionStart(PermissionStart start) {
        SubdocumentList subdocs = this.subdocs;
        PermissionTable permissions = subdocs.current().permissions;
        int length = subdocs.current().text.length();
        int index = ((SimplePlex) permissions.starts).add(length, start);
        int id = start.id;
        ((IntMap) permissions.startIndex).put(id, index, true);
        return 0;
    }

    public final void writeTextRun(String text, RunSet runProperties, RunOptions options) {
        if (StringUtil.equals(text, "")) {
            return;
        }
        int start = subdocs.position();
        ListUtil.append(subdocs.current().text, text);
        int end = subdocs.position();
        if (runProperties == null) {
            runProperties = lastRunProperties;
        }
        CharacterSprms sprms = charPropWriter.build(runProperties, options, fieldDepth > 0);
        subdocs.current().characterRuns.addRange(start, end, sprms);
        lastRunProperties = runProperties;
    }

    @Override
    public final int visitPermissionEnd(PermissionEnd end) {
        SubdocumentList subdocs = this.subdocs;
        subdocs.current().permissions.addEnd(subdocs.current().text.length(), end);
        return 0;
    }

    public final boolean writeStory(int storyType, Plex plex, TextboxBreak textboxBreak) {
        if (((Subdocument) subdocs.get(storyType)).text.length() > 0) {
            subdocs.beginStory(storyType);
            plex.add(subdocs.position(), textboxBreak);
            new Paragraph(document).acceptVisitor(this);
            plex.addEnd(subdocs.position() + 2);
            subdocs.endStory();
            return true;
        }
        ((IntList) plex.positions).clear();
        ((ArrayList) plex.items).clear();
        return false;
    }

    @Override
    public final void visitFieldEnd(FieldEnd end) {
        if (end.type == 67) {
            inFieldResult = false;
        }
        writeFieldEnd(end);
    }

    public final SaveOptions getSaveOptions() {
        return (SaveOptions) context.saveOptions;
    }

    @Override
    public final int visitFieldSeparator(FieldSeparator separator) {
        int type = separator.type;
        if (type == 67) {
            inFieldResult = true;
        }
        FieldInfo info = (FieldInfo) MapUtil.get(getFieldMap(), separator);
        if (WriterHelpers.isPictureField(type) && WriterHelpers.hasPictureData(info)) {
            FieldInfo pictureInfo = (FieldInfo) MapUtil.get(getFieldMap(), separator);
            if (pictureInfo != null) {
                RunSet runProperties = separator.runProperties;
                RunOptions options = new RunOptions();
                options.special = true;
                options.hasObjectData = true;
                options.value = (int) dataBuffer.position();
                fieldDepth++;
                writeTextRun(Character.toString('\u0001'), runProperties, options);
                fieldDepth--;
                long start = dataBuffer.position();
                dataWriter.writeInt(0);
                dataWriter.writeShort((short) 68);
                BinaryWriter writer = dataWriter;
                byte[] padding = new byte[62];
                writer.buffer.write(padding, 0, 62);
                WriterHelpers.writePictureData(dataWriter, pictureInfo);
                long end = dataBuffer.position();
                dataBuffer.setPosition(start);
                dataWriter.writeInt((int) (end - start));
                dataBuffer.setPosition(end);
            }
            writeFieldSeparator(separator.runProperties);
            return 0;
        }
        if (info != null && ((FieldStart) info.start.node).fieldData != null) {
            if (type == 81 || type == 77) {
                FieldInfo pictureInfo = (FieldInfo) MapUtil.get(getFieldMap(), separator);
                if (pictureInfo != null) {
                    RunSet runProperties = separator.runProperties;
                    RunOptions options = new RunOptions();
                    options.special = true;
                    options.hasObjectData = true;
                    options.value = (int) dataBuffer.position();
                    fieldDepth++;
                    writeTextRun(Character.toString('\u0001'), runProperties, options);
                    fieldDepth--;
                    dataWriter.writeInt(((FieldStart) pictureInfo.start.node).fieldData.length + 68);
                    dataWriter.writeShort((short) 68);
                    BinaryWriter writer = dataWriter;
                    byte[] padding = new byte[62];
                    writer.buffer.write(padding, 0, 62);
                    dataWriter.writeBytes(((FieldStart) pictureInfo.start.node).fieldData);
                }
                writeFieldSeparator(separator.runProperties);
                return 0;
            }
        }
        FieldCode code = separator.code;
        if (code != null) {
            RunSet runProperties = separator.runProperties;
            int codeType = code.kind;
            RunOptions options = new RunOptions();
            options.special = true;
            options.fieldStart = true;
            options.fieldMark = true;
            options.value = codeType;
            subdocs.addFieldChar(new FieldChar(20, 255));
            writeTextRun(SpecialChars.FIELD_SEPARATOR, runProperties, options);
            return 0;
        }
        writeFieldSeparator(separator.runProperties);
        return 0;
    }

    public final StyleState currentTableState() {
        ObjectStack states = this.tableStates;
        if (states.size() > 0) {
            return (StyleState) states.peek();
        }
        return null;
    }

    @Override
    public final int visitFieldStart(FieldStart start) {
        writeFieldStart(start.fieldType, start.props);
        return 0;
    }

    public final int writeAssociatedStrings() {
        ArrayList list = new ArrayList<>();
        ListUtil.add(list, emptyIfTooLong(""));
        DocumentInfo info = document.info;
        ListUtil.add(list, emptyIfTooLong(info.attachedTemplate));
        ListUtil.add(list, emptyIfTooLong(document.builtInProperties.getTitle()));
        ListUtil.add(list, emptyIfTooLong(document.builtInProperties.getSubject()));
        ListUtil.add(list, emptyIfTooLong(document.builtInProperties.getKeywords()));
        ListUtil.add(list, emptyIfTooLong(""));
        ListUtil.add(list, emptyIfTooLong(document.builtInProperties.getAuthor()));
        ListUtil.add(list, emptyIfTooLong(document.builtInProperties.getLastSavedBy()));
        ListUtil.add(list, emptyIfTooLong(info.mailMerge.dataSource));
        ListUtil.add(list, emptyIfTooLong(info.mailMerge.headerSource));
        for (int i = 0; i < 7; i++) {
            ListUtil.add(list, emptyIfTooLong(""));
        }
        ListUtil.add(list, emptyIfTooLong(info.writeProtection.password));
        BinaryWriter writer = this.tableWriter;
        return new StringTableWriter(list).write(writer, false);
    }

    @Override
    public final int visitFootnoteEnd(Footnote footnote) {
        subdocs.endStory();
        return 0;
    }

    public final void writeIdList() {
        if (document.info.idSettings.ids.size != 0) {
            fib.fcLcb2002.listBlock.offset = (int) tableBuffer.position();
            FcLcb block = fib.fcLcb2002.listBlock;
            int count = document.info.idSettings.ids.size;
            block.length = count * 4 + 24;
            this.tableWriter.writeInt(count);
            this.tableWriter.writeInt(4);
            this.tableWriter.writeInt(8);
            this.tableWriter.writeInt(229);
            BinaryWriter writer = this.tableWriter;
            int i = 0;
            writer.writeInt(0);
            this.tableWriter.writeInt(0);
            while (true) {
                IntArrayList ids = document.info.idSettings.ids;
                if (i >= ids.size) {
                    return;
                }
                this.tableWriter.writeInt(ids.get(i));
                i++;
            }
        }
    }

    @Override
    public final int visitFootnoteStart(Footnote footnote) {
        int type = footnote.type;
        int storyType = 1;
        Plex plex;
        if (type != 0) {
            if (type != 1) {
                throw new IllegalStateException("Unknown footnote type.");
            }
            plex = this.endnotePlex;
        } else {
            plex = footnotePlex;
        }
        int position = subdocs.position();
        boolean autoNumbered = footnote.autoNumbered;
        FootnoteEntry entry = new FootnoteEntry();
        entry.autoNumbered = autoNumbered;
        ((PlexList) plex.positions).add(position, entry);
        if (footnote.autoNumbered) {
            writeTextRun(SpecialChars.AUTO_FOOTNOTE_REF, footnote.runProperties, richRun);
        } else {
            writeTextRun(footnote.referenceMark, footnote.runProperties, plainRun);
        }
        subdocs.beginStory(footnote.type != 0 ? 4 : storyType);
        int textPosition = subdocs.position();
        ((SimplePlex) plex.items).add(textPosition, null);
        return 0;
    }

    public final void writeTableStream() {
        if (StringUtil.notEmpty(null)) {
            DocumentEncryptor encryptor = new DocumentEncryptor();
            this.encryptor = encryptor;
            BinaryWriter writer = this.tableWriter;
            writer.writeInt(65537);
            byte[] salt = new byte[16];
            ((RandomSource) encryptor.random).random.nextBytes(salt);
            byte[] verifier = new byte[16];
            ((RandomSource) encryptor.random).random.nextBytes(verifier);
            Rc4 cipher = encryptor.createCipher(null, salt);
            byte[] encryptedVerifier = new byte[16];
            byte[] encryptedHash = new byte[16];
            cipher.transform(verifier, 16, encryptedVerifier);
            byte[] verifierHash = HashUtil.hash(16, (HashAlgorithm) encryptor.hashAlgorithm, verifier);
            cipher.transform(verifierHash, verifierHash.length, encryptedHash);
            MemoryBuffer buffer = writer.buffer;
            buffer.write(salt, 0, 16);
            buffer.write(encryptedVerifier, 0, 16);
            buffer.write(encryptedHash, 0, 16);
        }
        this.fib.fcLcb.styleSheet.offset = (int) this.tableBuffer.position();
        FibRgFcLcb fcLcb = this.fib.fcLcb;
        fcLcb.styleSheetOriginal.offset = fcLcb.styleSheet.offset;
        FormatContext formatContext = this.formatContext;
        StyleCollection styles = this.document.styles;
        StyleSet styleSet = new StyleSet();
        RunOptions options = new RunOptions();
        FontProvider fonts = (FontProvider) formatContext.fonts;
        Culture culture = (Culture) formatContext.culture;
        StringTable authors = (StringTable) formatContext.authors;
        ParagraphPropWriter paraWriter = new ParagraphPropWriter(formatContext);
        CharPropWriter charWriter = new CharPropWriter(formatContext);
        TablePropWriter tableWriter = new TablePropWriter(formatContext);
        RunSet emptyRun = new RunSet();
        FcLcb styleSheetBlock = this.fib.fcLcb.styleSheet;
        BinaryWriter writer = this.tableWriter;
        IntArrayList styleIndexes = styles.styleIndexes;
        int indexCount = styleIndexes.size;
        int styleCount = Math.min(Math.max(indexCount > 0 ? styleIndexes.get(indexCount - 1) : -1, 14) + 1, 4093);
        int headerStart = (int) writer.buffer.position();
        writer.writeShort((short) 0);
        int headerBodyStart = (int) writer.buffer.position();
        writer.writeShort((short) styleCount);
        writer.writeShort((short) 18);
        writer.writeShort((short) 1);
        writer.writeShort((short) 267);
        writer.writeShort((short) 15);
        writer.writeShort((short) 0);
        RunSet defaultRun = styles.defaultRunProperties;
        writer.writeShort((short) fonts.indexOf(FontReference.resolveName(defaultRun.getFontAscii(), culture)));
        writer.writeShort((short) fonts.indexOf(FontReference.resolveName(defaultRun.getFontFarEast(), culture)));
        writer.writeShort((short) fonts.indexOf(FontReference.resolveName(defaultRun.getFontHAnsi(), culture)));
        writer.writeShort((short) fonts.indexOf(FontReference.resolveName(defaultRun.getFontComplex(), culture)));
        writer.writeShort((short) 4);
        LatentStyles latentStyles = styles.latentStyles;
        int lockedFlags = (latentStyles.defaultLocked ? 1 : 0) | (latentStyles.defaultSemiHidden ? 2 : 0);
        int hiddenFlags = (latentStyles.defaultUnhideWhenUsed ? 4 : 0) | lockedFlags;
        int allFlags = hiddenFlags | (latentStyles.defaultQFormat ? 8 : 0);
        int defaultEntry = latentStyles.defaultPriority << 4 | allFlags;
        for (int k = 0; k < 267; k++) {
            LatentStyleEntry entry = (LatentStyleEntry) latentStyles.entries.get(k, null);
            int value;
            if (entry != null) {
                int semiHidden = entry.semiHidden ? 2 : 0;
                int entryFlags = (entry.locked ? 1 : 0) | semiHidden | (entry.unhideWhenUsed ? 4 : 0) | (entry.qFormat ? 8 : 0);
                value = entry.priority << 4 | entryFlags;
            } else {
                value = defaultEntry;
            }
            writer.writeInt(value);
        }
        byte[] runBytes = charWriter.build(styles.defaultRunProperties, options, false).bytes;
        writer.writeInt(runBytes.length);
        int runLength = runBytes.length;
        writer.buffer.write(runBytes, 0, runLength);
        ParagraphProps defaultParagraph = styles.defaultParagraphProperties;
        byte[] paraBytes = paraWriter.build(defaultParagraph, styleSet, defaultParagraph.getBidi()).bytes;
        writer.writeInt(paraBytes.length);
        int paraLength = paraBytes.length;
        writer.buffer.write(paraBytes, 0, paraLength);
        int headerEnd = (int) writer.buffer.position();
        writer.buffer.setPosition(headerStart);
        writer.writeShort((short) (headerEnd - headerBodyStart));
        writer.buffer.setPosition(headerEnd);
        int usesDefaults;
        if (styles.usesDocDefaults()) {
            styles.defaultRunProperties.copyKeys(emptyRun, RunSet.fontKeys);
            styles.defaultRunProperties.copyKeys(emptyRun, RunSet.secondaryFontKeys);
            usesDefaults = 1;
        } else {
            usesDefaults = 0;
        }
        int nextIndex = 0;
        for (int styleIndex = 0; styleIndex < styles.styleIndexes.size; styleIndex++) {
            Style style = styles.getStyle(styleIndex);
            if (StyleUtil.shouldWrite(style)) {
                for (; nextIndex < style.index; nextIndex++) {
                    writer.writeShort((short) 0);
                }
                int lengthPosition = (int) writer.buffer.position();
                writer.writeShort((short) 0);
                int stdStart = (int) writer.buffer.position();
                writer.writeShort((short) (style.builtInId | (style.invalidHeight ? 8192 : 0) | (style.hasUpe ? 16384 : 0)));
                int basedOn = StyleUtil.isValid(style.getBasedOn()) ? style.getBasedOn() << 4 : 65520;
                int type = style.type;
                writer.writeShort((short) (basedOn | type));
                int upxCount;
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            upxCount = 3;
                        } else {
                            if (type != 4) {
                                throw new IllegalStateException("Unknown style type.");
                            }
                            upxCount = 1;
                        }
                    } else if (style.hasRevision()) {
                        upxCount = 2;
                    } else {
                        upxCount = 1;
                    }
                } else if (!style.hasRevision()) {
                    upxCount = 2;
                } else {
                    upxCount = 3;
                }
                writer.writeShort((short) (upxCount | (StyleUtil.isValid(style.nextStyle) ? style.nextStyle : style.index) << 4));
                int upeLengthPosition = (int) writer.buffer.position();
                writer.writeShort((short) 0);
                writer.writeShort((short) ((style.autoRedefine ? 1 : 0) | (style.hidden ? 2 : 0) | (style.lidsSet ? 12 : 0)
                        | (style.personalCompose ? 16 : 0) | (style.personalReply ? 32 : 0) | (style.personal ? 64 : 0)
                        | (style.semiHidden ? 256 : 0) | (style.locked ? 512 : 0) | (style.internalUse ? 1024 : 0)
                        | (style.unhideWhenUsed ? 2048 : 0) | (style.qFormat ? 4096 : 0)));
                int link = style.linkedStyle;
                int linkValue;
                if (link != 12287 && StyleUtil.isValid(link)) {
                    linkValue = style.linkedStyle;
                    if (linkValue == 12287) {
                        linkValue = 4095;
                    }
                } else {
                    linkValue = 0;
                }
                if (style.hasRevision()) {
                    linkValue |= 0x1000;
                }
                writer.writeShort((short) linkValue);
                writer.writeInt(style.rsid);
                writer.writeShort((short) (style.priority << 4));
                TableWriterBase.alignEven(writer.buffer, stdStart);
                RecordWriter.writeXstz(styles.getStyleName(style, true), Integer.MAX_VALUE, writer, true, true);
                ParagraphProps paragraphProperties = style.paragraphProperties;
                if (style.hasRevision()) {
                    paragraphProperties = (ParagraphProps) style.paragraphProperties.deepClone();
                    paragraphProperties.clearRevision();
                }
                RunSet runProperties = style.runProperties;
                if (style.hasRevision()) {
                    runProperties = (RunSet) style.runProperties.deepClone();
                    runProperties.removeRevision();
                }
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                throw new IllegalStateException("Unknown style type.");
                            }
                            TableWriterBase.alignEven(writer.buffer, stdStart);
                            ParagraphProps listParagraph = style.paragraphProperties;
                            paraWriter.build(listParagraph, styleSet, listParagraph.getBidi()).write(writer, false);
                        } else {
                            TableStyle tableStyle = (TableStyle) style;
                            TableWriterBase.alignEven(writer.buffer, stdStart);
                            SprmBuffer buffer = tableWriter.buffer;
                            buffer.stream.setPosition(0L);
                            tableWriter.properties = tableStyle.tableProperties;
                            tableWriter.inner.buffer = buffer;
                            int tableIndex = tableStyle.index;
                            if (tableIndex >= 15) {
                                buffer.addWord(22074, tableIndex);
                            }
                            tableWriter.writeTableDefaults(true);
                            tableWriter.copyProperty(62999, 4250);
                            WriterHelpers.writeProperties((TableProperties) tableWriter.properties, tableWriter, TablePropWriter.tableKeys);
                            tableWriter.copyProperty(63073, 4340);
                            ArrayList conditions = tableStyle.getConditionalStyles().toList();
                            int conditionCount = conditions.size();
                            int conditionIndex = 0;
                            while (conditionIndex < conditionCount) {
                                Object item = conditions.get(conditionIndex);
                                conditionIndex++;
                                ConditionalStyle condition = (ConditionalStyle) item;
                                if (condition.hasTableProperties()) {
                                    CellProperties cellProperties = condition.getTableProperties();
                                    long group = tableWriter.beginGroup(54890, condition.type);
                                    if (cellProperties.has(3060)) {
                                        buffer.addByte(13436, (byte) cellProperties.getAlignment() & 0xff);
                                    }
                                    tableWriter.writeBorder(54399, cellProperties.getTopBorder());
                                    tableWriter.writeBorder(54912, cellProperties.getLeftBorder());
                                    tableWriter.writeBorder(54913, cellProperties.getBottomBorder());
                                    tableWriter.writeBorder(54914, cellProperties.getRightBorder());
                                    tableWriter.writeBorder(54915, (BorderSide) cellProperties.get(3200));
                                    tableWriter.writeBorder(54916, (BorderSide) cellProperties.get(3210));
                                    tableWriter.writeBorder(54917, (BorderSide) cellProperties.get(3160));
                                    tableWriter.writeBorder(54918, (BorderSide) cellProperties.get(3150));
                                    tableWriter.writeColor(54919, cellProperties.getDirect(3170));
                                    if (condition.hasCellProperties()) {
                                        tableWriter.writeFlag(13316, condition.getCellProperties().getDirect(4040));
                                    }
                                    tableWriter.endGroup(group);
                                }
                            }
                            if (tableWriter.properties.has(4500)) {
                                buffer.addByte(13448, (Integer) tableWriter.properties.getDirect(4500));
                            }
                            if (tableWriter.properties.has(4510)) {
                                buffer.addByte(13449, (Integer) tableWriter.properties.getDirect(4510));
                            }
                            if (tableWriter.properties.has(4290)) {
                                tableWriter.writeShading((CellSpacing) tableWriter.properties.getDirect(4290));
                            }
                            tableWriter.writeColor(54919, tableStyle.cellProperties.getDirect(3170));
                            PropertyBag rowProperties = tableStyle.rowProperties;
                            if (rowProperties != null && rowProperties.getDirect(4360) != null) {
                                tableWriter.writeFlag(13414, !(Boolean) tableStyle.rowProperties.getDirect(4360));
                            }
                            byte[] tableBytes = tableWriter.toArray();
                            writer.writeShort((short) tableBytes.length);
                            int tableLength = tableBytes.length;
                            writer.buffer.write(tableBytes, 0, tableLength);
                            TableWriterBase.alignEven(writer.buffer, stdStart);
                            int index = style.index;
                            paraWriter.buffer.stream.setPosition(0L);
                            paraWriter.properties = tableStyle.paragraphProperties;
                            paraWriter.writeProperties();
                            ArrayList paraConditions = tableStyle.getConditionalStyles().toList();
                            int paraConditionCount = paraConditions.size();
                            int paraConditionIndex = 0;
                            while (paraConditionIndex < paraConditionCount) {
                                Object item = paraConditions.get(paraConditionIndex);
                                paraConditionIndex++;
                                ConditionalStyle condition = (ConditionalStyle) item;
                                if (condition.hasParagraphProperties()) {
                                    long group = paraWriter.beginGroup(50790, condition.type);
                                    paraWriter.properties = condition.getParagraphProperties();
                                    paraWriter.writeProperties();
                                    paraWriter.endGroup(group);
                                }
                            }
                            byte[] styleParaBytes = paraWriter.toArray();
                            writer.writeShort((short) (styleParaBytes.length + 2));
                            writer.writeShort((short) index);
                            int styleParaLength = styleParaBytes.length;
                            writer.buffer.write(styleParaBytes, 0, styleParaLength);
                            TableWriterBase.alignEven(writer.buffer, stdStart);
                            charWriter.buffer.stream.setPosition(0L);
                            charWriter.properties = tableStyle.runProperties;
                            charWriter.writeProperties();
                            ArrayList runConditions = tableStyle.getConditionalStyles().toList();
                            int runConditionCount = runConditions.size();
                            int runConditionIndex = 0;
                            while (runConditionIndex < runConditionCount) {
                                Object item = runConditions.get(runConditionIndex);
                                runConditionIndex++;
                                ConditionalStyle condition = (ConditionalStyle) item;
                                if (condition.hasRunProperties()) {
                                    long group = charWriter.beginGroup(51845, condition.type);
                                    charWriter.properties = condition.getRunProperties();
                                    charWriter.writeProperties();
                                    charWriter.endGroup(group);
                                }
                            }
                            byte[] styleRunBytes = charWriter.toArray();
                            writer.writeShort((short) styleRunBytes.length);
                            int styleRunLength = styleRunBytes.length;
                            writer.buffer.write(styleRunBytes, 0, styleRunLength);
                        }
                    } else {
                        TableWriterBase.alignEven(writer.buffer, stdStart);
                        RunSet copy = (RunSet) runProperties.deepClone();
                        copy.remove(50);
                        charWriter.build(copy, options, false).write(writer, false);
                    }
                } else {
                    TableWriterBase.alignEven(writer.buffer, stdStart);
                    boolean bidi = (Boolean) style.getProperty(1560);
                    if (usesDefaults != 0 && style.isDefault()) {
                        paragraphProperties = style.getExpandedParagraphProperties(1);
                        runProperties = style.getExpandedRunProperties(1);
                        runProperties.removeMatching(emptyRun, -1);
                    }
                    paraWriter.build(paragraphProperties, styleSet, bidi).write(writer, false);
                    TableWriterBase.alignEven(writer.buffer, stdStart);
                    RunSet copy = (RunSet) runProperties.deepClone();
                    copy.remove(50);
                    charWriter.build(copy, options, false).write(writer, false);
                }
                TableWriterBase.alignEven(writer.buffer, stdStart);
                if (style.hasRevision()) {
                    RevisionInfo revision;
                    if (style.paragraphProperties.getRevision() != null) {
                        revision = style.paragraphProperties.getRevision();
                    } else {
                        revision = style.runProperties.getRevision();
                    }
                    long revisionStart = writer.buffer.position();
                    writer.writeShort((short) 0);
                    writer.writeShort((short) 6);
                    DateWriter.writeDttm((DateTime) revision.date, writer);
                    writer.writeShort((short) authors.getIndex((String) revision.author));
                    FormatRevision paragraphRevision = style.paragraphProperties.getRevision();
                    FormatRevision runRevision = style.runProperties.getRevision();
                    style.paragraphProperties.remove(10010);
                    style.runProperties.remove(10010);
                    if (type == 1) {
                        ParagraphProps originalParagraph = style.paragraphProperties;
                        paraWriter.build(originalParagraph, styleSet, originalParagraph.getBidi()).write(writer, false);
                        TableWriterBase.alignEven(writer.buffer, stdStart);
                    }
                    RunSet originalRun = (RunSet) style.runProperties.deepClone();
                    originalRun.remove(50);
                    charWriter.build(originalRun, options, false).write(writer, false);
                    TableWriterBase.alignEven(writer.buffer, stdStart);
                    style.paragraphProperties.set(10010, paragraphRevision);
                    style.runProperties.set(10010, runRevision);
                    int revisionLength = (int) (writer.buffer.position() - revisionStart) - 2;
                    writer.buffer.setPosition(revisionStart);
                    writer.writeShort((short) revisionLength);
                    MemoryBuffer buffer = writer.buffer;
                    buffer.setPosition(buffer.position() + revisionLength);
                }
                int styleEnd = (int) writer.buffer.position();
                int styleLength = styleEnd - stdStart;
                if (ArrayUtil.isOdd(styleLength)) {
                    throw new IllegalStateException("Length of a style definition is expected to be even number of bytes.");
                }
                writer.buffer.seek(0, lengthPosition);
                short shortLength = (short) styleLength;
                writer.writeShort(shortLength);
                writer.buffer.seek(0, upeLengthPosition);
                writer.writeShort(shortLength);
                writer.buffer.seek(0, styleEnd);
                nextIndex++;
            }
        }
        for (; nextIndex < styleCount; nextIndex++) {
            writer.writeShort((short) 0);
        }
        styleSheetBlock.length = (int) writer.buffer.position() - headerStart;
        FibRgFcLcb fcLcb1 = this.fib.fcLcb;
        fcLcb1.styleSheetOriginal.length = fcLcb1.styleSheet.length;
        fcLcb1.sectionTable.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.sectionTable.length = sectionTable.write(this.tableWriter);
        FibRgFcLcb fcLcb2 = this.fib.fcLcb;
        int emptyOffset = (int) this.tableBuffer.position();
        fcLcb2.padTable.offset = emptyOffset;
        fcLcb2.paragraphHeights.offset = emptyOffset;
        fcLcb2.glossaryNames.offset = emptyOffset;
        fcLcb2.glossaryTable.offset = emptyOffset;
        this.fib.fcLcb.headerTable.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.headerTable.length = headerPlex.write(this.tableWriter);
        this.fib.fcLcb.chpBinTable.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.chpBinTable.length = chpBinTable.write(this.tableWriter);
        this.fib.fcLcb.papBinTable.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.papBinTable.length = this.papBinTable.write(this.tableWriter);
        this.footnotePlex.writeTo(this.fib, this.tableWriter);
        this.endnotePlex.writeTo(this.fib, this.tableWriter);
        this.commentTable.writeTo(this.fib, this.tableWriter);
        this.fib.fcLcb.mainFields.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.mainFields.length = ((Subdocument) this.subdocs.get(0)).fieldChars.write(this.tableWriter);
        this.fib.fcLcb.headerFields.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.headerFields.length = ((Subdocument) this.subdocs.get(2)).fieldChars.write(this.tableWriter);
        this.fib.fcLcb.footnoteFields.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.footnoteFields.length = ((Subdocument) this.subdocs.get(1)).fieldChars.write(this.tableWriter);
        this.fib.fcLcb.commentFields.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.commentFields.length = ((Subdocument) this.subdocs.get(3)).fieldChars.write(this.tableWriter);
        this.fib.fcLcb.endnoteFields.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.endnoteFields.length = ((Subdocument) this.subdocs.get(4)).fieldChars.write(this.tableWriter);
        this.fib.fcLcb.textboxFields.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.textboxFields.length = ((Subdocument) this.subdocs.get(5)).fieldChars.write(this.tableWriter);
        this.fib.fcLcb.headerTextboxFields.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.headerTextboxFields.length = ((Subdocument) this.subdocs.get(6)).fieldChars.write(this.tableWriter);
        this.fib.fcLcb.drawingData.offset = (int) this.tableBuffer.position();
        Fib fib = this.fib;
        boolean hasHeaders = fib.headerLength > 0;
        fib.fcLcb.drawingData.length = shapeHandler.shapeWriter.write(this.tableWriter, this.mainWriter, hasHeaders, getSaveOptions());
        textboxPlex.writeTo(this.fib, this.tableWriter);
        this.headerTextboxPlex.writeTo(this.fib, this.tableWriter);
        SubdocumentList subdocs = this.subdocs;
        BookmarkTable bookmarks = subdocs.bookmarks;
        Fib bookmarkFib = this.fib;
        BinaryWriter bookmarkWriter = this.tableWriter;
        int totalLength = subdocs.totalLength();
        ArrayList names = (ArrayList) bookmarks.names;
        Plex starts = (SimplePlex) bookmarks.starts;
        starts.prepare();
        Plex ends = (SimplePlex) bookmarks.ends;
        ends.prepare();
        bookmarkFib.fcLcb.bookmarkNames.offset = (int) bookmarkWriter.buffer.position();
        FibRgFcLcb bookmarkFcLcb = bookmarkFib.fcLcb;
        FcLcb namesBlock = bookmarkFcLcb.bookmarkNames;
        TableWriterBase namesWriter = new StringTableWriter(names);
        int endsLength = 0;
        namesBlock.length = namesWriter.write(bookmarkWriter, false);
        FcLcb startsBlock = bookmarkFcLcb.bookmarkStarts;
        MemoryBuffer bookmarkBuffer = bookmarkWriter.buffer;
        startsBlock.offset = (int) bookmarkBuffer.position();
        FcLcb startsLengthBlock = bookmarkFcLcb.bookmarkStarts;
        int startsLength;
        if (((ArrayList) starts.items).size() != 0) {
            long begin = bookmarkBuffer.position();
            int k = 0;
            ArrayList startItems;
            while (true) {
                startItems = (ArrayList) starts.items;
                if (k >= startItems.size()) {
                    break;
                }
                bookmarkWriter.writeInt(((IntList) ((SimplePlex) bookmarks.starts).positions).get(k));
                k++;
            }
            bookmarkWriter.writeInt(totalLength);
            for (int m = 0; m < startItems.size(); m++) {
                BookmarkEntry entry = (BookmarkEntry) ((ArrayList) ((SimplePlex) bookmarks.starts).items).get(m);
                bookmarkWriter.writeShort((short) entry.endIndex);
                bookmarkWriter.writeShort((short) entry.columnInfo);
            }
            startsLength = (int) (bookmarkBuffer.position() - begin);
        } else {
            startsLength = 0;
        }
        startsLengthBlock.length = startsLength;
        bookmarkFcLcb.bookmarkEnds.offset = (int) bookmarkBuffer.position();
        FcLcb endsBlock = bookmarkFcLcb.bookmarkEnds;
        if (((ArrayList) ends.items).size() != 0) {
            long begin = bookmarkBuffer.position();
            for (; endsLength < ((ArrayList) ends.items).size(); endsLength++) {
                bookmarkWriter.writeInt(((IntList) ((SimplePlex) bookmarks.ends).positions).get(endsLength));
            }
            bookmarkWriter.writeInt(totalLength);
            endsLength = (int) (bookmarkBuffer.position() - begin);
        }
        endsBlock.length = endsLength;
        this.subdocs.smartTags.o(this.fib, this.tableWriter);
        SubdocumentList permissionSubdocs = this.subdocs;
        PermissionTable permissions = permissionSubdocs.permissions;
        permissions.write(permissionSubdocs.totalLength(), this.fib, this.tableWriter);
        if (this.document.rawBlockData != null) {
            this.fib.fcLcb.rawBlock.offset = (int) this.tableBuffer.position();
            this.tableWriter.writeBytes(this.document.rawBlockData);
            this.fib.fcLcb.rawBlock.length = this.document.rawBlockData.length;
        }
        if (this.document.rawExtensionData != null) {
            ((FcLcb) this.fib.fcLcb2000.rawExtension).offset = (int) this.tableBuffer.position();
            this.tableWriter.writeBytes(this.document.rawExtensionData);
            ((FcLcb) this.fib.fcLcb2000.rawExtension).length = this.document.rawExtensionData.length;
        }
        FormatContext listContext = formatContext;
        ListCollection lists = this.document.listCollection;
        ListTableWriter listWriter = new ListTableWriter();
        listWriter.lists = lists;
        listWriter.paraWriter = new ParagraphPropWriter(listContext);
        listWriter.charWriter = new CharPropWriter(listContext);
        listWriter.writeLists(this.fib, this.tableWriter);
        Document document = this.document;
        StreamHelper.writeListData(this.fib, this.tableWriter, document.lists, document.lists.definitions);
        RecordWriter.writeFontInfo(this.fib, this.tableWriter, this.document.fonts);
        if (this.document.extraInfo != null && getSaveOptions().exportExtraInfo) {
            this.fib.fcLcb.extraInfo.offset = (int) this.tableBuffer.position();
            FcLcb extraBlock = this.fib.fcLcb.extraInfo;
            Document extraDocument = this.document;
            extraBlock.length = extraDocument.extraInfo.write(this.tableWriter, extraDocument.info.writeProtection);
        }
        ListTableWriter shapeAnchorWriter = new ListTableWriter(13);
        this.fib.fcLcb.shapeAnchors.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.shapeAnchors.length = shapeAnchorWriter.writeShapes(this.document, this.tableWriter);
        this.fib.fcLcb.settingsBlock.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.settingsBlock.length = TableWriterBase.writeSettings(this.document, this.tableWriter);
        FibExtensionBlock fcLcb2000 = this.fib.fcLcb2000;
        int markerOffset = (int) this.tableBuffer.position();
        ((FcLcb) fcLcb2000.startMarker).offset = markerOffset;
        ArrayList pieces = new ArrayList<>();
        int mainLength = this.subdocs.totalLength();
        ListUtil.add(pieces, new Piece(0, mainLength, 2048, true));
        this.fib.fcLcb.pieceTable.offset = (int) this.tableBuffer.position();
        BinaryWriter pieceWriter = this.tableWriter;
        Plex pieceTable = new Plex(8, 1);
        int pieceCount = pieces.size();
        int pieceIndex = 0;
        while (pieceIndex < pieceCount) {
            Object item = pieces.get(pieceIndex);
            pieceIndex++;
            Piece piece = (Piece) item;
            FcLcb range = piece.range;
            pieceTable.addRange(range.offset, range.length, piece);
        }
        pieceWriter.writeByte((byte) 2);
        pieceWriter.writeInt(pieceTable.byteSize());
        pieceTable.write(pieceWriter);
        FcLcb pieceBlock = this.fib.fcLcb.pieceTable;
        int pieceEnd = (int) this.tableBuffer.position();
        Fib pieceFib = this.fib;
        pieceBlock.length = pieceEnd - pieceFib.fcLcb.pieceTable.offset;
        pieceFib.complex = false;
        pieceFib.quickSaves = 15;
        WriterHelpers.writeFonts((FontProvider) formatContext.fonts, pieceFib, this.tableWriter, this.mainWriter);
        this.fib.fcLcb.documentProperties.offset = (int) this.tableBuffer.position();
        FcLcb propertiesBlock = this.fib.fcLcb.documentProperties;
        Document propertiesDocument = this.document;
        BinaryWriter propertiesWriter = this.tableWriter;
        skipUnsupported();
        propertiesBlock.length = DopWriter.write(propertiesDocument, propertiesWriter);
        this.fib.fcLcb2003.textBlock.offset = (int) this.tableBuffer.position();
        FcLcb textBlock = this.fib.fcLcb2003.textBlock;
        int textLength;
        if (!StringUtil.notEmpty(this.document.info.saveThroughXslt)) {
            textLength = 0;
        } else {
            byte[] textBytes = TextEncoding.forCodePage(1200).getBytes(this.document.info.saveThroughXslt);
            this.tableWriter.writeBytes(textBytes);
            textLength = textBytes.length;
        }
        textBlock.length = textLength;
        this.fib.fcLcb.associatedStrings.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.associatedStrings.length = writeAssociatedStrings();
        this.fib.fcLcb.revisionAuthors.offset = (int) this.tableBuffer.position();
        FcLcb authorsBlock = this.fib.fcLcb.revisionAuthors;
        StringTable authorTable = this.authorTable;
        BinaryWriter authorsWriter = this.tableWriter;
        ArrayList authorNames = authorTable.names;
        authorsBlock.length = new StringTableWriter(authorNames).write(authorsWriter, false);
        StringTableWriter extendedStrings = new StringTableWriter();
        new ListTableWriter().writeMailMerge(this.document.info.mailMerge, this.fib, extendedStrings, this.tableWriter);
        this.subdocs.labels.write(this.fib, extendedStrings, this.tableWriter);
        this.fib.fcLcb.extendedStrings.offset = (int) this.tableBuffer.position();
        this.fib.fcLcb.extendedStrings.length = extendedStrings.write(this.tableWriter, false);
        ((FcLcb) this.fib.fcLcb2000.fixedBlock).offset = (int) this.tableBuffer.position();
        FcLcb fixedBlock = (FcLcb) this.fib.fcLcb2000.fixedBlock;
        byte[] fixedBytes = dataBlock;
        fixedBlock.length = fixedBytes.length;
        this.tableWriter.writeBytes(fixedBytes);
        writeIdList();
    }

    @Override
    public final int visitEmbeddedObject(EmbeddedObject object) {
        if (!FieldTypes.isSupported(object.getObjectType())) {
            return 1;
        }
        RunOptions options = new RunOptions();
        options.special = true;
        options.hasObjectData = true;
        options.value = (int) dataBuffer.position();
        fieldDepth++;
        RunSet runProperties = object.runProperties;
        writeTextRun(object.text, runProperties, options);
        fieldDepth--;
        BinaryWriter writer = dataWriter;
        long start = writer.buffer.position();
        ObjectHeader header = new ObjectHeader();
        header.write(writer);
        StreamHelper.writeObjectData(object.objectInfo, object.getData(), writer);
        MemoryBuffer buffer = writer.buffer;
        long end = buffer.position();
        header.length = (int) (end - start);
        buffer.seek(0, start);
        header.write(writer);
        buffer.seek(0, end);
        return 0;
    }

    public final OleFile buildDocument() {
        DocumentInfo info = this.document.info;
        int format = context.saveOptions.getSaveFormat();
        if (format != 10) {
            if (format != 11) {
                throw new IllegalStateException("Unexpected save format.");
            }
            this.fib.isTemplate = true;
        } else {
            this.fib.isTemplate = false;
        }
        Fib fib = this.fib;
        WriteProtection protection = info.writeProtection;
        fib.readOnlyRecommended = protection.recommended;
        fib.writeReserved = StringUtil.notEmpty(protection.password);
        Fib fib1 = this.fib;
        fib1.extendedChars = true;
        fib1.write(this.mainBuffer);
        this.fib.textStart = 2048;
        this.mainBuffer.seek(0, 2048L);
        this.fib.mainTextLength = ((Subdocument) this.subdocs.get(0)).writeText(this.mainWriter);
        this.fib.footnoteLength = ((Subdocument) this.subdocs.get(1)).writeText(this.mainWriter);
        this.fib.headerLength = ((Subdocument) this.subdocs.get(2)).writeText(this.mainWriter);
        this.fib.commentLength = ((Subdocument) this.subdocs.get(3)).writeText(this.mainWriter);
        this.fib.endnoteLength = ((Subdocument) this.subdocs.get(4)).writeText(this.mainWriter);
        this.fib.textboxLength = ((Subdocument) this.subdocs.get(5)).writeText(this.mainWriter);
        this.fib.headerTextboxLength = ((Subdocument) this.subdocs.get(6)).writeText(this.mainWriter);
        Fib fib3 = this.fib;
        if (fib3.footnoteLength > 0 || fib3.headerLength > 0 || fib3.commentLength > 0 || fib3.endnoteLength > 0
                || fib3.textboxLength > 0 || fib3.headerTextboxLength > 0) {
            fib3.headerTextboxLength--;
        }
        fib3.textEnd = (int) this.mainBuffer.position();
        StringUtil.padToBoundary(this.mainBuffer, 512);
        BinTableBuilder chpBuilder = new FkpTableBuilder(0);
        ArrayList stories = this.subdocs;
        int storyCount = stories.size();
        int runStart = 0;
        int runEnd = 0;
        int storyIndex = 0;
        CharacterSprms current = null;
        while (storyIndex < storyCount) {
            Object item = stories.get(storyIndex);
            storyIndex++;
            Plex runs = ((Subdocument) item).characterRuns;
            int k = 0;
            while (k < ((ArrayList) runs.items).size()) {
                IntList positions = (IntList) runs.positions;
                int start = positions.get(k);
                int next = k + 1;
                int end = positions.get(next);
                CharacterSprms sprms = (CharacterSprms) ((ArrayList) runs.items).get(k);
                if (current != null) {
                    if (ArrayUtil.arraysEqual(current.bytes, sprms.bytes)) {
                        if (runEnd != start) {
                            throw new IllegalStateException("Found a gap between file runs.");
                        }
                    } else {
                        chpBuilder.addRun(runStart, runEnd, current);
                        current = sprms;
                        runStart = start;
                    }
                } else {
                    current = sprms;
                    runStart = start;
                }
                k = next;
                runEnd = end;
            }
        }
        if (current != null) {
            chpBuilder.addRun(runStart, runEnd, current);
        }
        chpBinTable = chpBuilder.write(this.mainBuffer);
        BinTableBuilder papBuilder = new FkpTableBuilder(1);
        ArrayList paragraphStories = this.subdocs;
        int paragraphStoryCount = paragraphStories.size();
        int paragraphStoryIndex = 0;
        while (paragraphStoryIndex < paragraphStoryCount) {
            Object item = paragraphStories.get(paragraphStoryIndex);
            paragraphStoryIndex++;
            Plex runs = ((Subdocument) item).paragraphRuns;
            int k = 0;
            while (k < ((ArrayList) runs.items).size()) {
                ParagraphSprms sprms = (ParagraphSprms) ((ArrayList) runs.items).get(k);
                // Property lists that do not fit a page go to the data stream behind sprmPHugePapx (0x6646).
                if (sprms.bytes.length > 485) {
                    MemoryBuffer data = this.dataBuffer;
                    int dataOffset = (int) data.position();
                    TextEncoding.forCodePage(1200);
                    TextEncoding.forCodePage(1200);
                    byte[] scratch = new byte[16];
                    byte[] bytes = sprms.bytes;
                    short length = (short) bytes.length;
                    scratch[0] = (byte) length;
                    scratch[1] = (byte) (length >>> 8);
                    data.write(scratch, 0, 2);
                    data.write(bytes, 0, bytes.length);
                    ByteArrayBuffer hugePapx = new ByteArrayBuffer(0);
                    TextEncoding.forCodePage(1200);
                    TextEncoding.forCodePage(1200);
                    byte[] header = new byte[16];
                    short sprm = (short) 26182;
                    header[0] = (byte) sprm;
                    header[1] = (byte) (sprm >>> 8);
                    hugePapx.write(header, 0, 2);
                    header[0] = (byte) dataOffset;
                    header[1] = (byte) (dataOffset >>> 8);
                    header[2] = (byte) (dataOffset >>> 16);
                    header[3] = (byte) (dataOffset >>> 24);
                    hugePapx.write(header, 0, 4);
                    byte[] hugeBytes = hugePapx.toArray();
                    int styleIndex = sprms.styleIndex;
                    sprms = new ParagraphSprms(styleIndex, hugeBytes);
                }
                IntList positions = (IntList) runs.positions;
                int start = positions.get(k);
                k++;
                papBuilder.addRun(start, positions.get(k), sprms);
            }
        }
        this.papBinTable = papBuilder.write(this.mainBuffer);
        SectionTable sections = sectionTable;
        BinaryWriter writer = this.mainWriter;
        int sectionIndex = 0;
        while (true) {
            ArrayList descriptors = (ArrayList) sections.items;
            if (sectionIndex >= descriptors.size()) {
                break;
            }
            SectionDescriptor descriptor = (SectionDescriptor) descriptors.get(sectionIndex);
            descriptor.mprOffset = -1;
            if (descriptor.data.bytes.length > 0) {
                descriptor.offset = (int) writer.buffer.position();
                byte[] bytes = descriptor.data.bytes;
                writer.writeShort((short) bytes.length);
                int length = bytes.length;
                writer.buffer.write(bytes, 0, length);
            } else {
                descriptor.offset = -1;
            }
            sectionIndex++;
        }
        writeTableStream();
        this.fib.streamLength = (int) this.mainBuffer.length();
        this.mainBuffer.seek(0, 0L);
        if (StringUtil.notEmpty(null)) {
            Fib encryptedFib = this.fib;
            encryptedFib.encrypted = true;
            encryptedFib.obfuscated = false;
            encryptedFib.cryptoHeaderSize = 52;
        }
        this.fib.write(this.mainBuffer);
        Guid clsid = wordClsid;
        OleFile file = new OleFile(clsid);
        file.getRoot().addStream("WordDocument", this.mainBuffer);
        file.getRoot().addStream(this.fib.getTableStreamName(), tableBuffer);
        if (this.dataBuffer.length() > 0L) {
            file.getRoot().addStream("Data", this.dataBuffer);
        }
        if (StringUtil.notEmpty(null)) {
            DocumentEncryptor encryptor = this.encryptor;
            String tableStreamName = this.fib.getTableStreamName();
            Rc4 cipher = new Rc4();
            encryptor.encryptStream(cipher, file, tableStreamName, 52);
            encryptor.encryptStream(cipher, file, "WordDocument", 68);
            encryptor.encryptStream(cipher, file, "Data", 0);
        }
        if (this.document.compObj != null) {
            file.getRoot().addStream("\u0001CompObj", this.document.compObj);
        }
        if (this.document.hasMacros()) {
            file.getRoot().addStream("Macros", this.document.macros.getStorage());
        }
        if (context.objectPool.entryCount > 0) {
            file.getRoot().addStream("ObjectPool", context.objectPool);
        }
        DataStore dataStore = DataStoreWriter.build(this.document.customXml);
        if (dataStore != null) {
            file.getRoot().addStream("MsoDataStore", dataStore);
        }
        skipUnsupported();
        SummaryInfoWriter summary = new SummaryInfoWriter();
        Document document = this.document;
        BuiltInProperties builtIn = document.builtInProperties;
        CustomProperties custom = document.getCustomProperties();
        OleStorage root = file.getRoot();
        summary.builtIn = builtIn;
        summary.custom = custom;
        PropertyContainer summarySet = new PropertyContainer(9);
        Guid summaryId = PropertySection.SUMMARY_INFORMATION;
        PropertySection summarySection = summary.summary = new PropertySection(summaryId, 0);
        ((ArrayList) summarySet.sections).add(summarySection);
        PropertyContainer docSummarySet = new PropertyContainer(9);
        Guid docSummaryId = PropertySection.DOC_SUMMARY_INFORMATION;
        PropertySection docSummarySection = summary.docSummary = new PropertySection(docSummaryId, 0);
        ((ArrayList) docSummarySet.sections).add(docSummarySection);
        Guid userDefinedId = PropertySection.USER_DEFINED_PROPERTIES;
        PropertySection userDefinedSection = summary.userDefined = new PropertySection(userDefinedId, 0);
        ((ArrayList) docSummarySet.sections).add(userDefinedSection);
        summary.nextId = 2;
        Boolean falseValue = Boolean.FALSE;
        Container docSummaryProperties = summary.docSummary.properties;
        Property linksUpToDate = new Property(11, null, falseValue);
        ListUtil.add(docSummaryProperties.items, linksUpToDate);
        for (DocumentProperty property : (Iterable<DocumentProperty>) summary.builtIn) {
            String name = property.name;
            int kind = SummaryInfoWriter.propertyNames.indexOf(name);
            String propertyName = property.name;
            switch (kind) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    {
                        int id = SummaryInfoWriter.summaryIds.get(Integer.MIN_VALUE, propertyName);
                        Object value = property.getValue();
                        Container properties = summary.summary.properties;
                        Property entry = new Property(id, null, value);
                        ListUtil.add(properties.items, entry);
                        continue;
                    }
                case 15:
                    {
                        String value = property.getValue().toString();
                        Container properties = summary.summary.properties;
                        Property entry = new Property(9, null, value);
                        ListUtil.add(properties.items, entry);
                        continue;
                    }
                case 16:
                    {
                        int minutes = (Integer) property.getValue();
                        DateTime date;
                        if (minutes == 0) {
                            date = DateTime.EMPTY;
                        } else {
                            TimeSpan span = TimeSpan.create(minutes, 60000);
                            DateTime baseDate = SummaryInfoWriter.baseDate;
                            date = baseDate.plus(span.ticks);
                        }
                        Container properties = summary.summary.properties;
                        Property entry = new Property(10, null, date);
                        ListUtil.add(properties.items, entry);
                        continue;
                    }
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    {
                        Object value = property.linkInfo == null ? property.getValue() : DocumentProperty.convert(property.getLinkedValue());
                        int id = SummaryInfoWriter.docSummaryIds.get(Integer.MIN_VALUE, propertyName);
                        Container properties = summary.docSummary.properties;
                        Property entry = new Property(id, null, value);
                        ListUtil.add(properties.items, entry);
                        continue;
                    }
                case 32:
                    {
                        String value = property.getValue().toString();
                        if (StringUtil.notEmpty(value)) {
                            byte[] bytes = new byte[value.length() * 2 + 2];
                            TextEncoding.forCodePage(1200).encode(value, value.length(), bytes, 0);
                            int id = summary.nextId++;
                            Container properties = summary.userDefined.properties;
                            Property entry = new Property(id, "_PID_LINKBASE", bytes);
                            ListUtil.add(properties.items, entry);
                        }
                        continue;
                    }
                case 33:
                    continue;
                default:
                    throw new IllegalStateException("Unknown built-in property encountered.");
            }
        }
        for (DocumentProperty property : (Iterable<DocumentProperty>) summary.custom) {
            String name = property.name;
            Object value = property.getValue();
            int id = summary.nextId;
            summary.nextId = id + 1;
            Container properties = summary.userDefined.properties;
            Property entry = new Property(id, name, value);
            ListUtil.add(properties.items, entry);
            if (StringUtil.notEmpty(property.linkSource)) {
                Container linkProperties = summary.userDefined.properties;
                String linkSource = property.linkSource;
                Property link = new Property(id | 0x1000000, null, linkSource);
                ListUtil.add(linkProperties.items, link);
            }
        }
        if (summary.userDefined.properties.items.size() == 0) {
            ((ArrayList) docSummarySet.sections).remove(summary.userDefined);
        }
        ByteArrayBuffer summaryBuffer = new ByteArrayBuffer(0);
        summarySet.write(summaryBuffer);
        root.addBuffer("\u0005SummaryInformation", summaryBuffer);
        ByteArrayBuffer docSummaryBuffer = new ByteArrayBuffer(0);
        docSummarySet.write(docSummaryBuffer);
        root.addBuffer("\u0005DocumentSummaryInformation", docSummaryBuffer);
        return file;
    }

    public final HashMap getFieldMap() {
        if (fieldCache == null) {
            (fieldCache = new FieldCache(23)).build(document);
        }
        return fieldCache.fields;
    }

    @Override
    public final void visitStructuredTagStart(StructuredTagNode node) {
        skipUnsupported();
    }

    public final void initStreams() {
        MemoryBuffer mainBuffer = this.mainBuffer = streamScope.createStream();
        TextEncoding mainEncoding = TextEncoding.forCodePage(1200);
        mainWriter = new BinaryWriter(mainBuffer, mainEncoding, 0);
        MemoryBuffer tableBuffer = this.tableBuffer = streamScope.createStream();
        TextEncoding tableEncoding = TextEncoding.forCodePage(1200);
        tableWriter = new BinaryWriter(tableBuffer, tableEncoding, 0);
        MemoryBuffer dataBuffer = this.dataBuffer = streamScope.createStream();
        TextEncoding dataEncoding = TextEncoding.forCodePage(1200);
        dataWriter = new BinaryWriter(dataBuffer, dataEncoding, 0);
        StringTable authors = new StringTable('\0', 7);
        ListUtil.add(authors.names = new ArrayList<>(), "Unknown");
        authorTable = authors;
        DocumentBase base = this.document;
        base.options.apply(base.info.view.viewType);
        Document document = this.document;
        FontProvider fontProvider = FontProviderFactory.create(document);
        StringTable authorTable = this.authorTable;
        Culture culture = this.document.culture;
        skipUnsupported();
        FormatContext formatContext = new FormatContext(21);
        formatContext.authors = authorTable;
        formatContext.fonts = fontProvider;
        formatContext.culture = culture;
        this.formatContext = formatContext;
        this.sectionPropWriter = new SectionPropWriter(formatContext);
        this.paraPropWriter = new ParagraphPropWriter(this.formatContext);
        tablePropWriter = new TablePropWriter(this.formatContext);
        charPropWriter = new CharPropWriter(this.formatContext);
        SubdocumentList stories = new SubdocumentList();
        stories.storyStack = new ObjectStack();
        stories.bookmarks = new BookmarkTable();
        stories.permissions = new PermissionTable(12);
        stories.smartTags = new v_2();
        stories.labels = new LabelTable();
        for (int i = 0; i <= 6; i++) {
            Subdocument subdoc = new Subdocument();
            subdoc.paragraphRuns = new PlexList(0, 10);
            subdoc.characterRuns = new PlexList(0, 9);
            subdoc.fieldChars = new Plex(2, 1);
            subdoc.bookmarks = new BookmarkTable();
            subdoc.permissions = new PermissionTable(12);
            subdoc.smartTags = new v_2();
            subdoc.labels = new LabelTable();
            subdoc.text = new StringBuilder();
            subdoc.storyType = i;
            ListUtil.add(stories, subdoc);
        }
        subdocs = stories;
        sectionTable = new SectionTable();
        headerPlex = new HeaderPlex(0, 1);
        footnotePlex = new Plex(0, 17);
        endnotePlex = new Plex(1, 17);
        SaveContext saveContext = context;
        CommentTable comments = new CommentTable();
        comments.references = new PlexList(0);
        comments.texts = new SimplePlex(0, 1);
        comments.authors = new ArrayList<>();
        comments.rangeEnds = new PlexList(4, 8);
        comments.rangeStarts = new Plex(0, 1);
        comments.rangeEndIds = new IdList(1);
        comments.commentIds = new IntList();
        comments.rangeStartIds = new IntMap(0);
        comments.context = saveContext;
        commentTable = comments;
        textboxPlex = new TextboxPlex(0);
        headerTextboxPlex = new TextboxPlex(2);
        ShapeHandler handler = new ShapeHandler();
        handler.writer = this;
        Document shapeDocument = this.document;
        ShapeWriter shapeWriter = handler.shapeWriter = new ShapeWriter(shapeDocument);
        shapeHandler = handler;
        DocumentBase defaultsSource = this.document;
        shapeWriter.defaults = defaultsSource.drawingDefaults;
        int compatibleVersion = !defaultsSource.info.compatibility.hasOption(51) ? 274 : 268;
        int fibVersion = this.document.styles.latentStyles.hasCustomEntries() || this.document.styles.latentStyles.entries.count > 156 ? 274 : compatibleVersion;
        Fib newFib = new Fib();
        newFib.fcLcb = new FibRgFcLcb();
        newFib.fcLcb2000 = new FibExtensionBlock();
        newFib.fcLcb2002 = new FibExtension(1);
        newFib.fcLcb2003 = new FibExtension(0);
        newFib.newFields = new FibNew();
        newFib.magic = -23060;
        if (fibVersion == 274) {
            newFib.fibVersion = 274;
            newFib.fcLcbCount = 183;
        } else {
            newFib.fibVersion = 268;
            newFib.fcLcbCount = 164;
        }
        newFib.product = 24609;
        newFib.languageId = 1033;
        newFib.complex = true;
        newFib.farEast = true;
        newFib.environmentFlags = 191;
        newFib.loadOverride = true;
        newFib.shortCount = 14;
        newFib.productCreated = 22337;
        newFib.productRevised = 78;
        newFib.buildVersionLow = (short) ("22.6.0".charAt(0) | "22.6.0".charAt(1) << 8);
        newFib.buildVersionHigh = (short) ("22.6.0".charAt(2) | "22.6.0".charAt(3) << 8);
        newFib.farEastLanguageId = 1033;
        newFib.longCount = 22;
        newFib.lvcPageMask = 1048575;
        newFib.papPageMask = 1048575;
        newFib.chpPageMask = 1048575;
        newFib.productBuildCreated = 51006;
        newFib.productBuildRevised = 51006;
        fib = newFib;
        newFib.useTable1 = true;
    }

    @Override
    public final int visitGroupShapeEnd(GroupShape group) {
        return 0;
    }

    @Override
    public final int visitGroupShapeStart(GroupShape group) {
        shapeHandler.handleShape(group);
        return 0;
    }

    @Override
    public final void visitParagraphEnd(Paragraph paragraph) {
        if (paragraph.isLastInDocument() && document.lists.pictureBullets.size() > 0 && getSaveOptions().exportPictureBullets) {
            int i = 0;
            startBookmark(new BookmarkStart(document, "_PictureBullets", 0));
            for (; i < document.lists.pictureBullets.size(); i++) {
                ShapeNode bullet = document.lists.getPictureBullet(i);
                bullet.getLayout().setInline(true);
                bullet.acceptVisitor(this);
            }
            BookmarkEnd end = new BookmarkEnd(document, "_PictureBullets");
            if (bookmarkCount <= 16380) {
                SubdocumentList subdocs = this.subdocs;
                String name = end.name;
                subdocs.current().bookmarks.addEnd(subdocs.current().text.length(), name);
            }
        }
        writeTextRun(paragraph.isLastInCell()
                        ? this.subdocs.current().tableDepth > 1 ? SpecialChars.PARAGRAPH_MARK : SpecialChars.CELL_MARK
                        : paragraph.isLastInSection()
                                ? paragraph.getParentSection().isLast() ? SpecialChars.PARAGRAPH_MARK : SpecialChars.SECTION_BREAK
                                : SpecialChars.PARAGRAPH_MARK,
                (RunSet) preserveTableStyle(paragraph.markProperties), plainRun);
    }

    @Override
    public final int visitParagraphStart(Paragraph paragraph) {
        StyleSet styleSet;
        if (this.subdocs.current().tableDepth > 0) {
            styleSet = new StyleSet();
            styleSet.tableDepth = this.subdocs.current().tableDepth;
            if (paragraph.isLastInCell() && this.subdocs.current().tableDepth > 1) {
                styleSet.nestedCell = true;
            }
        } else {
            styleSet = emptyProps;
        }
        ParagraphProps properties = (ParagraphProps) preserveTableStyle(paragraph.paragraphProperties);
        boolean bidi = (Boolean) paragraph.getParagraphProperty(1560, 0);
        ParagraphSprms sprms = paraPropWriter.build(properties, styleSet, bidi);
        SubdocumentList subdocs = this.subdocs;
        subdocs.current().paragraphRuns.add(subdocs.current().text.length(), sprms);
        return 0;
    }

    @Override
    public final void visitRowEnd(TableRow row) {
        TablePropWriter tableWriter = this.tablePropWriter;
        StyleSet styleSet = new StyleSet();
        styleSet.tableDepth = this.subdocs.current().tableDepth;
        if (this.subdocs.current().tableDepth > 1) {
            styleSet.nestedCell = true;
            styleSet.nestedRowEnd = true;
        } else {
            styleSet.rowEnd = true;
        }
        SprmData markSprms = paraPropWriter.build(new ParagraphProps(), styleSet, false);
        BinaryWriter writer = dataWriter;
        StyleState state = currentTableState();
        RowMarker marker = row.getMarker();
        TableProperties properties = row.properties;
        TablePropWriter.normalizeRow(marker, properties, false);
        tableWriter.prepareRow(marker, properties);
        if (!state.flattenStyle) {
            TableProperties expanded = (TableProperties) row.properties.expandStyle();
            TablePropWriter.normalizeRow(marker, expanded, true);
            tableWriter.prepareRow(marker, expanded);
        }
        SprmData rowSprms = tableWriter.buildRowSprms(row.properties, true, state);
        int dataOffset = (int) writer.buffer.position();
        byte[] rowBytes = rowSprms.bytes;
        int rowLength = rowBytes.length;
        byte[] markBytes = markSprms.bytes;
        writer.writeShort((short) (rowLength + markBytes.length));
        int markLength = markBytes.length;
        writer.buffer.write(markBytes, 0, markLength);
        int rowBytesLength = rowBytes.length;
        writer.buffer.write(rowBytes, 0, rowBytesLength);
        SprmBuffer buffer = tableWriter.buffer;
        buffer.stream.setPosition(0L);
        buffer.addDword(25707, dataOffset);
        byte[] pointerBytes = tableWriter.toArray();
        int combinedLength = pointerBytes.length + markBytes.length;
        byte[] combined = new byte[combinedLength];
        System.arraycopy(pointerBytes, 0, combined, 0, pointerBytes.length);
        System.arraycopy(markBytes, 0, combined, pointerBytes.length, markBytes.length);
        byte[] directBytes = tableWriter.buildRowSprms(row.properties, false, state).bytes;
        byte[] allBytes = new byte[directBytes.length + combinedLength];
        System.arraycopy(combined, 0, allBytes, 0, combinedLength);
        System.arraycopy(directBytes, 0, allBytes, combinedLength, directBytes.length);
        ParagraphSprms sprms = new ParagraphSprms(0, allBytes);
        TableProperties rowProperties = row.properties;
        rowProperties.remove(5100);
        FormatRevision revision = rowProperties.getRevision();
        if (revision != null) {
            revision.properties.remove(5100);
        }
        TableProperties rowBag = row.properties;
        SubdocumentList subdocs = this.subdocs;
        subdocs.current().paragraphRuns.add(subdocs.current().text.length(), sprms);
        String mark = this.subdocs.current().tableDepth == 1 ? SpecialChars.CELL_MARK : SpecialChars.PARAGRAPH_MARK;
        RunSet runProperties = new RunSet();
        if ((Boolean) rowBag.getInherited(4520)) {
            runProperties.setDirection(TextDirection.RTL);
        }
        rowBag.copyTo(runProperties, 14);
        rowBag.copyTo(runProperties, 12);
        writeTextRun(mark, runProperties, plainRun);
        this.subdocs.current().tableDepth--;
        tableStates.pop();
    }

    @Override
    public final void visitRowStart(TableRow row) {
        subdocs.current().tableDepth++;
    }

    @Override
    public final int visitRun(Run run) {
        if (run.isSymbol()) {
            for (int i = 0; i < run.text.length(); i++) {
                Culture culture = document.culture;
                String fontName = FontReference.resolveName(run.runProperties.getFontAscii(), culture);
                char symbol = run.text.charAt(i);
                RunOptions options = new RunOptions();
                options.special = false;
                options.value = -1;
                options.symbolChar = symbol;
                options.symbolFont = fontName;
                writeTextRun(SymbolChars.TEXT, (RunSet) preserveTableStyle(run.runProperties).deepClone(), options);
            }
            return 0;
        }
        RunOptions options = StringUtil.equals(run.text, EmbeddedObject.objectChar) ? richRun : plainRun;
        writeTextRun(run.text, (RunSet) preserveTableStyle(run.runProperties), options);
        return 0;
    }

    @Override
    public final void visitShapeEnd(ShapeNode shape) {
        ShapeHandler handler = shapeHandler;
        if (shape.needsTrailingParagraph()) {
            CompositeNode paragraph = new Paragraph(shape.getDocument());
            WordDocumentWriter writer = handler.writer;
            paragraph.acceptVisitor(writer);
            writer.subdocs.endStory();
        }
    }

    @Override
    public final int visitShapeStart(ShapeNode shape) {
        ShapeHandler handler = shapeHandler;
        handler.handleShape(shape);
        if (shape.needsTrailingParagraph()) {
            handler.finishShape(shape);
        }
        return 0;
    }

    @Override
    public final void visitSmartTagEnd(SmartTag tag) {
        if (this.subdocs.current().storyType == 2 && context.ignoreHeaderSmartTags) {
            return;
        }
        SubdocumentList subdocs = this.subdocs;
        v_2 smartTags = subdocs.current().smartTags;
        int length = subdocs.current().text.length();
        int startIndex = ((SmartTagIndex) smartTags.e).indexOf(tag);
        if (SmartTagIndex.isMissing(startIndex)) {
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: smartTag");
        }
        SmartTagEndEntry entry = new SmartTagEndEntry();
        entry.startIndex = startIndex;
        int endIndex = ((PlexList) smartTags.c).add(length, entry);
        ((SmartTagStartEntry) ((ArrayList) ((PlexList) smartTags.b).items).get(startIndex)).endIndex = endIndex;
    }

    @Override
    public final void visitSmartTagStart(SmartTag tag) {
        int storyType = this.subdocs.current().storyType;
        int i = 0;
        if (!(storyType == 2 && context.ignoreHeaderSmartTags)) {
            SubdocumentList subdocs = this.subdocs;
            v_2 smartTags = subdocs.current().smartTags;
            int length = subdocs.current().text.length();
            IntList ids = (IntList) smartTags.a;
            ids.add(ids.size + 1001);
            SmartTagStartEntry entry = new SmartTagStartEntry();
            int startIndex = ((PlexList) smartTags.b).add(length, entry);
            ((SmartTagIndex) smartTags.e).put(true, tag, startIndex);
            SmartTagType type = smartTags.r(tag.uri, tag.element);
            int count = tag.properties.map.count;
            SmartTagInfo info = new SmartTagInfo();
            info.typeIndex = type.index;
            info.nameIds = new int[count];
            info.valueIds = new int[count];
            ListUtil.add((ArrayList) smartTags.g_3, info);
            for (SmartTagAttribute property : (Iterable<SmartTagAttribute>) tag.properties) {
                info.nameIds[i] = smartTags.i(property.name);
                info.valueIds[i] = smartTags.i(property.value);
                i++;
            }
        }
    }

    @Override
    public final SaveResult save(SaveContext context) {
        try {
            streamScope = new Container(0);
            this.context = context;
            document = context.document;
            initStreams();
            writeDocument();
            buildDocument().save(context.output);
        } finally {
            streamScope.close();
        }
        return new SaveResult("application/msword");
    }

    @Override
    public final int visitSpecialCharacter(CharNode character) {
        writeTextRun(character.getText(), character.props, richRun);
        return 0;
    }
}
