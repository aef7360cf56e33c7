/*
 * Reads one table cell element from the current parse position, either a covered cell or a regular
 * one. For a covered cell, each attribute and child is either passed to context.skip or reported
 * as unknown, and nothing is stored. For a regular cell, the attributes fill a new CellEntry and
 * the named or row-default cell style is applied to its content container. The cell's child
 * elements are then imported into that container, and the entry is appended to the row, followed
 * by placeholder entries for further spanned columns. Both branches walk the attributes first and
 * call moveToContent before handling children.
 */
package document;

import app.util.ListUtil;
import app.util.NameIndex;
import app.util.StringUtil2;
import app.util.XmlToken;

public abstract class TableCellImporter {
    /**
     * The switches below use positions in this array: indexes 0 to 17 are cell attribute names and
     * 18 to 55 are child element names.
     */
    public static final NameIndex CELL_ELEMENT_NAMES = new NameIndex(new String[] {
        "style-name", "boolean-value", "currency", "date-value", "string-value", "time-value", "value", "value-type", "content-validation-name", "formula",
        "number-columns-repeated", "protect", "protected", "id", "number-columns-spanned", "number-rows-spanned", "number-matrix-columns-spanned",
        "number-matrix-rows-spanned", "scene", "a", "caption", "circle", "connector", "control", "custom-shape", "ellipse", "frame", "g", "line", "measure",
        "page-thumbnail", "path", "polygon", "polyline", "rect", "regular-polygon", "annotation", "cell-range-source", "detective", "table", "alphabetical-index",
        "bibliography", "change", "change-end", "change-start", "h", "illustration-index", "list", "numbered-paragraph", "object-index", "p", "section",
        "soft-page-break", "table-index", "table-of-content", "user-index"
    });

    public static void importTableCell(final ImportContext context, final TableReader reader, final RowState row, final boolean covered) {
        final NameIndex names = TableCellImporter.CELL_ELEMENT_NAMES;
        if (covered) {
            final ParseCursor cursor = context.cursor;
            // On a covered cell, attributes at indexes 0 to 13 are skipped. Span attributes (14 to
            // 17), element names and unlisted names are reported as unknown.
            while (cursor.nextAttribute(true)) {
                final XmlToken xmlToken = (XmlToken)cursor.current;
                final int index = names.indexOf(xmlToken.getLocalName());
                switch (index) {
                    default: {
                        context.reportUnknown("table:covered-table-cell", xmlToken.getLocalName());
                        break;
                    }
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
                    case 13: {
                        context.skip(256, "table:covered-table-cell", false);
                        break;
                    }
                }
            }
            final ParseCursor childCursor = context.cursor;
            childCursor.moveToContent();
            // Children whose names are at indexes 18 to 55 are skipped; any other child name is
            // reported.
            while (childCursor.nextChild(0, "covered-table-cell")) {
                final XmlToken xmlToken2 = (XmlToken)childCursor.current;
                final int index2 = names.indexOf(xmlToken2.getLocalName());
                switch (index2) {
                    default: {
                        context.reportUnknown("table:covered-table-cell", xmlToken2.getLocalName());
                        break;
                    }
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
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55: {
                        context.skip(1, "table:covered-table-cell", true);
                        break;
                    }
                }
            }
        }
        else {
            final CellEntry ev = new CellEntry();
            // The content container exists before any attribute is read, so the style below can be
            // applied to its properties.
            ev.content = new DeleteRunnable(context.document);
            // Reset so that only this cell's attributes can supply a style name.
            context.styleName = null;
            final ParseCursor attributeCursor = context.cursor;
            while (attributeCursor.nextAttribute(true)) {
                // Only attributes that handleCommonAttribute declines reach the switch. style-name
                // (index 0) has no case, so if it reaches the switch it is reported.
                if (!context.handleCommonAttribute(attributeCursor)) {
                    final XmlToken xmlToken3 = (XmlToken)attributeCursor.current;
                    final int index3 = names.indexOf(xmlToken3.getLocalName());
                    switch (index3) {
                        default: {
                            context.reportUnknown("table:table-cell", xmlToken3.getLocalName());
                            break;
                        }
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 16:
                        case 17: {
                            context.skip(256, "table:table-cell", false);
                            break;
                        }
                        case 6: {
                            ev.value = xmlToken3.getValue();
                            break;
                        }
                        // A column span marks this cell with columnMerge 1, while the placeholders
                        // added below get 2.
                        case 14: {
                            ev.columnSpan = attributeCursor.readInt();
                            ev.columnMerge = 1;
                            break;
                        }
                        case 15: {
                            ev.rowSpan = attributeCursor.readInt();
                            ev.rowMerge = 1;
                            break;
                        }
                    }
                }
            }
            // With no style name of its own, the cell falls back to the row's default cell style.
            if (!StringUtil2.hasText(context.styleName)) {
                context.styleName = row.defaultCellStyle;
            }
            final CellStyle cellStyle = (CellStyle)context.styles.findStyle(context.styleName, "table-cell", context.styleScope, true);
            // An unknown style, or a style without properties, leaves the content's properties
            // unchanged.
            if (cellStyle != null) {
                final Props props = cellStyle.properties;
                if (props != null) {
                    props.applyTo(ev.content.properties, null);
                }
            }
            final ContainerNode e = ev.content;
            final ParseCursor contentCursor = context.cursor;
            contentCursor.moveToContent();
            ContentImporter.importContent(context, ((XmlToken)contentCursor.current).getLocalName(), e);
            // Unless keepParagraphFormat is set, key 1220 is removed from the last significant
            // child if that child is a paragraph.
            if (e.lastSignificantChild() instanceof ParagraphNode && !context.keepParagraphFormat) {
                ((ParagraphNode)e.lastSignificantChild()).properties.removeProperty(1220);
            }
            ListUtil.add(row.cells, ev);
            // Add placeholder entries for the columns covered by a spanning cell
            for (int n = reader.columns.items.size(), n2 = 1; n2 < ev.columnSpan && row.cells.size() < n; ++n2) {
                final CellEntry ev2 = new CellEntry();
                ev2.columnMerge = 2;
                ev2.rowMerge = ev.rowMerge;
                ev2.columnSpan = ev.columnSpan;
                ev2.rowSpan = ev.rowSpan;
                ListUtil.add(row.cells, ev2);
            }
        }
    }
}
