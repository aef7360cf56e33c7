/*
 * Works out column widths for a table from its cell contents and writes each cell's width back
 * into its format. The first phase runs only while the layout is dirty. It measures minimum and
 * maximum content widths per column from paragraphs, inline shapes and nested tables, and records
 * percent or fixed preferred widths. It then spreads cells that span columns over those columns
 * and sums everything into a table extent. The second phase runs only while the table is attached.
 * It fits that extent into the width of the table's container, hands out spare space or takes back
 * overflow by column kind, and stores the results. Nested tables measure themselves through their
 * own layout, and the outermost layout lays them out again at the end.
 */
package document;

import app.util.CharUtil;
import app.util.ListUtil;
import common.TextMeasurer;
import app.view.ShapeWrapper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One instance belongs to one table. Its public fields hold the results of the last measurement
 * and the last distribution, so they are meaningful only after computeLayout has run.
 */
public final class TableLayout extends Owner {
    /**
     * Cell whose fixed preferred width, plus its margins, last set a column's width; shared across
     * all columns and cleared when a column reverts to auto.
     */
    public DeleteRunnable fixedWidthCell;
    /**
     * Cell whose measured maximum last raised its column's maximum; compared with fixedWidthCell
     * to decide whether a fixed column must revert to auto.
     */
    public DeleteRunnable widestCell;
    public boolean hasPercentCell;
    /**
     * Table width, in points, that spanning percent cells need for their content to fit their
     * share; it becomes a floor for the table's maximum width.
     */
    public double percentMinWidth;
    /**
     * One entry per grid column, rebuilt on every measurement; width and extent come from
     * single-column cells, while the resolved copies also include spanning cells.
     */
    public ColumnInfo[] columns;
    /**
     * Container width minus the table indent, capped at 6000 points.
     */
    public double availableWidth;
    public double tableWidth;
    public Extent tableExtent;
    public WordTracker wordTracker;
    public ArrayList spannedCells;
    /**
     * Width still to hand out during distribution; it drops below zero when the columns' minimums
     * exceed the table width.
     */
    public double remaining;
    public int autoCount;
    public int fixedCount;
    public int percentCount;
    public double autoMinSum;
    public double autoMaxSum;
    public double fixedMaxSum;
    public double percentSum;
    public double preferredWidth;
    public ArrayList nestedTables;
    public boolean nested;
    /**
     * Starts true so the first computeLayout measures; it is set false after measuring, so later
     * calls reuse the measurement and only redistribute widths.
     */
    public boolean dirty = true;
    public final TableCell table;
    /** As the layout owner of its cells (entity type 16): their vertical alignment (0 top, 1 center, 2 bottom, 3 justified) and whether their layout is locked. */
    public int verticalAlignment;
    public boolean locked;

    {
        entityType = 16;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * The parent check runs before the table is stored, so a layout can only exist for a table
     * that is already in the document tree.
     */
    public TableLayout(TableCell table) {
        if (table.getParent() == null) {
            throw new IllegalStateException("The table must be in the document tree before it can be updated.");
        }
        this.table = table;
    }

    /**
     * Returns the width in points available to a table placed in the given container, choosing the
     * rule by node type; twips values are divided by 20, and an unknown type throws.
     */
    public static double measureWidth(ContainerNode node) {
        SectionContainer section = (SectionContainer) node.getAncestor(2);

        switch (node.getNodeType()) {
            case 3: {
                section.getStyles();
                ChartSettings settings = section.getSettings();
                Properties props = section.properties;
                StyleDefs defs = settings.styleDefs;
                int sectionCount = (Integer) settings.getRoot().properties.get(2210);
                BorderCounter counter = new BorderCounter(props, defs, sectionCount);
                // Border count from two BorderCounter queries; when it is nonzero, property 2312
                // is also subtracted from the width below.
                int leadingBorders = counter.count(0, 1, true);
                boolean hasTopBorder = counter.count(2, 1, true) + leadingBorders > 0;
                Properties sectionProps = section.properties;
                int topBorderWidth = hasTopBorder ? ((Integer) sectionProps.get(2312)).intValue() : 0;
                // Property 2260 minus properties 2280, 2290 and the border width, all in twips,
                // converted to points.
                double width = (((Integer) sectionProps.get(2260)).intValue() - ((Integer) sectionProps.get(2280)).intValue()
                        - ((Integer) sectionProps.get(2290)).intValue() - topBorderWidth) / 20.0;
                StyleSlots ss = section.getStyles();
                // Creates and attaches the section's column style table when it is missing, so the
                // lookups below always have a table to query.
                if (ss.columns == null) {
                    StyleTable st = new StyleTable(9, false);
                    st.owner = ss;
                    ss.columns = st;
                }
                StyleTable st = ss.columns;
                if (st != null && st.size() > 0) {
                    // With even columns, each column gets an equal share of the width after the
                    // gaps. Example: 10000 twips, 2 columns, spacing 720 give (10000 - 720) / 2 /
                    // 20 = 232 points.
                    if (section.properties.hasEvenColumns()) {
                        Properties props2 = section.properties;
                        props2.hasEvenColumns();
                        int bw = hasTopBorder ? ((Integer) props2.get(2312)).intValue() : 0;
                        int avail2 = ((Integer) props2.get(2260)).intValue() - ((Integer) props2.get(2280)).intValue()
                                - ((Integer) props2.get(2290)).intValue() - bw;
                        // The gap count comes from getColumnCount and is floored at zero, while
                        // the divisor is the style table's size.
                        int gapCount = Math.max(props2.getColumnCount() - 1, 0);
                        return (avail2 - props2.getColumnSpacing() * gapCount) / st.size() / 20.0;
                    }
                    // the narrowest explicit column limits the usable width
                    for (int colIdx = 0; colIdx < st.size(); colIdx++) {
                        StyleSlots owner = (StyleSlots) st.owner;
                        ColumnWidthList widthList = (ColumnWidthList) owner.section.properties.getOwn(2380);
                        // Without an own column width list on the section, an empty one is padded
                        // with ColumnWidth entries up to the style table's size and stored as
                        // property 2380, so get(colIdx) below finds an entry.
                        if (widthList == null) {
                            widthList = new ColumnWidthList();
                            int count = st.size();
                            if (widthList.widths.size() < count) {
                                while (widthList.widths.size() < count) {
                                    ColumnWidth cw1 = new ColumnWidth();
                                    ListUtil.add(widthList.widths, cw1);
                                }
                            } else {
                                while (widthList.widths.size() > count) {
                                    int lastIdx = widthList.widths.size() - 1;
                                    widthList.widths.remove(lastIdx);
                                }
                            }
                            owner.section.setProperty(2380, widthList);
                        }
                        // Each column's width, in points, can only lower the result, so a section
                        // with uneven columns returns its narrowest column.
                        double colWidth = widthList.get(colIdx).width / 20.0;
                        if (colWidth < width) {
                            width = colWidth;
                        }
                    }
                }
                return width;
            }
            case 4:
            case 19:
                return section.getStyles().getWidth();
            case 20:
                Layout layout3 = (Layout) node;
                // In mode 1, when the section's layout style table is of kind 3, the width comes
                // from the document's body section instead of the enclosing section.
                if (layout3.mode == 1) {
                    StyleSlots slots = section.getStyles();
                    if (slots.layout == null) {
                        slots.layout = new StyleTable(slots.section);
                    }
                    if (slots.layout.getKind() == 3) {
                        section = section.getDocument().getBodySection();
                    }
                }
                return section.getStyles().getWidth();
            case 7:
                DeleteRunnable cell = (DeleteRunnable) node;
                return cell.getProperties().getContentWidth();
            case 18: {
                Resource resource = (Resource) node;
                // When the geometry reports two columns, the width comes from the nearest ancestor
                // of node type 3 or 4, measured recursively.
                PageGeometry geometry = new PageGeometry(resource);
                ContainerNode child;
                if (geometry.columns == 2) {
                    child = resource.getParent();
                    while (child != null && child.getNodeType() != 3 && child.getNodeType() != 4) {
                        child = child.getParent();
                    }
                } else {
                    child = null;
                }
                if (child != null) {
                    return TableLayout.measureWidth(child);
                }
                // Otherwise the resource width minus the geometry's widthPoints, minus the frame
                // indent when one is set.
                double w2 = resource.getWidth() - geometry.widthPoints;
                CellProps cellProperties = resource.getFrameProperties();
                if (cellProperties.hasIndent()) {
                    w2 -= cellProperties.getIndent();
                }
                boolean layoutFlag = resource.getOwner() != null && resource.getOwner().options.layoutFlag.isEnabled();
                boolean insideCell = resource.getAncestor(7) != null;
                // The 0.75 point allowance is left out only when the owner's layoutFlag is enabled
                // and the resource is not inside a cell, meaning no ancestor has node type 7.
                if (layoutFlag && !insideCell) {
                    return w2;
                }
                return w2 + 0.75;
            }
            case 37:
                // Type 37 is accepted only for NestedTable nodes, which take the main section's
                // width.
                if (!(node instanceof NestedTable)) {
                    throw new IllegalStateException("Unexpected table container.");
                }
                return node.getDocument().getMainSection().getStyles().getWidth();
            default:
                throw new IllegalStateException("Unexpected table container.");
        }
    }

    /**
     * Returns the cell that starts at grid column col, or null when col is negative, row is out of
     * range, or col falls inside a spanned cell. Cells are walked while their grid spans are added
     * up. Example: with spans 2 and 1, col 0 gives the first cell, col 2 gives the second, and col
     * 1 gives null because the running column jumps from 0 to 2.
     */
    public static DeleteRunnable cellAt(TableCell table, int col, int row) {
        try {
            if (row >= 0 && row < table.getRows().getCount()) {
                if (col < 0) {
                    return null;
                }
                CellCollection cells = table.getRows().getRow(row).getCells();
                Iterator3 it7 = new Iterator3(cells);
                int c = 0;
                while (it7.hasNext()) {
                    DeleteRunnable cell2 = (DeleteRunnable) it7.next();
                    if (c == col) {
                        return cell2;
                    }
                    if (c >= col) {
                        break;
                    }
                    c += cell2.cellFormat.getGridSpan();
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            // Any failure during the walk, checked exceptions included, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Widens extent so that min is at least the element's narrowest possible width and max is at
     * least its one-line width. Paragraphs, tables (type 5) and containers (type 28) are handled,
     * and every other type leaves extent unchanged.
     */
    public final void accumulateSize(Node2 elem, Extent extent) {
        switch (elem.getNodeType()) {
            case 8: {
                ParagraphNode p2 = (ParagraphNode) elem;
                // The shared WordTracker carries an unfinished word across consecutive text runs,
                // so a word split over runs in different fonts is measured as the sum of its
                // parts.
                WordTracker stats = this.wordTracker;
                NodeCursor children = p2.getChildren();
                Iterator3 check = new Iterator3(children);
                int depth2 = 0;
                double lineTotal = 0.0;
                double longestWord = 0.0;
                while (check.hasNext()) {
                    Node2 child4 = (Node2) check.next();
                    // only content outside of fields is measured
                    switch (child4.getNodeType()) {
                        // Depth counts type 22 nodes not yet matched by a type 23 node, or by a
                        // type 24 node whose hasSeparator is false. Runs after a type 23 node are
                        // therefore measured again.
                        case 22:
                            depth2++;
                            break;
                        case 23:
                            depth2--;
                            break;
                        case 24:
                            if (!((FieldEnd) child4).hasSeparator) {
                                depth2--;
                            }
                            break;
                        default:
                            if (depth2 == 0) {
                                int childType = child4.getNodeType();
                                if (childType == 17 || childType == 18) {
                                    ShapeNode inline = (ShapeNode) child4;
                                    // A shape counts as both an unbreakable piece and part of the
                                    // line when it is inline, or when it has wrap type 2 and
                                    // property 4098 is 0; other shapes are ignored.
                                    if (inline.isInline() || inline.getWrapType() == 2 && ((Integer) inline.getProperty(4098)).intValue() == 0) {
                                        longestWord = Math.max(longestWord, inline.getWidth());
                                        lineTotal += inline.getWidth();
                                    }
                                } else if (childType == 21) {
                                    TextRun run = (TextRun) child4;
                                    ShapeWrapper runFormat = run.getRunFormat();
                                    // The measurer comes from the document's font cache, keyed by
                                    // the run's font name, size and style.
                                    TextMeasurer measurer = run.getDocument().getFontCache().getMeasurer(runFormat.getFontName(), (float) runFormat.getFontSize(), runFormat.getFontStyle());
                                    String text = run.text;
                                    int wordStart = 0;
                                    int wordLength = 0;
                                    for (int pos = 0; pos < text.length(); pos++) {
                                        char ch = text.charAt(pos);
                                        // Break characters and hyphens end a word; each other
                                        // character extends the current word, which starts at
                                        // wordStart within this run.
                                        if (!CharUtil.isBreak(ch) && ch != '-') {
                                            if (!stats.inWord) {
                                                stats.inWord = true;
                                                wordStart = pos;
                                            }
                                            wordLength++;
                                        } else if (stats.inWord) {
                                            // A finished word's width is added to the part carried
                                            // in from earlier runs before it is compared with the
                                            // longest word, and the tracker is then reset.
                                            String word = text.substring(wordStart, wordLength + wordStart);
                                            longestWord = Math.max(longestWord, stats.wordWidth += (double) measurer.stringWidth(word));
                                            stats.wordWidth = 0.0;
                                            stats.inWord = false;
                                            wordLength = 0;
                                        }
                                    }
                                    // A word still open at the end of the run is measured but left
                                    // open, so the next run can continue it.
                                    if (stats.inWord) {
                                        String word = text.substring(wordStart, wordLength + wordStart);
                                        stats.wordWidth += (double) measurer.stringWidth(word);
                                    }
                                    // The whole run, spaces included, adds to the single-line
                                    // width.
                                    lineTotal += (double) measurer.stringWidth(text);
                                }
                            }
                            break;
                    }
                    // An open word is closed after any child that is not a text run, and after the
                    // paragraph's last child, so words join only across adjacent runs.
                    if (stats.inWord && (child4.getNodeType() != 21 || !check.hasNext())) {
                        longestWord = Math.max(longestWord, stats.wordWidth);
                        stats.wordWidth = 0.0;
                        stats.inWord = false;
                    }
                }

                ShapeWrapper fmt2 = p2.getParagraphFormat();
                double leftIndent = fmt2.getLeftIndent();
                // Indents add to both widths, and a negative first-line indent adds its magnitude.
                // Example: left 36, right 0, first line -18 give an offset of 54.
                double cellOffset = fmt2.getRightIndent() + leftIndent;
                if (fmt2.getFirstLineIndent() < 0.0) {
                    cellOffset -= fmt2.getFirstLineIndent();
                }
                double minWidth = longestWord + cellOffset;
                double maxWidth = lineTotal + cellOffset;
                extent.min = Math.max(extent.min, minWidth);
                extent.max = Math.max(extent.max, maxWidth);
                break;
            }
            case 5: {
                // A nested table is measured by its own layout marked nested, so it does not
                // relayout its own nested tables. Its extent only raises this one.
                TableCell t2 = (TableCell) elem;
                TableLayout tl2 = new TableLayout(t2);
                tl2.nested = true;
                Extent res = tl2.computeLayout();
                extent.min = Math.max(extent.min, res.min);
                extent.max = Math.max(extent.max, res.max);
                // Recorded so that the outermost layout can relayout it after this table's widths
                // are set.
                ListUtil.add(this.nestedTables, t2);
                break;
            }
            case 28: {
                // Visits nodes in getNextNode order for as long as they stay inside the container.
                // Because extents are only raised with max, measuring a node more than once does
                // not change the result.
                ContainerNode c = (ContainerNode) elem;
                Node2 child2 = c.getFirstChild();
                while (child2 != null && child2.isInside(c)) {
                    this.accumulateSize(child2, extent);
                    child2 = child2.getNextNode();
                }
                break;
            }
        }
    }

    /**
     * Returns the table's minimum and maximum widths in points, border spacing included and capped
     * at 1584. Each call also recomputes and writes column and cell widths when the table is
     * attached.
     */
    public final Extent computeLayout() {
        TableCell table = this.table;
        // All measurement state is rebuilt from scratch, so no result from an earlier measurement
        // can leak into a new one.
        if (this.dirty) {
            this.wordTracker = new WordTracker();
            this.spannedCells = new ArrayList<>();
            this.nestedTables = new ArrayList<>();
            this.fixedWidthCell = null;
            this.widestCell = null;
            this.hasPercentCell = false;
            this.tableExtent = new Extent();
            // Every column starts as auto with an empty extent, and only cells found below change
            // that.
            this.columns = new ColumnInfo[table.getColumnCount()];
            for (int a2 = 0; a2 < this.columns.length; ++a2) {
                ColumnInfo colInfo = new ColumnInfo();
                colInfo.width = LengthSpec.AUTO;
                colInfo.extent = new Extent();
                this.columns[a2] = colInfo;
            }
            for (int n3 = 0; n3 < this.columns.length; ++n3) {
                ColumnInfo col = this.columns[n3];
                for (int j = 0; j < table.getRows().getCount(); ++j) {
                    // Only cells that start at this grid column are visited; cells that begin
                    // inside a span come back as null.
                    DeleteRunnable cell3 = cellAt(table, n3, j);
                    if (cell3 == null) continue;
                    CellProps props2 = cell3.getProperties();
                    // Cells whose property 3030 is 2 contribute nothing to any column.
                    if (((Integer) props2.getProperty(3030)).intValue() == 2) continue;
                    // Merge value 2 is skipped, values 0 and 1 are measured, and any other value
                    // throws.
                    switch ((Integer) props2.getProperty(3040)) {
                        case 1:
                        case 0: {
                            Extent ht11 = col.extent;
                            // Every measured cell, spanning or not, gives its starting column a
                            // floor of 0.75 points.
                            ht11.min = Math.max(ht11.min, 0.75);
                            ht11.max = Math.max(ht11.max, 0.75);
                            // Spanning cells are set aside and spread over their columns only
                            // after all single-column cells have been measured.
                            if (CellSpans.spanOf(cell3) > 1) {
                                SpannedCell sc = new SpannedCell();
                                sc.cell = cell3;
                                sc.column = n3;
                                sc.span = CellSpans.spanOf(cell3);
                                ListUtil.add(this.spannedCells, sc);
                                continue;
                            }
                            Extent measured = this.measureCell(cell3);
                            Extent ht12 = col.extent;
                            if (measured.max > ht12.max) {
                                this.widestCell = cell3;
                            }
                            ht12.min = Math.max(ht12.min, measured.min);
                            ht12.max = Math.max(ht12.max, measured.max);
                            // A percent preferred width makes the column percent and keeps the
                            // largest percentage seen; a fixed one is ignored once the column is
                            // percent.
                            LengthSpec ht21L = cell3.getProperties().getPreferredWidth();
                            switch (ht21L.type) {
                                case 2: {
                                    this.hasPercentCell = true;
                                    if (ht21L.hasValue() && (!col.width.isPercent() || ht21L.getValue() > col.width.getValue())) {
                                        col.width = LengthSpec.percent(ht21L.getValue());
                                    }
                                    break;
                                }
                                case 3: {
                                    if (!ht21L.hasValue() || col.width.isPercent()) break;
                                    // A fixed column width is the cell's preferred width plus its
                                    // left and right margins, and it replaces an existing fixed
                                    // width only when it is larger.
                                    double width = ht21L.getValue() + cell3.getProperties().getLeftMargin() + cell3.getProperties().getRightMargin();
                                    if (col.width.isFixed()) {
                                        if (width > col.width.getValue() || width > col.width.getValue() && cell3 == this.widestCell) {
                                            col.width = LengthSpec.fixed(width);
                                            this.fixedWidthCell = cell3;
                                        }
                                        break;
                                    }
                                    col.width = LengthSpec.fixed(width);
                                    this.fixedWidthCell = cell3;
                                    break;
                                }
                            }
                            break;
                        }
                        case 2: {
                            break;
                        }
                        default: {
                            throw new IllegalStateException("Unknown cell merge.");
                        }
                    }
                }
                boolean fixed = col.width.isFixed();
                Extent ht13 = col.extent;
                // A fixed column whose content maximum exceeds its fixed width reverts to auto,
                // unless the cell that fixed the width is also the widest cell.
                if (fixed && ht13.max > col.width.getValue() && this.fixedWidthCell != this.widestCell) {
                    col.width = LengthSpec.AUTO;
                    this.fixedWidthCell = null;
                }
                ht13.max = Math.max(ht13.min, ht13.max);
            }
            this.percentMinWidth = 0.0;
            // Spanning cells are ordered by SpanComparator(10) before distribution, and this order
            // matters because each cell builds on the resolved extents left by earlier ones.
            Collections.sort(this.spannedCells, new SpanComparator(10));
            // Resolved width and extent start as copies, so spanning cells adjust only the copies,
            // not the single-column measurements.
            for (int n4 = 0; n4 < this.columns.length; ++n4) {
                ColumnInfo col2 = this.columns[n4];
                col2.resolvedWidth = col2.width;
                Extent ht14 = new Extent();
                Extent ht14Y = col2.extent;
                ht14.min = ht14Y.min;
                ht14.max = ht14Y.max;
                col2.resolvedExtent = ht14;
            }
            // spread the size of cells spanning several columns over those columns
            for (int i3 = 0; i3 < this.spannedCells.size(); ++i3) {
                SpannedCell sc2 = (SpannedCell) this.spannedCells.get(i3);
                DeleteRunnable cell4 = sc2.cell;
                // A percent preferred width without a value is treated as auto.
                LengthSpec ht14L = cell4.getProperties().getPreferredWidth();
                if (!ht14L.hasValue()) {
                    ht14L = LengthSpec.AUTO;
                }
                Extent measured2 = this.measureCell(cell4);
                // Spacing is added once here and removed once per spanned column below, so the
                // cell loses (span - 1) spacings. Example: min 100, spacing 2, span 3 give 100 + 2
                // - 6 = 96.
                measured2.min += table.getCellSpacing();
                measured2.max += table.getCellSpacing();
                int counter = sc2.span;
                int colIdx = sc2.column;
                boolean allPercent = true;
                boolean allFixed = true;
                boolean hasAuto = false;
                double colActualSum = 0.0;
                double absWidth = 0.0;
                double relWidth = 0.0;
                double colMinSum = 0.0;
                // Stops at the last column, so a span that runs past the table edge covers fewer
                // columns.
                while (colIdx < this.columns.length && counter > 0) {
                    ColumnInfo counter3 = this.columns[colIdx];
                    LengthSpec colWidth = counter3.width;
                    switch (colWidth.type) {
                        // Spanned auto columns, and fixed columns without a value, are marked auto
                        // in their resolved width; fixed values add to absWidth and percentages
                        // add to relWidth.
                        case 1: {
                            counter3.resolvedWidth = LengthSpec.AUTO;
                            allPercent = false;
                            allFixed = false;
                            hasAuto = true;
                            break;
                        }
                        case 3: {
                            if (colWidth.hasValue()) {
                                absWidth += counter3.width.getValue();
                                allPercent = false;
                            } else {
                                counter3.resolvedWidth = LengthSpec.AUTO;
                                allPercent = false;
                                allFixed = false;
                                hasAuto = true;
                            }
                            break;
                        }
                        case 2: {
                            relWidth += colWidth.getValue();
                            allFixed = false;
                            break;
                        }
                        default: {
                            throw new IllegalStateException("Unknown length type.");
                        }
                    }
                    Extent resolved = counter3.resolvedExtent;
                    colMinSum += resolved.min;
                    colActualSum += resolved.max;
                    measured2.min -= table.getCellSpacing();
                    measured2.max -= table.getCellSpacing();
                    --counter;
                    ++colIdx;
                }
                if (ht14L.isPercent()) {
                    // A percent spanning cell applies only when its spanned columns' percentages
                    // do not exceed its own and at least one of them is not percent; otherwise it
                    // is handled as auto.
                    if (!(relWidth > ht14L.getValue()) && !allPercent) {
                        double widest = Math.max(colActualSum, measured2.max);
                        // Table width at which the cell's share fits its content. Example: widest
                        // 150 at 50 percent requires 300.
                        this.percentMinWidth = Math.max(this.percentMinWidth, widest * 100.0 / ht14L.getValue());
                        double remaining = ht14L.getValue() - relWidth;
                        double colTotal = 0.0;
                        for (int col2 = sc2.column; col2 < colIdx; ++col2) {
                            ColumnInfo col3 = this.columns[col2];
                            if (col3.width.isPercent()) continue;
                            colTotal += col3.resolvedExtent.max;
                        }
                        for (int col2 = sc2.column; col2 < colIdx && colTotal > 0.0; ++col2) {
                            ColumnInfo col4 = this.columns[col2];
                            if (col4.width.isPercent()) continue;
                            double minH2 = col4.resolvedExtent.max;
                            // The percentage left over is split over the non-percent columns in
                            // proportion to their resolved maximums and truncated to whole
                            // percent. Example: 60 percent over maximums 30 and 90 gives 15 and
                            // then 45. A zero share leaves the column auto.
                            int alloc = (int) (remaining * minH2 / colTotal);
                            colTotal -= minH2;
                            double allocWidth = alloc;
                            remaining -= allocWidth;
                            if (alloc > 0) {
                                col4.resolvedWidth = LengthSpec.percent(allocWidth);
                            } else {
                                col4.resolvedWidth = LengthSpec.AUTO;
                            }
                        }
                    } else {
                        ht14L = LengthSpec.AUTO;
                    }
                }
                if (measured2.min > colMinSum) {
                    // With only fixed columns, the missing minimum is split in proportion to their
                    // fixed widths, and no column's minimum ever drops. Example: 200 over widths
                    // 50 and 150 gives 50 and 150.
                    if (allFixed) {
                        for (int col2 = sc2.column; col2 < colIdx && absWidth > 0.0; ++col2) {
                            ColumnInfo col5 = this.columns[col2];
                            double minV = Math.max(col5.resolvedExtent.min, col5.width.getValue() * measured2.min / absWidth);
                            absWidth -= col5.width.getValue();
                            measured2.min -= minV;
                            col5.resolvedExtent.min = minV;
                        }
                    } else {
                        double maxA3 = colActualSum;
                        for (int col2 = sc2.column; col2 < colIdx && maxA3 > 0.0; ++col2) {
                            ColumnInfo col6 = this.columns[col2];
                            // When an auto column exists and the fixed widths do not exceed the
                            // cell's minimum, fixed columns first take their fixed width as
                            // minimum and leave the pools.
                            if (!col6.width.isFixed() || !hasAuto || !(absWidth <= measured2.min)) continue;
                            double fixedA = Math.max(col6.resolvedExtent.min, col6.width.getValue());
                            absWidth -= col6.width.getValue();
                            colMinSum -= col6.resolvedExtent.min;
                            maxA3 -= col6.resolvedExtent.max;
                            measured2.min -= fixedA;
                            col6.resolvedExtent.min = fixedA;
                        }
                        for (int col2 = sc2.column; col2 < colIdx && colMinSum < measured2.min && maxA3 > 0.0; ++col2) {
                            ColumnInfo col7 = this.columns[col2];
                            if (col7.width.isFixed() && hasAuto && absWidth <= measured2.min) continue;
                            // The other columns then share the shortfall in proportion to their
                            // resolved maximums. Each share is capped at the remaining deficit
                            // plus the column's own minimum, so the sum cannot overshoot.
                            double weightedA = Math.max(col7.resolvedExtent.min, measured2.min * col7.resolvedExtent.max / maxA3);
                            weightedA = Math.min(weightedA, measured2.min - colMinSum + col7.resolvedExtent.min);
                            colMinSum -= col7.resolvedExtent.min;
                            maxA3 -= col7.resolvedExtent.max;
                            measured2.min -= weightedA;
                            col7.resolvedExtent.min = weightedA;
                        }
                    }
                }
                // A percent spanning cell only makes the columns' unresolved maximums at least
                // their minimums and skips the maximum distribution.
                if (ht14L.isPercent()) {
                    for (int col2 = sc2.column; col2 < colIdx; ++col2) {
                        Extent colExtent = this.columns[col2].extent;
                        colExtent.max = Math.max(colExtent.min, colExtent.max);
                    }
                    continue;
                }
                if (!(measured2.max > colActualSum)) continue;
                // The excess maximum is spread in proportion to the columns' maximums, never
                // lowering one. Example: 300 over 100 and 50 gives 200 and then 100.
                for (int col2 = sc2.column; col2 < colIdx && colActualSum > 0.0; ++col2) {
                    ColumnInfo col9 = this.columns[col2];
                    double minH3 = col9.resolvedExtent.max;
                    double weightedH = Math.max(minH3, measured2.max * minH3 / colActualSum);
                    colActualSum -= col9.resolvedExtent.max;
                    measured2.max -= weightedH;
                    col9.resolvedExtent.max = weightedH;
                }
            }
            double remainA = 100.0;
            double autoMax = 0.0;
            double pctSum = 0.0;
            // The table extent sums the resolved column extents, autoMax sums the non-percent
            // maximums, and pctSum keeps the largest table width implied by any single percent
            // column.
            for (int col = 0; col < this.columns.length; ++col) {
                ColumnInfo col10 = this.columns[col];
                Extent ht110 = this.tableExtent;
                Extent id = col10.resolvedExtent;
                ht110.min += id.min;
                ht110.max += id.max;
                if (col10.resolvedWidth.isPercent()) {
                    double available = Math.min(col10.resolvedWidth.getValue(), remainA);
                    // Percent columns use up a budget of 100, and each one implies the table width
                    // that fits its maximum at its percentage, with the percentage floored at 1.
                    double colMin = col10.resolvedExtent.max * 100.0 / Math.max(available, 1.0);
                    remainA -= available;
                    pctSum = Math.max(pctSum, colMin);
                    continue;
                }
                autoMax += col10.resolvedExtent.max;
            }
            // a table may only widen to fit its percentages while no enclosing cell fixes its width
            boolean rel1 = true;
            // Walks from the table through enclosing cells. rel1 is cleared when an enclosing cell
            // has no fixed preferred width and the walk cannot move up, which it does only for a
            // non-percent width in a non-spanning cell of a table whose width is not auto.
            TableCell current = table;
            while (current != null) {
                LengthSpec tLen2 = current.getPreferredWidth();
                if (!tLen2.isFixed()) {
                    Node2 parent;
                    // Finds the nearest ancestor of node type 7, starting from the original table
                    // each time.
                    for (parent = table.getParent(); parent != null && parent.getNodeType() != 7; parent = parent.getParent()) {
                    }
                    if (parent != null && parent.getNodeType() == 7) {
                        DeleteRunnable parentCell = (DeleteRunnable) parent;
                        if (!parentCell.getProperties().getPreferredWidth().isFixed()) {
                            if (!tLen2.isPercent() && CellSpans.spanOf(parentCell) <= 1
                                    && !((TableCell) ((TableRow) parentCell.getParentNode()).getParentNode()).getPreferredWidth().isAuto()) {
                                current = (TableCell) ((TableRow) parentCell.getParentNode()).getParentNode();
                                continue;
                            }
                            rel1 = false;
                        }
                    }
                }
                current = null;
            }
            if (rel1) {
                // Makes the table wide enough that the non-percent columns fit in the share the
                // percent columns leave. Example: autoMax 200 with 40 percent left gives (20000 +
                // 50) / 40 = 501.25.
                double pctBase = (autoMax * 100.0 + 50.0) / Math.max(remainA, 1.0);
                this.tableExtent.max = Math.max(this.tableExtent.max, pctBase);
                this.tableExtent.max = Math.max(this.tableExtent.max, pctSum);
            }
            // The spanning percent floor applies whether or not the table may widen.
            this.tableExtent.max = Math.max(this.tableExtent.max, this.percentMinWidth);
            double spacing = CellSpans.borderSpacing(table);
            Extent btExt = this.tableExtent;
            btExt.min += spacing;
            btExt.max += spacing;
            // A fixed table width with a value raises the minimum to it and pins the maximum to
            // the same value.
            if (table.getPreferredWidth().isFixed() && table.getPreferredWidth().hasValue()) {
                this.tableExtent.min = Math.max(this.tableExtent.min, table.getPreferredWidth().getValue());
                this.tableExtent.max = this.tableExtent.min;
            }
            this.tableExtent.min = Math.min(this.tableExtent.min, 1584.0);
            this.tableExtent.max = Math.min(this.tableExtent.max, 1584.0);
            // Cleared only after the extent is complete; later calls skip straight to
            // distribution.
            this.dirty = false;
        }
        if (table.isAttached()) {
            // Distribution runs only for attached tables; a detached table keeps its measurement
            // and its cell widths are left unchanged.
            this.availableWidth = Math.min(measureWidth(table.getParentNode()) - table.getIndent(), 6000.0);
            LengthSpec tableLength = table.getPreferredWidth();
            // Auto uses the content maximum limited by the available width, percent is a share of
            // the available width, and fixed is its value; a missing value falls back to the auto
            // rule. Example: 50 percent of 468 gives 234.
            switch (tableLength.type) {
                case 1: {
                    this.preferredWidth = Math.min(this.availableWidth, this.tableExtent.max);
                    break;
                }
                case 2: {
                    this.preferredWidth = tableLength.hasValue() ? tableLength.getValue() * this.availableWidth / 100.0 : Math.min(this.availableWidth, this.tableExtent.max);
                    break;
                }
                case 3: {
                    this.preferredWidth = tableLength.hasValue() ? tableLength.getValue() : Math.min(this.availableWidth, this.tableExtent.max);
                    break;
                }
                default: {
                    throw new IllegalStateException("Unknown length type.");
                }
            }
            // The table never gets narrower than its content minimum, even when this exceeds the
            // available width.
            this.tableWidth = Math.max(this.preferredWidth, this.tableExtent.min);
            // Every column starts at its resolved minimum, and remaining is what is left of the
            // table width after spacing and those minimums.
            this.remaining = this.tableWidth - CellSpans.borderSpacing(table);
            this.autoCount = 0;
            this.fixedCount = 0;
            this.percentCount = 0;
            this.autoMinSum = 0.0;
            this.autoMaxSum = 0.0;
            this.percentSum = 0.0;
            this.fixedMaxSum = 0.0;
            for (int j2 = 0; j2 < this.columns.length; ++j2) {
                ColumnInfo col11 = this.columns[j2];
                Extent id2 = col11.resolvedExtent;
                id2.max = Math.max(id2.min, id2.max);
                double colMin = id2.min;
                col11.finalWidth = colMin;
                this.remaining -= colMin;
                switch (col11.resolvedWidth.type) {
                    case 1: {
                        ++this.autoCount;
                        this.autoMinSum += colMin;
                        this.autoMaxSum += id2.max;
                        break;
                    }
                    case 2: {
                        ++this.percentCount;
                        this.percentSum = col11.resolvedWidth.getValue() + this.percentSum;
                        break;
                    }
                    case 3: {
                        ++this.fixedCount;
                        // The fixed pass below shares space in proportion to these maximum
                        // widths.
                        this.fixedMaxSum += id2.max;
                        break;
                    }
                }
            }
            // Percent columns grow to their percentage of the table width minus spacing, never
            // below their minimum, and remaining may go negative. Example: 25 percent of 400
            // raises a column from 30 to 100 and takes 70.
            if (this.remaining > 0.0 && this.percentCount > 0) {
                double targetTotal = this.tableWidth - CellSpans.borderSpacing(table);
                for (int p3 = 0; p3 < this.columns.length; ++p3) {
                    ColumnInfo col12 = this.columns[p3];
                    if (!col12.resolvedWidth.isPercent()) continue;
                    double w5 = Math.max(col12.resolvedExtent.min, col12.resolvedWidth.getValue() * targetTotal / 100.0);
                    this.remaining = col12.finalWidth - w5 + this.remaining;
                    col12.finalWidth = w5;
                }
            }
            // Fixed columns grow to their fixed value when it exceeds their current width.
            if (this.remaining > 0.0) {
                for (int p3 = 0; p3 < this.columns.length; ++p3) {
                    ColumnInfo col13 = this.columns[p3];
                    if (!col13.resolvedWidth.isFixed() || !(col13.resolvedWidth.getValue() > col13.finalWidth)) continue;
                    this.remaining = col13.finalWidth - col13.resolvedWidth.getValue() + this.remaining;
                    col13.finalWidth = col13.resolvedWidth.getValue();
                }
            }
            if (this.remaining > 0.0 && this.autoCount > 0) {
                // The auto minimums are added back so that the auto columns share a pool covering
                // their whole widths. Each gets a share proportional to its maximum, and shrinking
                // the sums makes the last auto column take the rest.
                this.remaining += this.autoMinSum;
                for (int p3 = 0; p3 < this.columns.length; ++p3) {
                    ColumnInfo col14 = this.columns[p3];
                    if (!col14.resolvedWidth.isAuto()) continue;
                    if (this.autoMaxSum == 0.0) continue;
                    // Example: pool 160 with maximums 100 and 60 gives max(30, 100) and then
                    // max(30, 60), using up the pool exactly.
                    double w6 = Math.max(col14.finalWidth, this.remaining * col14.resolvedExtent.max / this.autoMaxSum);
                    this.remaining -= w6;
                    this.autoMaxSum -= col14.resolvedExtent.max;
                    col14.finalWidth = w6;
                }
            }
            if (this.remaining > 0.0 && this.hasPercentCell && this.percentSum < 100.0) {
                for (int p3 = 0; p3 < this.columns.length; ++p3) {
                    ColumnInfo col15 = this.columns[p3];
                    if (!col15.resolvedWidth.isPercent()) continue;
                    // Leftover space goes to percent columns in proportion to their percentages,
                    // and only when some cell had a percent width and the percentages total less
                    // than 100.
                    double w7 = col15.resolvedWidth.getValue() * this.remaining / this.percentSum;
                    this.remaining -= w7;
                    this.percentSum -= col15.resolvedWidth.getValue();
                    col15.finalWidth += w7;
                    if (this.remaining == 0.0 || this.percentSum == 0.0) break;
                }
            }
            if (this.remaining > 0.0 && this.fixedCount > 0) {
                for (int p3 = 0; p3 < this.columns.length; ++p3) {
                    ColumnInfo col16 = this.columns[p3];
                    if (!col16.resolvedWidth.isFixed()) continue;
                    double colMax = col16.resolvedExtent.max;
                    // Leftover space goes to fixed columns in proportion to their resolved
                    // maximums.
                    double w8 = this.remaining * colMax / this.fixedMaxSum;
                    this.remaining -= w8;
                    this.fixedMaxSum -= colMax;
                    col16.finalWidth += w8;
                }
            }
            if (this.remaining > 0.0) {
                int colsLeft = this.columns.length;
                // Whatever is still left is split equally from the last column backwards, and each
                // step divides by the columns left, so the first column takes the exact rest.
                for (int col = this.columns.length - 1; col >= 0; --col, --colsLeft) {
                    double equal = this.remaining / (double) colsLeft;
                    this.remaining -= equal;
                    ColumnInfo col17 = this.columns[col];
                    col17.finalWidth += equal;
                }
            }
            // shrink auto, then fixed, then percent columns towards their minimum widths
            double overflow = this.remaining;
            // Each pass takes the overflow from columns in proportion to their slack above their
            // minimum, walking from the last column backwards, and stops once the overflow is
            // gone.
            if (overflow < 0.0) {
                if (overflow < 0.0) {
                    double relNum = 0.0;
                    for (int col = this.columns.length - 1; col >= 0; --col) {
                        ColumnInfo col18 = this.columns[col];
                        if (!col18.resolvedWidth.isAuto()) continue;
                        relNum = col18.finalWidth - col18.resolvedExtent.min + relNum;
                    }
                    for (int p4b = this.columns.length - 1; p4b >= 0 && relNum > 0.0; --p4b) {
                        ColumnInfo col19 = this.columns[p4b];
                        if (!col19.resolvedWidth.isAuto()) continue;
                        double w9 = col19.finalWidth - col19.resolvedExtent.min;
                        // The auto pass never removes more than a column's slack. Example:
                        // overflow 30 with slacks 40 and 20 takes 20 and then 10.
                        double fillFactor2 = Math.max(this.remaining * w9 / relNum, -w9);
                        col19.finalWidth += fillFactor2;
                        this.remaining -= fillFactor2;
                        relNum -= w9;
                        if (this.remaining >= 0.0) break;
                    }
                }
                if (this.remaining < 0.0) {
                    double relNum = 0.0;
                    for (int col = this.columns.length - 1; col >= 0; --col) {
                        ColumnInfo col20 = this.columns[col];
                        if (!col20.resolvedWidth.isFixed()) continue;
                        relNum = col20.finalWidth - col20.resolvedExtent.min + relNum;
                    }
                    for (int p5b = this.columns.length - 1; p5b >= 0 && relNum > 0.0; --p5b) {
                        ColumnInfo col21 = this.columns[p5b];
                        if (!col21.resolvedWidth.isFixed()) continue;
                        double w10 = col21.finalWidth - col21.resolvedExtent.min;
                        // The fixed and percent passes take each column's proportional share
                        // without the slack limit applied in the auto pass.
                        double fillFactor3 = this.remaining * w10 / relNum;
                        col21.finalWidth += fillFactor3;
                        this.remaining -= fillFactor3;
                        relNum -= w10;
                        if (this.remaining >= 0.0) break;
                    }
                }
                if (this.remaining < 0.0) {
                    double relNum = 0.0;
                    for (int col = this.columns.length - 1; col >= 0; --col) {
                        ColumnInfo col22 = this.columns[col];
                        if (!col22.resolvedWidth.isPercent()) continue;
                        relNum = col22.finalWidth - col22.resolvedExtent.min + relNum;
                    }
                    for (int p53b = this.columns.length - 1; p53b >= 0 && relNum > 0.0; --p53b) {
                        ColumnInfo col23 = this.columns[p53b];
                        if (!col23.resolvedWidth.isPercent()) continue;
                        double w11 = col23.finalWidth - col23.resolvedExtent.min;
                        double fillFactor4 = this.remaining * w11 / relNum;
                        col23.finalWidth += fillFactor4;
                        this.remaining -= fillFactor4;
                        relNum -= w11;
                        if (this.remaining >= 0.0) break;
                    }
                }
            }
            for (int i4 = 0; i4 < this.columns.length; ++i4) {
                ColumnInfo col24 = this.columns[i4];
                // Each width goes through Units.toTwips and back to points, matching the twips
                // values written to the cells below.
                col24.finalWidth = Units.toTwips(col24.finalWidth) / 20.0;
            }
            for (int row = 0; row < table.getRows().getCount(); ++row) {
                for (int col = 0; col < this.columns.length; ++col) {
                    DeleteRunnable cell5 = cellAt(table, col, row);
                    if (cell5 == null) continue;
                    double cellWidth;
                    // A starting cell gets the sum of the columns it spans, clipped at the table
                    // edge, while merge value 2 gives zero width.
                    switch ((Integer) cell5.getProperties().getProperty(3040)) {
                        case 1:
                        case 0: {
                            int span = CellSpans.spanOf(cell5);
                            int from = Math.max(col, 0);
                            int to = Math.min(span + from, this.columns.length);
                            cellWidth = 0.0;
                            for (int c2 = from; c2 < to; ++c2) {
                                cellWidth += this.columns[c2].finalWidth;
                            }
                            break;
                        }
                        case 2: {
                            cellWidth = 0.0;
                            break;
                        }
                        default: {
                            throw new IllegalStateException("Unknown cell merge.");
                        }
                    }
                    // Cell widths are capped at 1584 points and stored in twips.
                    double capped = Math.min(cellWidth, 1584.0);
                    cell5.cellFormat.setWidth(Units.toTwips(capped));
                }
            }
        }
        // Only the outermost layout relayouts the nested tables recorded during its last
        // measurement.
        if (!this.nested) {
            for (int k2 = 0; k2 < this.nestedTables.size(); ++k2) {
                ((TableCell) this.nestedTables.get(k2)).relayout();
            }
        }
        return this.tableExtent;
    }

    /**
     * Returns the cell's minimum and maximum widths in points, padding included, by accumulating
     * each child's size.
     */
    public final Extent measureCell(DeleteRunnable cell) {
        Extent measured = new Extent();
        NodeCursor children = cell.getChildren();
        Iterator3 it = new Iterator3(children);
        while (it.hasNext()) {
            Node2 child = (Node2) it.next();
            this.accumulateSize(child, measured);
        }
        measured.max = Math.max(measured.min, measured.max);
        LengthSpec cellLen = cell.getProperties().getPreferredWidth();
        // A fixed preferred width with a value replaces the content maximum, but never goes below
        // the content minimum.
        if (cellLen.isFixed() && cellLen.hasValue()) {
            measured.max = Math.max(measured.min, cellLen.getValue());
        }
        EdgeSpacing padLeft = (EdgeSpacing) cell.getProperty(3120);
        EdgeSpacing padRight = (EdgeSpacing) cell.getProperty(3140);
        double leftPad = ((Integer) cell.getProperty(3090)).intValue() / 20.0;
        // Padding is properties 3090 and 3100, in twips converted to points, plus the sizes of the
        // two edge spacings, and it is added to both widths. Example: 108 and 108 twips with sizes
        // 0.5 and 0.5 give 11.8 points.
        double padding = ((Integer) cell.getProperty(3100)).intValue() / 20.0 + leftPad + padLeft.getSize() + padRight.getSize();
        measured.min += padding;
        measured.max += padding;
        return measured;
    }
}
