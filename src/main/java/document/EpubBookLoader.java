/*
 * Loads a set of package files into one document. Each named file is looked up in the entry map,
 * imported as HTML or XHTML into its own section, and marked with a generated file bookmark. After
 * each round of imports, bookmark names inside the imported content are renamed to package-wide
 * generated names, and link fields are rewritten to point at those bookmarks instead of at files.
 * Relative links to package entries that are not yet loaded queue those entries for the next
 * round, so parseFiles repeats until no new files turn up. fileNames, bookmarkNames, spineIds and
 * linkItems are shared across rounds, and currentFile is set only while one file is being
 * imported, so resolve can locate resources relative to it.
 */
package document;

import app.util.ArrayUtil2;
import app.util.ByteSource;
import app.util.ComparisonContext;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.NameIndex;
import app.util.Radixes;
import app.util.SeriesEffect;
import app.util.StringUtil;
import app.util.StringUtil2;
import app.util.XmlToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import util.PathUtil;
import numeric.Radix;
import app.view.StringFormatter;

public final class EpubBookLoader implements ResourceResolver {
    public static final NameIndex OPF_TAGS;

    /**
     * Package contents keyed by slash-prefixed path; findItem and the link check in parseFiles
     * both look entries up here.
     */
    public HashMap entries;
    public DocumentBuilder context;
    /**
     * Memo from a file path to its generated file bookmark name; see fileName.
     */
    public HashMap fileNames;
    /**
     * Memo from "path#anchor" keys to generated bookmark names; see bookmarkName.
     */
    public HashMap bookmarkNames;
    /**
     * Path of the file being imported; parseFiles sets it only around the import call, and resolve
     * relies on it to resolve relative resource URIs.
     */
    public String currentFile;
    /**
     * Named nodes that already carry generated names, including each file's own marker, so the
     * renaming pass never renames one twice.
     */
    public ComparisonContext linkItems;
    /**
     * Files listed here are imported in XHTML mode whatever their extension.
     */
    public ComparisonContext manifestItems;
    /**
     * Files already imported. While it is empty, the next file goes into the current section
     * instead of a new one, and membership stops a linked file from being queued again.
     */
    public ComparisonContext spineIds;
    public String rootPath;
    public ResourceResolver fallbackResolver;

    static {
        OPF_TAGS = new NameIndex(new String[]{"manifest", "spine", "href", "id", "media-type", "full-path"});
    }

    /**
     * Throws when the cursor's current token, which must be an XmlToken, has a namespace other
     * than the expected one; fileName only feeds the message.
     */
    public static void checkNamespace(ParseCursor cursor, String fileName, String namespace) {
        if (!StringUtil2.same(((XmlToken) cursor.token).namespace(), namespace)) {
            throw new IllegalStateException(StringUtil2.format("The file {0} contains an element with an invalid namespace.", fileName));
        }
    }

    /**
     * Combines the file being imported with the requested URI, decodes it and prefixes a slash
     * before the lookup. A found entry's stream is opened into size; otherwise a fallback resolver
     * decides if one is set, and with none the stream is left null.
     */
    @Override
    public final int resolve(Size size) {
        ByteSource file = findItem("/" + StringUtil.decodeUri(PathUtil.combine(this.currentFile, (String) size.uri)));
        if (file != null) {
            size.stream = file.openStream();
            return 2;
        }
        ResourceResolver fallbacks = this.fallbackResolver;
        if (fallbacks != null) {
            return fallbacks.resolve(size);
        }
        size.stream = null;
        return 2;
    }

    /**
     * Works round by round. The first loop imports each file of the round and records where its
     * content starts. The second loop walks that content to rename bookmarks and rewrite links,
     * and links to unloaded package files form the next round. An empty list returns without
     * importing anything.
     */
    public final void parseFiles(ArrayList files) {
        while (files.size() != 0) {
            DocumentBuilder context = this.context;
            context.document.getClass();
            OleHeader prop = new OleHeader(this);

            ArrayList entries2 = new ArrayList();
            ArrayList out2 = new ArrayList();
            ArrayList out3 = new ArrayList();
            for (Object fileEntryObj : files) {
                String fileEntry = (String) fileEntryObj;
                ComparisonContext spineItems = this.linkItems;
                ComparisonContext info = this.spineIds;
                // True only while no file has been imported yet, so the first file reuses the
                // current section.
                boolean ag = true;

                String fileBase = '/' + fileEntry;

                Node2 section;
                SeriesEffect eg;
                if (info.map.size() != 0) {
                    ag = false;
                }

                ByteSource xml = (ByteSource) this.findItem(fileBase);
                // A missing entry gets no start node, so it takes no part in the second pass.
                if (xml == null) {
                    StringUtil2.format("The file '{0}' was skipped because it doesn't exist in the package.", fileEntry);
                    this.context.document.getClass();
                    eg = (SeriesEffect) null;
                    section = (Node2) null;
                } else {
                    if (!ag) {
                        context.newSection();
                    }

                    // Recording the file before its import keeps links found in this same round
                    // from queuing it again.
                    info.add(fileEntry);

                    SectionDefinition sectionTbl = context.currentSection();
                    Node2 firstSection = sectionTbl.firstChild;
                    ImportOptions state = new ImportOptions();
                    state.xhtml = this.manifestItems.map.containsKey(fileEntry)
                            || StringUtil2.endsWith(6, fileEntry, "xhtml")
                            || StringUtil2.endsWith(6, fileEntry, "xht");
                    HtmlImporter handler = null;

                    // currentFile must be set around the import so resolve can find resources
                    // relative to this file; the finally block clears it even when the import
                    // throws.
                    this.currentFile = fileEntry;
                    try {
                        HtmlImporter xmlh = new HtmlImporter(state, 55, (OleHeader) prop);
                        xmlh.importInto(xml, (String) null, context);
                        handler = xmlh;
                    } finally {
                        this.currentFile = (String) null;
                    }
                    eg = handler.bookmarks;
                    context.moveTo(context.currentSection().getSectionNode().getBody().getLastChild());
                    // If the import left the section without a block, every file except the first
                    // gets a fresh section, which is then taken as this file's section.
                    if (sectionTbl.firstBlock() == null && !ag) {
                        sectionTbl = context.newSection();
                    }

                    section = sectionTbl.firstChild;
                    if (section != firstSection && section != (Node2) null && section.getNodeType() == 5) {
                        // the file starts with a table cell: keep the cell as the start of
                        // the file and add the bookmarks to its section
                        TableCell cell = (TableCell) sectionTbl.firstChild;
                        TableRow row = (TableRow) cell.getParentNode();
                        DeleteRunnable table = (DeleteRunnable) row.getParentNode();
                        sectionTbl = table.getSectionDefinition();
                    } else {
                        section = sectionTbl;
                    }

                    // Each file gets a start marker and a named node called by its generated file
                    // name, so links to the whole file can target it. The named node goes into
                    // linkItems to keep the renaming pass from renaming it.
                    String bookmark = fileName(fileEntry);
                    ChartSettings styles = context.document;
                    BookmarkStart spann = new BookmarkStart(styles, bookmark);
                    sectionTbl.insertChild(spann, sectionTbl.lastChild, false);
                    ChartSettings styles1 = context.document;
                    NamedNode bmk = new NamedNode(styles1, bookmark, 0);
                    sectionTbl.insertChild(bmk, sectionTbl.lastChild, false);
                    spineItems.add(bmk);
                }
                // The three lists stay parallel: index i holds a file, its start node and its
                // importer's bookmark table.
                if (section != (Node2) null) {
                    String fileEntry2 = fileEntry;
                    ListUtil.add(entries2, fileEntry2);
                    ListUtil.add(out2, section);
                    SeriesEffect t = eg;
                    ListUtil.add(out3, t);
                }
            }

            // files reached through hyperlinks are parsed in the next round
            ArrayList files2 = new ArrayList();

            // Each file's content runs from its start node up to, but not including, the next
            // file's start node; the last file runs to the end of the document.
            for (int idx = 0; idx < entries2.size(); idx++) {
                String file = (String) entries2.get(idx);

                Node2 xml = (Node2) out2.get(idx);
                Node2 xml_end = null;
                if (idx + 1 < out2.size()) {
                    xml_end = (Node2) out2.get(idx + 1);
                }
                while (xml != null && xml != xml_end) {
                    NodeCursor bookmarkIter;
                    if (xml.isContainer()) {
                        ContainerNode container = (ContainerNode) xml;
                        NodeCursor bookmarks = new NodeCursor(container, 9, true);
                        bookmarkIter = bookmarks;
                    } else {
                        bookmarkIter = (NodeCursor) Cursors.EMPTY;
                    }

                    // Named nodes are renamed only when bookmark options are set and the file path
                    // is longer than one character. For example, the name "intro" in file key
                    // "ch1.xhtml" gives key "ch1.xhtml#intro", which becomes "epubbookmark1" if it
                    // is the first key seen.
                    if (bookmarkIter.getCount() > 0) {
                        SeriesEffect bookmarkNames = (SeriesEffect) out3.get(idx);
                        if (this.context.document.bookmarkOptions != null && file.length() > 1) {
                            ChildIterator mi = new ChildIterator(bookmarkIter);
                            while (mi.hasNext()) {
                                NamedNode m = (NamedNode) mi.next();
                                if (!linkItems.map.containsKey(m)) {
                                    String name = m.name;
                                    String newName = this.bookmarkName(StringUtil2.toKey(file), name);
                                    // The matching start marker from the importer's bookmark table
                                    // is renamed too, so both ends keep the same name.
                                    if (bookmarkNames.contains(name)) {
                                        BookmarkStart id = (BookmarkStart) bookmarkNames.get(name);
                                        id.getClass();
                                        ArrayUtil2.checkNotNull(newName, "name");
                                        id.name = newName;
                                    }

                                    ArrayUtil2.checkNotNull(newName, "name");
                                    m.name = newName;

                                    linkItems.add(m);
                                }
                            }
                        }
                    }

                    NodeCursor referenceIter;
                    if (xml.isContainer()) {
                        ContainerNode container = (ContainerNode) xml;
                        NodeCursor references = new NodeCursor(container, 22, true);
                        referenceIter = references;
                    } else {
                        referenceIter = (NodeCursor) Cursors.EMPTY;
                    }

                    // Exceptions from iterating or reading fields are wrapped in RuntimeException.
                    if (referenceIter.getCount() > 0) {
                        ChildIterator mi = new ChildIterator(referenceIter);
                        while (true) {
                            try {
                                if (!mi.hasNext()) break;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                            Field target;
                            try {
                                FieldInstruction fieldBegin = (FieldInstruction) mi.next();
                                target = fieldBegin.getField();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }

                            // Only fields of type 88 whose node right after the start is a TextRun
                            // are parsed as link addresses and rewritten.
                            if (target.getType() == 88) {
                                FieldInstruction fieldBegin2 = (FieldInstruction) target.start.next;
                                if (fieldBegin2.nextSibling.getNodeType() == 21) {
                                    TextRun link = (TextRun) fieldBegin2.nextSibling;
                                    LinkAddress linkInfo = LinkAddress.parse(link.text);
                                    // With no address, the link points inside the same file, so
                                    // only its anchor is mapped to a generated bookmark name.
                                    if (!StringUtil2.hasText((String) linkInfo.address)) {
                                        String anchor = (String) linkInfo.subAddress;
                                        anchor = bookmarkName(file, (String) anchor);
                                        linkInfo.setBookmark((String) anchor);
                                    } else {
                                        String path = (String) linkInfo.address;
                                        path = StringUtil2.toKey(path);
                                        int[] table = NameUtil.TABLE;
                                        // Surrounding double quotes are trimmed, doubled
                                        // backslashes are collapsed, and the path is URI-decoded
                                        // before it is resolved against the linking file.
                                        path = StringUtil.decodeUri(StringUtil2.trim('"', path).replace("\\\\", "\\"));
                                        // Absolute URIs and empty paths keep their address, though
                                        // the link text is still rewritten from the parsed form
                                        // below.
                                        if (StringUtil2.hasText(path) && !StringUtil.isAbsoluteUri(path)) {
                                            String linkPath = PathUtil.resolve(file, path);
                                            if (this.entries.containsKey("/" + linkPath)) {
                                                ComparisonContext spineIds1 = this.spineIds;
                                                // A package entry that is neither loaded nor already
                                                // queued is added to the next round.
                                                if (!spineIds1.map.containsKey(linkPath) && !files2.contains(linkPath)) {
                                                    if (linkPath.length() > 1) {
                                                        ArrayList arrayList = files2;
                                                        ListUtil.add(arrayList, linkPath);
                                                    }
                                                }
                                            }

                                            String name2 = (String) linkInfo.subAddress;
                                            // A fragment targets its generated bookmark; without
                                            // one, the link targets the whole file's marker.
                                            if (StringUtil2.hasText(name2)) {
                                                String name3 = (String) linkInfo.subAddress;
                                                String newName2;
                                                newName2 = bookmarkName(linkPath, name3);
                                                linkInfo.setBookmark(newName2);
                                            } else {
                                                String fileName = this.fileName(linkPath);
                                                linkInfo.setBookmark(fileName);
                                            }
                                            // Clearing the address leaves only the bookmark, so
                                            // the link now stays inside the document.
                                            linkInfo.address = "";
                                        }
                                    }

                                    String newExpr = (String) linkInfo.toText();
                                    link.setText(newExpr);
                                }
                            }
                        }
                    }

                    // When no following section exists, xml becomes null and the walk for this
                    // file ends.
                    if (xml.nextSibling == null) {
                        // at the end of a section body, go on with the body of the next section
                        SectionContainer section2 = (SectionContainer) xml.getAncestor(2);
                        if (section2 == null || section2.nextSibling == null) xml = xml.nextSibling;
                        else {
                            xml = (Node2) ((SectionContainer) section2.nextSibling).getBody().getFirstChild();
                        }
                    } else {
                        xml = xml.nextSibling;
                    }
                }
            }
            // The queued linked files become the next round; with none, the method returns.
            files = files2;
            if (files.size() <= 0) return;
        }
        this.context.document.getClass();
    }

    /**
     * Normalizes the reference with toKey before the lookup, and returns null when the key is null
     * or absent.
     */
    public final ByteSource findItem(String ref) {
        String name = ref;
        name = StringUtil2.toKey(name);
        ByteSource value = null;
        if (name != null) {
            Map items = this.entries;
            if (items.containsKey(name)) {
                value = (ByteSource) items.get(name);
            }
        }
        return value;
    }

    /**
     * Returns a memoized name for the path. A new path gets "epubfile" plus the memo size plus
     * one, so the third distinct path gets "epubfile3", and names follow the order of first
     * request.
     */
    public final String fileName(String path) {
        Object value;
        HashMap names = this.fileNames;
        value = path != null
                && names.containsKey(path) ? ((String) names.get(path)) : null;
        boolean miss = value == null;
        if (miss) {
            HashMap missNames = this.fileNames;
            Radix radix = Radixes.DECIMAL;
            @SuppressWarnings("DuplicateExpressions")
            String fileId = "epubfile" + Integer.toString(missNames.size() + 1);
            MapPutter.put(missNames, path, fileId);
            return fileId;
        }
        return (String) value;
    }

    /**
     * Memoizes per "path#anchor" key in the same way as fileName. For example, ("ch2.xhtml",
     * "note") with two keys already stored yields "epubbookmark3", and repeat calls return the
     * stored name.
     */
    public final String bookmarkName(String path, String anchor) {
        String key = StringFormatter.concat(path, "#", anchor);

        Object value;
        HashMap names = this.bookmarkNames;
        value = key != null
                && names.containsKey(key) ? ((String) names.get(key)) : null;
        boolean miss = value == null;
        if (miss) {
            HashMap missNames = this.bookmarkNames;
            Radix radix = Radixes.DECIMAL;
            String bookmarkId = "epubbookmark" + Integer.toString(missNames.size() + 1);
            MapPutter.put(missNames, key, bookmarkId);
            return bookmarkId;
        }
        return (String) value;
    }
}
