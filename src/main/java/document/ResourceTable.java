/*
 * Serves as a shared base for many unrelated helpers that keep their state in two untyped fields,
 * data and writer, whose types depend on the constructor, setup method or subclass that filled
 * them. Each instance method casts those fields to the type its role needs. Mail merge writing
 * uses the settings and a DocxExporter, field handling uses two Stack2 stacks, chart lookup uses a
 * chart name and a resolver, and page bounds use a PageRenderState. A method works only on an
 * instance prepared for its role, and the overridable hooks at the end throw
 * UnsupportedOperationException unless a subclass supplies them.
 */
package document;

import app.util.ArrayUtil;
import app.util.BackgroundTask;
import app.util.Bounds;
import app.util.BoxBounds;
import app.util.Crc32Table;
import app.util.EnumNameMap;
import app.util.IndexedList;
import app.util.ItemEnd;
import app.util.ItemStart;
import app.util.KeyTable;
import app.util.LanguageCodes;
import app.util.LayoutBox;
import app.util.LayoutRequest;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.MetafileInfo;
import app.util.MetafileLayout;
import app.util.MetafileRenderer;
import app.util.Palette;
import app.util.PointList;
import app.util.PointSink;
import app.util.RangeSink;
import app.util.SeriesPath;
import app.util.ShapeBox;
import app.util.Stack2;
import app.util.StringUtil;
import app.util.StringUtil2;
import app.util.StyleCursor;
import app.util.Transform;
import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public abstract class ResourceTable {
    /**
     * Holds the role's main input, for example mail merge settings, a loader, a table cell
     * context, the level stack, a chart name, a shape, a render state or the cell array, depending
     * on what set it.
     */
    public Object data;
    /**
     * Holds the role's companion object, for example the exporter, the field char stack, the chart
     * resolver, the metafile info, the style cursor or the cell fill boxes; it is not always an
     * output writer.
     */
    public Object writer;

    public ResourceTable(Object data) {
        this.data = data;
    }

    public static ResourceTable createFor(ExportJob job) {
        // Strict save options pick variant 1 and also store the job's sink as writer; any other
        // setting picks variant 0 and leaves writer null.
        if (((SaveOptions) ((DocumentModel) ((SaveContext) job.owner).model).saveOptions).strict) {
            ResourceTable table = new JobResourceTable(job, 1);
            table.writer = (OutputSink) job.sink;
            return table;
        }
        return new JobResourceTable(job, 0);
    }

    public static ResourceTable createForMetafile(Iterator2 source, MetafileInfo info) {
        // Maps metafile types 1 and 2 to renderer mode 0, type 3 to 3, type 4 to 1 and type 5 to
        // 2; any other type throws IllegalStateException.
        switch (info.type) {
            case 1:
            case 2:
                return new MetafileRenderer(info, source, 0);
            case 3:
                return new MetafileRenderer(info, source, 3);
            case 4:
                return new MetafileRenderer(info, source, 1);
            case 5:
                return new MetafileRenderer(info, source, 2);
            default:
                throw new IllegalStateException("Unknown metafile type.");
        }
    }

    public static Bounds adjustShapeBounds(Bounds location, Bounds size, ShapeNode shape) {
        // For a right-angle rotation the size is turned by 90 degrees before it is combined with
        // the location, so the result holds the rotated extent.
        boolean rotated = AngleUtil.isRightAngle((float) shape.getRotation());
        if (rotated) {
            size = ArrayUtil.rotate(size, 90.0F);
        }
        Bounds result = Bounds.combine(location, size);
        ContainerNode parentNode = shape.getParent();
        GroupShape group = GroupShape.class.isInstance(parentNode) ? (GroupShape) parentNode : null;
        // Only a rotated shape with attribute 913 equal to 0, a non-zero wrap type and a
        // GroupShape parent outside fixed layout is shifted, by half the difference between the
        // rotated width and height; with a rotated size of 100 by 40, the top moves up by 30.
        if (rotated && ((Integer) shape.getAttribute(913)).intValue() == 0 && shape.getWrapType() != 0 && group != null
                && !group.getDocument().layoutSettings.isFixedLayout()) {
            float offset = (size.width - size.height) / 2.0F;
            result = new Bounds(result.x, result.y - offset, result.width, result.height);
        }
        // The (int) cast keeps the low 32 bits of cachedSize, read as the width in float bits. A
        // positive width or height replaces the combined value and resets that axis origin to 0.
        // Non-positive parts keep the combined value.
        if (!SizeUtil.isEmpty(shape.cachedSize) && shape.getGroup() != null && !shape.isInline()) {
            float x = result.x;
            float y = result.y;
            float width = result.width;
            float height = result.height;
            if (Float.intBitsToFloat((int) shape.cachedSize) > 0.0F) {
                width = Float.intBitsToFloat((int) shape.cachedSize);
                x = 0.0F;
            }
            if (SizeUtil.getHeight(shape.cachedSize) > 0.0F) {
                height = SizeUtil.getHeight(shape.cachedSize);
                y = 0.0F;
            }
            return new Bounds(x, y, width, height);
        }
        return result;
    }

    public void onItemStart(int index, ItemStart item) {}

    public void writeMailMerge(MailMergeSettings settings, DocxExporter context) {
        // Default settings produce no element at all; otherwise data and writer are overwritten
        // with the settings and the exporter, and the rest of the method reads them back through
        // these fields.
        if (settings.isDefault()) {
            return;
        }
        this.data = settings;
        writer = context;
        XmlWriter xml = context.getWriter();
        xml.startElement("w:mailMerge");
        int documentType = ((MailMergeSettings) this.data).mainDocumentType;
        boolean ooxmlDocumentType = context.isOoxml();
        EnumNameMap documentTypeNames = MailMergeNames.DOCUMENT_TYPES;
        String destination = "email";
        String documentTypeName;
        // Only the flag values 1, 2, 4, 8, 16 and 32 are accepted. Values 1 and 2 are spelled
        // differently for OOXML and for the other output, and any other value throws after
        // w:mailMerge has been opened but before its first child is written.
        if (documentType == 1) {
            documentTypeName = ooxmlDocumentType ? "formLetters" : "form-letters";
        } else if (documentType == 2) {
            documentTypeName = ooxmlDocumentType ? "mailingLabels" : "mailing-labels";
        } else if (documentType == 4) {
            documentTypeName = "envelopes";
        } else if (documentType == 8) {
            documentTypeName = "catalog";
        } else if (documentType == 16) {
            documentTypeName = "email";
        } else if (documentType == 32) {
            documentTypeName = "fax";
        } else {
            throw new IllegalStateException("Unknown mail merge main document type.");
        }
        if (!StringUtil2.hasText(documentTypeName)) {
            throw new IllegalStateException("Attempted to write a null or empty value, but it is required according to the schema.");
        }
        // Elements are written in the order of the calls below, so reordering the calls changes
        // the element order in the output.
        xml.writeValElement("w:mainDocumentType", documentTypeName);
        xml.writeFlag("w:linkToQuery", ((MailMergeSettings) this.data).linkToQuery);
        int dataType = ((MailMergeSettings) this.data).dataType;
        boolean ooxmlDataType = context.isOoxml();
        String dataTypeName;
        // Data source types 0 to 5 each have an OOXML name and a different name for the other
        // output; a value outside 0 to 5 throws IllegalStateException after w:mainDocumentType and
        // w:linkToQuery are already written.
        if (dataType == 0) {
            dataTypeName = ooxmlDataType ? "textFile" : "file";
        } else if (dataType == 1) {
            dataTypeName = ooxmlDataType ? "database" : "Access";
        } else if (dataType == 2) {
            dataTypeName = ooxmlDataType ? "spreadsheet" : "Excel";
        } else if (dataType == 3) {
            dataTypeName = ooxmlDataType ? "query" : "QT";
        } else if (dataType == 4) {
            dataTypeName = ooxmlDataType ? "odbc" : "ODBC";
        } else if (dataType == 5) {
            dataTypeName = ooxmlDataType ? "native" : "ODSO";
        } else {
            throw new IllegalStateException("Unknown mail merge data source type.");
        }
        if (!StringUtil2.hasText(dataTypeName)) {
            throw new IllegalStateException("Attempted to write a null or empty value, but it is required according to the schema.");
        }
        xml.writeValElement("w:dataType", dataTypeName);
        xml.writeValElement("w:connectString", ((MailMergeSettings) this.data).connectString);
        xml.writeValElement("w:query", ((MailMergeSettings) this.data).query);
        // The data source and the header source go through subclass hooks, which throw unless they
        // are overridden.
        writeDataSource(((MailMergeSettings) this.data).dataSource);
        writeHeaderSource(((MailMergeSettings) this.data).headerSource);
        xml.writeFlag("w:doNotSuppressBlankLines", ((MailMergeSettings) this.data).doNotSuppressBlankLines);
        int destinationType = ((MailMergeSettings) this.data).destination;
        boolean ooxmlDestination = context.isOoxml();
        // Destination 1 writes printer and 4 writes fax; 0 and any other unlisted value write an
        // empty value, and 2 keeps the initial email.
        if (destinationType != 0) {
            if (destinationType == 0) {
                destination = ooxmlDestination ? "newDocument" : "new-document";
            } else if (destinationType == 1) {
                destination = "printer";
            } else if (destinationType != 2) {
                if (destinationType == 4) {
                    destination = "fax";
                } else {
                    destination = "";
                }
            }
        } else {
            destination = "";
        }
        xml.writeValElement("w:destination", destination);
        xml.writeValElement("w:addressFieldName", ((MailMergeSettings) this.data).addressFieldName);
        xml.writeValElement("w:mailSubject", ((MailMergeSettings) this.data).mailSubject);
        xml.writeFlag("w:mailAsAttachment", ((MailMergeSettings) this.data).mailAsAttachment);
        xml.writeFlag("w:viewMergedData", ((MailMergeSettings) this.data).viewMergedData);
        // activeRecord is passed 0 and checkErrors is passed 2 as the value it is compared against
        // before writing.
        xml.writeIntValElementIfNotDefault(((MailMergeSettings) this.data).activeRecord, 0, "w:activeRecord");
        xml.writeIntValElementIfNotDefault(((MailMergeSettings) this.data).checkErrors, 2, "w:checkErrors");
        // w:odso is written as a child of w:mailMerge, using the exporter's writer read back from
        // the writer field.
        XmlWriter odsoXml = ((DocxExporter) writer).getWriter();
        odsoXml.startElement("w:odso");
        OdsoSettings odso = ((MailMergeSettings) this.data).odso;
        odsoXml.writeValElement("w:udl", odso.udl);
        odsoXml.writeValElement("w:table", odso.table);
        writeOdsoSource(odso.source);
        odsoXml.writeIntValElementIfNotDefault(odso.columnDelimiter, 0, "w:colDelim");
        writeOdsoDetails(odso);
        // Each field mapping becomes one w:fieldMapData element; the index advances before the
        // entry is used, and an empty list writes none.
        ArrayList entries = odso.fieldMapping.entries;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object entry = entries.get(i);
            i++;
            FieldMapData mapData = (FieldMapData) entry;
            odsoXml.startElement("w:fieldMapData");
            int type = mapData.type;
            boolean ooxmlType = ((DocxExporter) writer).isOoxml();
            EnumNameMap typeNames = MailMergeNames.DOCUMENT_TYPES;
            String typeName;
            // Only type 0 gets a name, dbColumn for OOXML or db-column otherwise; type 1 and every
            // other value write an empty value.
            if (type != 1) {
                if (type == 0) {
                    typeName = ooxmlType ? "dbColumn" : "db-column";
                } else if (type == 1) {
                    typeName = "null";
                } else {
                    typeName = "";
                }
            } else {
                typeName = "";
            }
            odsoXml.writeValElement("w:type", typeName);
            odsoXml.writeValElement("w:name", mapData.name);
            odsoXml.writeValElement("w:mappedName", mapData.mappedName);
            // The column is always written for non-OOXML output, but for OOXML only when the
            // mapping has a name with text.
            if (!((DocxExporter) writer).isOoxml() || StringUtil2.hasText(mapData.name)) {
                odsoXml.writeIntValElement(mapData.column, "w:column");
            }
            odsoXml.writeValElement("w:lid", LanguageCodes.toCode(mapData.languageId, ((DocxExporter) writer).isOoxml()));
            odsoXml.writeFlag("w:dynamicAddress", mapData.dynamicAddress);
            odsoXml.endElement(false);
        }
        writeRecipientData(odso);
        // Closes w:odso and then w:mailMerge, in that order.
        odsoXml.endElement(false);
        xml.endElement(false);
    }

    public void setup(WordDocumentLoader loader, StyleDefinition styles, int index) {
        // Keeps the loader and the char offset that the style definition finds for index.
        this.data = loader;
        this.writer = styles.findCharOffset(index);
    }

    public void applySectionFlags(TableCellContext cell, ListNumbering numbering) {
        this.data = cell;
        this.writer = numbering;
        // Row banding applies only when row bands are on and the cell is not in a first or last
        // row that has its own style. The band index is the row index divided by the band size;
        // odd bands set flag 7 and even ones 5. With a band size of 2, row 5 falls in band 2, so
        // the flag is 5.
        if (cell.hasRowBands && (!cell.hasFirstRowStyle || !cell.isFirstRow) && (!cell.hasLastRowStyle || !cell.isLastRow)) {
            this.setLayoutFlag(ArrayUtil.isOdd(cell.getRowIndex() / cell.rowBandSize) ? 7 : 5);
        }
        TableCellContext columnCell = (TableCellContext) this.data;
        if (columnCell.hasColumnBands) {
            boolean firstColumnStyled = columnCell.hasFirstColumnStyle;
            if ((!firstColumnStyled || !columnCell.isFirstColumn) && (!columnCell.hasLastColumnStyle || !columnCell.isLastColumn)) {
                // When the first column has its own style, the column index is taken one lower so
                // banding starts after that column; with a band size of 1, column 2 becomes 1,
                // which is odd, so the flag is 8, while even bands give 6.
                int columnIndex = firstColumnStyled ? columnCell.columnIndex - 1 : columnCell.columnIndex;
                this.setLayoutFlag(ArrayUtil.isOdd(columnIndex / columnCell.columnBandSize) ? 8 : 6);
            }
        }
        TableCellContext current = (TableCellContext) this.data;
        // Edge flags follow: 2 for the first column, 4 for the last column, 1 for the first row
        // and 3 for the last row, each only when that part has a style.
        if (current.hasFirstColumnStyle && current.isFirstColumn) {
            this.setLayoutFlag(2);
        }
        current = (TableCellContext) this.data;
        if (current.hasLastColumnStyle && current.isLastColumn) {
            this.setLayoutFlag(4);
        }
        current = (TableCellContext) this.data;
        if (current.hasFirstRowStyle && current.isFirstRow) {
            this.setLayoutFlag(1);
        }
        current = (TableCellContext) this.data;
        if (current.hasLastRowStyle && current.isLastRow) {
            this.setLayoutFlag(3);
        }
        current = (TableCellContext) this.data;
        // Corner flags 9 to 12 need the corner's style plus both the matching row and column
        // position; one cell can receive band, edge and corner flags in the same call.
        if (current.hasTopLeftStyle && current.isFirstRow && current.isFirstColumn) {
            this.setLayoutFlag(9);
        }
        current = (TableCellContext) this.data;
        if (current.hasTopRightStyle && current.isFirstRow && current.isLastColumn) {
            this.setLayoutFlag(10);
        }
        current = (TableCellContext) this.data;
        if (current.hasBottomLeftStyle && current.isLastRow && current.isFirstColumn) {
            this.setLayoutFlag(11);
        }
        current = (TableCellContext) this.data;
        if (current.hasBottomRightStyle && current.isLastRow && current.isLastColumn) {
            this.setLayoutFlag(12);
        }
    }

    public boolean isNestedField(FieldChar fieldChar) {
        // A field counts as nested when its start paragraph, its end and the parent of its start
        // share one story id, the start paragraph is not hidden, and the parsed field code has a
        // non-empty name.
        Field field = fieldChar.getField();
        return ((Paragraph) field.start.paragraph).getStoryId() == field.getEnd().getStoryId()
                && ((Paragraph) field.start.paragraph).getStoryId() == ((CompositeNode) field.start.parentNode).getStoryId()
                && !((Paragraph) field.start.paragraph).isHidden()
                && !StringUtil.isNullOrEmpty((String) FieldCodeText.parse(field.start.getFieldCode()).name);
    }

    public boolean isEmpty() {
        // True when the PageRenderState in data has a count of 0.
        return ((PageRenderState) this.data).getCount() == 0;
    }

    public ExportOptions getOrCreateOptions() {
        // Creates ExportOptions(false, false) on the first call and returns the same instance
        // afterwards.
        ExportOptions options = (ExportOptions) this.writer;
        if (options == null) {
            options = new ExportOptions(false, false);
            this.writer = options;
        }

        return options;
    }

    public void seekTo(int key) {
        // Visits each consecutive item whose key equals key, starting at the cursor. It stops at
        // the first different key, or when the style state list holds no more entries than the
        // cursor index. After each visit the cursor moves to the next index, and its key is read
        // from the source key table.
        while (true) {
            StyleCursor cursor = (StyleCursor) this.writer;
            if (cursor.currentKey != key) {
                return;
            }
            this.visitItem((WordDocumentLoader) this.data, cursor.index);
            StyleCursor current = (StyleCursor) this.writer;
            if (((ArrayList) ((StyleDefinition) current.styles).state).size() <= current.index) {
                return;
            }
            StyleCursor next = (StyleCursor) this.writer;
            int index = ++next.index;
            next.currentKey = ((KeyTable) ((StyleDefinition) next.styles).source).keyAt(index);
        }
    }

    public SeriesPath getCell(int index) {
        // Cells are built lazily. The index must be 0 to 3 for the four-slot arrays made by the
        // default constructor, and each new cell takes the matching fill box and one empty point
        // list as its first figure.
        SeriesPath[] cells = (SeriesPath[]) this.data;
        if (cells[index] == null) {
            SeriesPath cell = new SeriesPath();
            cell.fill = ((ShapeBox[]) this.writer)[index];
            ListUtil.add(cell.geometry.figures, new PointList(0));
            cells[index] = cell;
        }

        return cells[index];
    }

    public void pushLevel(int level) {
        // Replaces the top of the level stack instead of stacking, so when only this method
        // pushes, the stack holds a single current level: pushing 3 over 2 leaves just 3.
        Stack2 levels = (Stack2) this.data;
        if (levels.size() > 0) {
            levels.pop();
        }

        levels.push(level);
    }

    public LayoutBox resolveNode(LayoutBox node) {
        return null;
    }

    public Bounds getBoundingBox() {
        Bounds empty = Bounds.EMPTY;
        PageRenderState state = (PageRenderState) this.data;
        PageInfo page = state.page;
        if (page != null && page.hasSize) {
            // The low 32 bits of sizeBits are read as the width in float bits, and the height is
            // unpacked from the same value; both are doubled and divided by the scale. Width 150,
            // height 200 and scale 0.5 give 600 by 800, at origin 0.
            float width = Float.intBitsToFloat((int) page.sizeBits) * 2.0F;
            float height = MapPutter.unpackHeight(state.page.sizeBits) * 2.0F;
            float scale = 1.0F / state.scale;
            float origin = 0.0F * scale;
            return new Bounds(origin, origin, width * scale, height * scale);
        }

        // Without a page, or without a size on it, Bounds.EMPTY is returned.
        return empty;
    }

    public void handleFieldChar(FieldChar fieldChar) {
        // Chars are processed only when no nested field is open, or when they belong to the field
        // that is currently open; chars of other fields inside an open nested field are ignored.
        if (!this.isInField() || this.currentField().getField() == fieldChar.getField()) {
            int charType = fieldChar.getCharType();
            Stack2 fieldStack = (Stack2) this.writer;
            String kind;
            switch (charType) {
                // Begin (22) pushes the char and raises the level. Separate (23) swaps the begin
                // for the separator and lowers the level. End (24) pops, and lowers the level only
                // if it popped a begin, so a field without a separator is still lowered exactly
                // once. Any other char type throws.
                case 22:
                    fieldStack.push(fieldChar);
                    this.pushLevel(this.currentLevel() + 1);
                    kind = "begin";
                    break;
                case 23:
                    fieldStack.pop();
                    fieldStack.push(fieldChar);
                    this.pushLevel(this.currentLevel() - 1);
                    kind = "separate";
                    break;
                case 24:
                    if (((FieldChar) fieldStack.pop()).getCharType() == 22) {
                        this.pushLevel(this.currentLevel() - 1);
                    }
                    kind = "end";
                    break;
                default:
                    throw new IllegalStateException("Field delimiter expected.");
            }

            // Fields that are not kind 88, or not nested, go to emitField with the name begin,
            // separate or end; the rest are written as a whole field at begin and closed at end.
            if (fieldChar.fieldKind != 88 || !this.isNestedField(fieldChar)) {
                this.emitField(fieldChar, kind);
                return;
            }

            switch (fieldChar.getCharType()) {
                case 22:
                    FieldCodeText code = FieldCodeText.parse(fieldChar.getField().start.getFieldCode());
                    // Fields whose start sits in a node directly inside a ShapeNode are neither
                    // written nor closed here, and the separate char writes nothing.
                    if (!(((CompositeNode) fieldChar.getField().start.parentNode).parentNode instanceof ShapeNode)) {
                        this.writeField((String) code.name, (String) code.arguments, (String) code.format,
                                (String) code.switches, (String) code.result, !code.locked);
                    }
                    break;
                case 23:
                    break;
                case 24:
                    if (!(((CompositeNode) fieldChar.getField().start.parentNode).parentNode instanceof ShapeNode)) {
                        this.endField();
                        return;
                    }
                    break;
                default:
                    throw new IllegalStateException("Unknown field char occurred.");
            }
        }
    }

    public int scaleToUnits(double value) {
        // Divides by the render scale and rounds, so 10 at scale 2 gives 5.
        return ArrayUtil.toInt(Crc32Table.round(value * (1.0F / ((PageRenderState) this.data).scale)));
    }

    public LayoutBox createLayout(LayoutRequest request) {
        int kind = request.kind;
        // Kinds 0 and 1 are laid out as text. When the source defers layout and the request is
        // deferred, that text layout is dropped and the metafile layout is built instead. All
        // other kinds go straight to the metafile layout.
        boolean textLike = kind == 0 || kind == 1;
        Iterator2 source = (Iterator2) this.data;
        if (textLike) {
            LayoutBox layout = this.layoutText(request);
            if (!source.deferLayout || !request.isDeferred()) {
                return layout;
            }
        }

        return new MetafileLayout(source, (MetafileInfo) this.writer).build(false, request.pageIndex);
    }

    public ChartPart findChart() {
        // Looks up the part named by data, with the kind chart, through the resolver held in
        // writer.
        return (ChartPart) ((ChartParts.Resolver) this.writer).resolve((String) this.data, "chart");
    }

    public String getChartText() {
        ChartPart chart = this.findChart();
        if (chart != null) {
            String targetId = chart.targetId;
            ChartParts.Resolver resolver = (ChartParts.Resolver) this.writer;
            ChartTitle title = (ChartTitle) resolver.resolve(targetId, null);
            if (title != null) {
                String text = title.getText(resolver);
                // Returns null when there is no chart, no title, or when the title text is exactly
                // 0.
                if (!"0".equals(text)) {
                    return text;
                }
            }
        }

        return null;
    }

    public int currentLevel() {
        Stack2 levels = (Stack2) this.data;
        if (levels.size() > 0) {
            // An empty level stack counts as level 0.
            return (Integer) levels.peek();
        }

        return 0;
    }

    public FieldChar currentField() {
        Stack2 fields = (Stack2) this.writer;
        // Returns null when no field char is on the stack.
        return fields.size() == 0 ? null : (FieldChar) fields.peek();
    }

    public boolean isInField() {
        // True only inside a nested kind-88 field whose begin char is still on top, that is,
        // before its separator is reached.
        return this.currentLevel() != 0 && this.currentField().fieldKind == 88 && this.isNestedField(this.currentField())
                && this.currentField().getCharType() == 22;
    }

    public LayoutBox createOffsetLayout(long offset, LayoutRequest request) {
        LayoutBox layout = this.createLayout(request);
        // A null layout is passed through. Otherwise a transform is created when missing, and a
        // translation built from the metafile size and the offset is added to it with the argument
        // 1.
        if (layout == null) {
            return null;
        }
        if (layout.transform == null) {
            layout.transform = new Transform();
        }
        Transform translation = Transform.compose(Bounds.fromSize(((MetafileInfo) this.writer).size), new Bounds(0L, offset));
        layout.transform.add(1, translation);
        return layout;
    }

    public void onItemEnd(int index, ItemEnd item) {}

    public ResourceTable(ChartParts.Resolver resolver) {
        this.writer = resolver;
    }

    public ResourceTable(Palette palette, String name) {
        int[] paletteValues = Palette.VALUES;
        this.data = name;
        this.writer = palette;
    }

    public ResourceTable(LayoutBox layout, ShapeNode shape) {
        this.data = shape;
    }

    public ResourceTable(int kind) {
        // Kind 9 sets up the two stacks used by the field handling methods: writer holds field
        // chars and data holds the level. Kind 10 holds a single-thread executor and a FutureTask
        // over a BackgroundTask for this table; nothing is submitted here. Any other kind builds
        // the four fill boxes and the empty cell slots used by getCell.
        switch (kind) {
            case 9:
                this.writer = new Stack2();
                this.data = new Stack2();
                return;
            case 10:
                this.data = Executors.newSingleThreadExecutor();
                this.writer = new FutureTask<>(new BackgroundTask(this));
                return;
            default:
                {
                    this.data = new SeriesPath[4];
                    ShapeBox[] boxes = new ShapeBox[4];
                    this.writer = boxes;
                    BoxBounds primary = BoxBounds.PRIMARY;
                    // Slots 0 and 1 take the primary bounds with 102 and 51, and slots 2 and 3
                    // take the secondary bounds with the same two values.
                    boxes[0] = new ShapeBox(new BoxBounds(102, primary));
                    ((ShapeBox[]) this.writer)[1] = new ShapeBox(new BoxBounds(51, primary));
                    BoxBounds secondary = BoxBounds.SECONDARY;
                    ((ShapeBox[]) this.writer)[2] = new ShapeBox(new BoxBounds(102, secondary));
                    ((ShapeBox[]) this.writer)[3] = new ShapeBox(new BoxBounds(51, secondary));
                    return;
                }
        }
    }

    // Each helper overrides the steps it uses; the others fail when called.
    public void collectValue(int kind, PointSink input, int limit) { throw new UnsupportedOperationException(); }

    public void collectRange(int kind, RangeSink range) { throw new UnsupportedOperationException(); }

    /**
     * Called by handleFieldChar for the fields it does not write itself.
     */
    public void emitField(FieldChar fieldChar, String kind) { throw new UnsupportedOperationException(); }

    /**
     * Called by writeMailMerge inside w:odso, after the field mappings.
     */
    public void writeRecipientData(OdsoSettings odso) { throw new UnsupportedOperationException(); }

    /**
     * Called by seekTo for each item that has the sought key.
     */
    public void visitItem(WordDocumentLoader loader, int index) { throw new UnsupportedOperationException(); }

    /**
     * Called by handleFieldChar at the begin char of a nested kind-88 field; editable is the
     * inverse of the field code's locked flag.
     */
    public void writeField(String name, String arguments, String format, String switches, String result, boolean editable) { throw new UnsupportedOperationException(); }

    public void endField() { throw new UnsupportedOperationException(); }

    public IndexedList getPrimaryEntries() { throw new UnsupportedOperationException(); }

    public IndexedList getSecondaryEntries() { throw new UnsupportedOperationException(); }

    public boolean isActive() { throw new UnsupportedOperationException(); }

    public boolean isFinished() { throw new UnsupportedOperationException(); }

    public boolean isSuspended() { throw new UnsupportedOperationException(); }

    /**
     * Called by writeMailMerge inside w:odso, after w:table.
     */
    public void writeOdsoSource(String source) { throw new UnsupportedOperationException(); }

    /**
     * Called by writeMailMerge after the data source.
     */
    public void writeHeaderSource(String headerSource) { throw new UnsupportedOperationException(); }

    /**
     * Called by writeMailMerge after w:query.
     */
    public void writeDataSource(String dataSource) { throw new UnsupportedOperationException(); }

    /**
     * Called by applySectionFlags with the band, edge and corner flag values 1 to 12.
     */
    public void setLayoutFlag(int flag) { throw new UnsupportedOperationException(); }

    public int mapValue(int value) { throw new UnsupportedOperationException(); }

    /**
     * Called by writeMailMerge after the column delimiter.
     */
    public void writeOdsoDetails(OdsoSettings odso) { throw new UnsupportedOperationException(); }

    /**
     * Called by createLayout for kinds 0 and 1.
     */
    public LayoutBox layoutText(LayoutRequest request) { throw new UnsupportedOperationException(); }

    /**
     * Leaves data and writer null.
     */
    public ResourceTable() {}
}
