/*
 * Builds the node tree for a block of chart labels inside a box. The constructor measures the
 * label text formats, passes itself to each series group's renderer, and adds one label per
 * trendline of every series through addLabel. It then packs the resulting SeriesLabel objects into
 * TrendRow rows with layoutLabels, keeps as many rows as fit, and draws an outline box.
 * seriesList, labelList, order, columnCount and the max* metrics are state shared by layoutLabels,
 * buildRowHeights and measureRow, so order must exist before layoutLabels runs. finish then
 * offsets seriesPath inside bounds, and only its first call has any effect.
 */
package document;

import androidx.constraintlayout.motion.widget.a_2;
import app.util.Anchor;
import app.util.ArrayUtil;
import app.util.Bounds;
import app.util.Crc32Table;
import app.util.ListIter;
import app.util.IntSet;
import app.util.Layout;
import app.util.ListUtil;
import app.util.GroupNode;
import app.util.PathData;
import app.util.PathNode;
import app.util.SeriesPath;
import app.util.StringUtil2;
import app.util.Transform;
import java.util.ArrayList;
import java.util.Iterator;

/** Lays out labelled entries in rows and columns inside a box. */
public final class TrendlineLayout {
    /** Index of the next label format to use. */
    public int dataIndex;
    public Anchor anchor;
    /**
     * Supplies the line width, theme, text style and the packed width value read from its flags.
     */
    public final ContextStack context;
    /**
     * Trendline model taken from the run; when it is null the constructor builds nothing and
     * getDefaultFormat returns an empty TextBody.
     */
    public final SaveVideoRunnable trendline;
    /** Bounds of the layout area. */
    public final Bounds bounds;
    /** Largest label box size added so far. */
    public float maxX = 0, maxY = 0;
    /**
     * True only when the chart has exactly one plot and that plot is stacked; it selects
     * layoutStacked over layout for every series group.
     */
    public final boolean stacked;
    /**
     * seriesPath is the root that finish positions; labelPath is its child that holds the placed
     * rows and the box outline.
     */
    public final PathNode seriesPath, labelPath;
    /**
     * Set by finish so that repeated calls don't reset the transform.
     */
    public boolean laidOut = false;

    /**
     * Labels per row: 1 in single-line mode; otherwise it starts at the series count and shrinks
     * in layoutLabels until a row fits.
     */
    public int columnCount = 1;
    public final ArrayList seriesList = new ArrayList(); // List<SeriesLabel>;
    public final ArrayList labelList = new ArrayList(); // List<TrendRow>;
    public float maxLabelWidth;
    public float maxLabelHeight, maxLabelDepth;
    /**
     * Maps a display position to an index in seriesList; it is built as the identity in the
     * constructor and then reversed in runs for reversed series groups.
     */
    public int[] order;
    public float plotLeft;
    /**
     * After layout, holds the widest row width, which becomes the width of the outline box and
     * feeds the placement offset in finish.
     */
    public float plotTop;
    /**
     * Total height of the rows kept, or the bounds height when a manual layout sets the size.
     */
    public float plotHeight;

    public TrendlineLayout(TextRun run, ContextStack ctx, Bounds bounds) {
        this.trendline = run.model.trendline;
        this.context = ctx;
        seriesPath = new PathNode();
        labelPath = new PathNode();
        this.bounds = SeriesRenderer.resolveBounds(bounds, (this.trendline != null ? this.trendline.manualLayout : null), context);
        ChartSpace chart = run.model.chartSpace;
        this.stacked = (chart.plots.size() == 1 && chart.firstPlot().isStacked());
        // The metrics start from the default format; the loop below only raises them.
        maxLabelWidth = TextMetrics.measureWidth(getDefaultFormat(), ctx);
        maxLabelHeight = SeriesRenderer.getFontMetrics(getDefaultFormat(), ctx).height();
        maxLabelDepth = SeriesRenderer.getFontMetrics(getDefaultFormat(), ctx).depth();

        if (trendline != null) {
            Iterator iterator = ((IntSet) trendline.labels.entries).values().iterator();
            while (true) {
                ListIter iter = (ListIter) iterator;
                if (!iter.hasNext())
                    break;
                SeekBarListener text = (SeekBarListener) iter.next();
                // Null entries are skipped, so gaps in the index set don't affect the metrics.
                if (text != null) {
                    maxLabelWidth = Math.max(maxLabelWidth, TextMetrics.measureWidth(text.getTextBody(), this.context));
                    maxLabelHeight = Math.max(maxLabelHeight, SeriesRenderer.getFontMetrics(text.getTextBody(), this.context).height());
                    maxLabelDepth = Math.max(maxLabelDepth, SeriesRenderer.labelDepth(text.getTextBody(), this.context));
                }
            }
        }
        if (trendline != null) {
            ArrayList groups = run.model.chartSpace.getSeriesGroups();
            for (int i = 0, size = groups.size(); i < size; i++) {
                ChartModel sc = (ChartModel) groups.get(i);
                // Renderers run before the trendline loop, so any labels they add come before the
                // trendline labels in seriesList and in dataIndex.
                if (stacked)
                    sc.renderer.layoutStacked(this, context);
                else
                    sc.renderer.layout(this, context);
            }

            // add trendline entries
            groups = run.model.chartSpace.getSeriesGroups();
            for (int i = 0, size = groups.size(); i < size; i++) {
                ChartModel series1 = ((ChartModel) groups.get(i)).renderer.model;
                // Only series charts contribute trendline labels, one for each trendline of each
                // series.
                if (Shared.charts.isSeriesChart(series1)) {
                    for (DelayedSaveTask sv : (Iterable<DelayedSaveTask>) series1.getSeries()) {
                        if (sv.trendlines.size() != 0) {
                            Iterator names = sv.trendlines.iterator();
                            while (names.hasNext()) {
                                TrendlineModel tl = (TrendlineModel) names.next();
                                String name = sv.getName();

                                // A non-empty custom name in flag slot 5 wins; otherwise the
                                // series name is wrapped by trendline type, e.g. type 1 on series
                                // "Sales" gives "Linear (Sales)".
                                if (StringUtil2.isNotEmpty((String) tl.flags.values.get(5)))
                                    name = (String) tl.flags.values.get(5);
                                else {

                                    switch (tl.getType()) {
                                        case 0:
                                            name = StringUtil2.format("Expon. ({0})", name);
                                            break;
                                        case 1:
                                            name = StringUtil2.format("Linear ({0})", name);
                                            break;
                                        case 2:
                                            name = StringUtil2.format("Log. ({0})", name);
                                            break;
                                        case 3: {
                                            // The moving-average label puts the integer from flag
                                            // slot 7 first, e.g. 3 and "Sales" give "3 per. Mov.
                                            // Avg. (Sales)".
                                            name = StringUtil2.format("{0} per. Mov. Avg. ({1})",
                                                    (Integer) tl.flags.values.get(7), name);
                                            break;
                                        }
                                        case 4:
                                            name = StringUtil2.format("Poly. ({0})", name);
                                            break;
                                        case 5:
                                            name = StringUtil2.format("Power ({0})", name);
                                            break;
                                        default:
                                            // Types outside 0 to 5 abort the whole layout with an
                                            // exception.
                                            throw new IllegalArgumentException("Unexpected TrendlineType");
                                    }
                                }
                                TextProperties format = tl.getTextProperties();
                                // Reads the font size of the entry at the current dataIndex before
                                // addLabel advances it, so the measured text and the added label
                                // use the same entry.
                                double value = getTrendlineValue();
                                Bounds textBounds = TextMetrics.fitBounds(format.getBodyProperties(), maxLabelWidth);
                                Layout hl = TextMetrics.layout(format.getBodyProperties(), null, textBounds, value, context.sizeInfo.getScale(), 0);
                                PathNode textPath = new PathNode();
                                // The text layout is wrapped in its own PathNode, so the LabelBox
                                // carries a node whose only child is the text.
                                hl.parent = textPath;
                                ListUtil.append(textPath.children, hl);
                                LabelBox labelBox = new LabelBox(textBounds.width, textBounds.height, 1, textPath);

                                addLabel(labelBox, name, null);
                            }
                        }
                    }
                }
            }

			/* Assign labels to columns */
            {
                float maxWidth = 0;
                // order is sized to the labels gathered above and starts as the identity mapping.
                order = new int[this.seriesList.size()];
                // Each label lays itself out against the largest box sizes seen so far, and its
                // packed width then feeds maxWidth.
                for (int i = 0; i < seriesList.size(); i++) {
                    ((SeriesLabel) seriesList.get(i)).layout(maxX, maxY, 0,
                            maxLabelHeight, context);
                    maxWidth = Math.max(maxWidth,
                            Float.intBitsToFloat((int) ((SeriesLabel) seriesList.get(i)).flags));
                    order[i] = i;
                }

                if (seriesList.size() > 0) {
                    int ty = this.trendline.position;
                    // Reordering happens only for positions 1 and 4, and only when the widest
                    // label reaches 45% of the width read from the context flags.
                    if ((ty == 1 || ty == 4)
                            && !(maxWidth < Float.intBitsToFloat((int) this.context.flags) * 0.45f)) {
                        // make sure groups of series are contiguous
                        ChartModel sc = getSeriesAt(0).series;
                        // start and end mark a run of consecutive reversed labels from one series
                        // group; the run is mirrored when the group changes or the list ends. E.g.
                        // with groups A, A, B and A reversed, order goes from [0, 1, 2] to [1, 0,
                        // 2] when i reaches 2.
                        int start = -1, end = -1;
                        for (int i = 0; i < seriesList.size(); ++i) {
                            ChartModel cur = getSeriesAt(i).series;
                            if (cur != sc && start != -1) {
                                int j = start;
                                for (int k = end; j < k; --k, ++j) {
                                    int v = order[j];
                                    order[j] = order[k];
                                    order[k] = v;
                                }
                                start = end = -1;
                            }
                            // Labels with no series never start or extend a run.
                            if (cur != null && cur.isReversed()) {
                                if (start == -1)
                                    start = i;
                                end = i;
                            }
                            if (i == seriesList.size() - 1 && start != -1) {
                                int j = start;
                                for (int k = end; j < k; --k, ++j) {
                                    int v = order[j];
                                    order[j] = order[k];
                                    order[k] = v;
                                }
                            }
                            sc = cur;
                        }
                    }
                }
            }

            // First pass, with modify false; the second call below only rebuilds the rows when a
            // manual layout sets the size, because layoutLabels returns early otherwise.
            layoutLabels(false);
            // rowWidth takes the largest Crc32Table.high part among the rows' packed sizes.
            float rowWidth = 0;
            final Iterator rows = this.labelList.iterator();
            while (rows.hasNext())
                rowWidth = Math.max(rowWidth, Crc32Table.high(((TrendRow) rows.next()).size));

            // count is how many rows of that size fit into a third of the context's high value
            // plus two line widths, clamped to at least 1 and at most the row count; e.g. (300 / 3
            // + 2 * 2) / 25 gives 4.
            int count = (int) ((Crc32Table.high(context.flags) / 3 + 2 * getLineWidth()) / rowWidth);
            count = Math.max(count, 1);
            count = Math.min(labelList.size(), count);

            float digitHeight = SeriesRenderer.getFontMetrics(getDefaultFormat(), ctx).digitHeight();
            // ratio is rowWidth in units of the larger of digit height and label depth, rounded
            // up; e.g. 25 over 10 gives 3.
            float ratio = (float) Math.ceil(rowWidth / Math.max(digitHeight, maxLabelDepth));

            float first = Units.scale(240);
            float second = Units.scale(90);
            float rest = Units.scale(120);
            float w = 0;
            // The first row adds the scaled 240, the second 90 and every further row 120; e.g.
            // count 3 adds all three.
            for (int i = 0; i < count; i++)
                if (i == 0) {
                    w += first;
                } else if (i == 1)
                    w += second;
                else
                    w += rest;
            plotLeft = count * ratio * 0.99f * digitHeight + w;

            // Second pass, with modify true, which lets a manual layout stretch rows to the box
            // width.
            layoutLabels(true);
            if (this.labelList.size() != 0) {
                float labelSpacing = maxLabelHeight / 2;
                // itemHeight is the gap placed around each row: 1.2 line widths, unless a manual
                // size recomputes it below.
                float itemHeight = context.sizeInfo.lineWidth * 1.2f;

                float rowHeight = 0;
                Iterator it2 = labelList.iterator();
                while (it2.hasNext()) {
                    TrendRow r1 = (TrendRow) it2.next();
                    // plotTop ends as the widest row, and rowHeight as the largest high part of
                    // any row.
                    plotTop = Math.max(plotTop, Float.intBitsToFloat((int) r1.size));
                    rowHeight = Math.max(rowHeight, Crc32Table.high(r1.size));
                }

                // Single-line rows get the gap added; multi-line rows lose one or two half label
                // heights, two when the row is taller than the label depth.
                float itemSize = isSingleLine() ? rowHeight + itemHeight : rowHeight;
                if (!isSingleLine())
                    itemSize -= (rowHeight > maxLabelDepth) ? 2 * labelSpacing : labelSpacing;
                // Rows that fit the plot height, at least 1; e.g. height 100 and itemSize 30 give
                // 3 rows and a plotHeight of 90.
                count = Math.max(1, (int) (getPlotHeight() / itemSize));
                count = Math.min(count, labelList.size());
                plotHeight = count * itemSize;
                // One more row is kept when its height plus the current plotHeight and one gap
                // still fits; with the numbers above, a next row of 8 and a gap of 1.2 make 99.2,
                // so count becomes 4.
                if (count < labelList.size()) {
                    float usedHeight = Crc32Table.high(((TrendRow) labelList.get(count)).size)
                            + (plotHeight + itemHeight);
                    if (ArrayUtil.greaterOrEqual(getPlotHeight(), usedHeight)) {
                        count++;
                        plotHeight = usedHeight;
                    }
                }
                // With a manual size, the box fills bounds and the gap comes from
                // Shared.math.spacing, or is 0 when not even one row plus half a label height
                // fits.
                if (hasTrendline()) {
                    float height = this.bounds.height;
                    if (height < labelSpacing + rowHeight)
                        itemHeight = 0;
                    else {
                        float rowCount = count;
                        itemHeight = Shared.math.spacing(rowHeight, rowCount, height, rowCount);
                    }
                    plotTop = this.bounds.width;
                    plotHeight = height;
                } else {
                    // Without a manual size, plotHeight shrinks to the rows' total only when that
                    // total is below the bounds height.
                    float total = (rowHeight + itemHeight) * count;
                    if (total < this.bounds.height)
                        plotHeight = total;
                }
                float rowStart = 0;
                // Only the first count rows are attached to labelPath. Each row sits half a gap
                // below the end of the previous one, so a gap of 2 and a row height of 10 put rows
                // at y = 1, 13 and 25.
                for (int i = 0; i < count; i++) {
                    TrendRow r1 = (TrendRow) labelList.get(i);
                    rowStart += (itemHeight / 2);
                    r1.node.transform = new Transform();
                    PathNode row = r1.node;
                    row.transform.set(0, rowStart);
                    row.parent = labelPath;
                    ListUtil.append(labelPath.children, row);
                    rowStart += (itemHeight / 2) + rowHeight;
                }
            }
            // With no rows, neither the outline box nor labelPath is added, so seriesPath stays
            // empty.
            if (labelList.size() == 0)
                return;

			/* Create overall box */
            float minY = Float.intBitsToFloat((int) ((TrendRow) labelList.get(0)).size);
            // When the first row is narrower than the widest row, the box starts left of 0 by half
            // the difference; e.g. widths 120 and 80 give x = -20, and a first row of equal width
            // gives 0.
            float w2 = 0
                    - (float) Math.max(
                    ((float) plotTop - minY) / 2.0f,
                    0);
            Bounds box = new Bounds(w2, 0, plotTop, plotHeight);
            SeriesPath dummyPath = SeriesPath.fromBounds(box);
            TextProperties format = trendline.getTextProperties();
            TextStyle textProps = ctx.sizeInfo.getTextStyle();
            // Fill and outline come from the trendline's text properties, and the box is rendered
            // into seriesPath only when SeriesRenderer.isVisible accepts it.
            dummyPath.fill = SeriesRenderer.createFill(format.getShapeProperties(), textProps, 0, dummyPath);
            dummyPath.stroke = SeriesRenderer.createLine(trendline.getTextProperties(), ctx.sizeInfo.getTextStyle(), 0);
            if (SeriesRenderer.isVisible(dummyPath))
                SeriesRenderer.render(dummyPath, seriesPath, trendline.getTextProperties(), ctx.sizeInfo.getTextStyle());
            // labelPath takes the box outline as its path and is appended to seriesPath as a
            // child.
            labelPath.path = PathData.fromBounds(box);
            labelPath.parent = seriesPath;
            ListUtil.append(seriesPath.children, labelPath);
        }
    }

    public final int getTrendlineType() {
        // Returns 0 when no trendline model exists, a value that matches no placement case in
        // finish.
        return (trendline == null ? 0 : trendline.position);
    }

    /** True if a manual layout defines the size. */
    public final boolean hasTrendline() {
        return (trendline != null && trendline.manualLayout != null) && (trendline.manualLayout.hasWidth() || trendline.manualLayout.hasHeight());
    }

    /** True unless a manual layout is set or the position is 1 or 4. */
    public final boolean isSingleLine() {
        return !hasTrendline() && trendline.position != 1
                && trendline.position != 4;
    }

    /** Gets the i-th series in display order. */
    public final SeriesLabel getSeriesAt(int index) {
        return (SeriesLabel) this.seriesList.get(this.order[index]);
    }

    /**
     * Groups seriesList, in display order, into TrendRow rows of columnCount labels and fills
     * labelList with them. With no manual size it runs only while labelList is empty, so later
     * calls keep the first result. modify together with a manual size switches to fixed-width
     * mode, where gaps spread across the box width and rows stop once the box height is used up.
     */
    public final void layoutLabels(boolean modify) {
        if (!this.hasTrendline() && this.labelList.size() > 0)
            return;

        boolean fixedWidth = this.hasTrendline() && modify;
        this.labelList.clear();

        // Every label starts in one row; the loop below removes columns until the row fits.
        this.columnCount = (this.isSingleLine() ? 1 : this.seriesList.size());

        float minSpacing = this.maxLabelDepth; // font height of the labels
        // Fixed width uses 0.6 line widths between items, otherwise a fraction of the label depth;
        // a single free column takes the larger of 1.1 line widths and 0.3 label depths.
        float itemSpacing = (fixedWidth ? 0.6f * this.getLineWidth() : minSpacing
                / 4.4f); // horizontal space between items
        if (this.columnCount == 1 && !fixedWidth)
            itemSpacing = Math.max(1.1f * this.getLineWidth(), 0.3f * minSpacing);

        // Width of each column
        float[] heights = buildRowHeights();

        Bounds box = this.bounds;

        float AYMax;
        // AYMax is the row width allowed: the box width when fixed, else 90% of the width from the
        // context flags minus 0.4 line widths.
        if (fixedWidth)
            AYMax = box.width;
        else
            AYMax = 0.90f * Float.intBitsToFloat((int) this.context.flags) - 0.4f * this.getLineWidth();

        if (!this.isSingleLine()) {
            float rowSpacing = this.measureRow(heights, itemSpacing, fixedWidth);

            while (rowSpacing > AYMax && this.columnCount > 1) {
                this.columnCount--;
                heights = this.buildRowHeights();
                rowSpacing = this.measureRow(heights, itemSpacing, fixedWidth);
            }

            // Rebalances rows: 7 labels at 5 columns need 2 rows, so the columns drop to ceil(7 /
            // 2) = 4, giving rows of 4 and 3 instead of 5 and 2.
            int perCol = (int) Math.ceil((double) this.seriesList.size() / this.columnCount);
            this.columnCount = (int) Math.ceil((double) this.seriesList.size() / perCol);
            heights = this.buildRowHeights();
        }

        float rowSpacing;
        if (!this.isSingleLine())
            rowSpacing = this.measureRow(heights, itemSpacing, fixedWidth);
        else
            rowSpacing = 0;

        float rowGap = 0;
        // A manual layout without fixed width leaves no gap; with fixed width, the spare box width
        // is split into columnCount + 1 equal gaps.
        if (this.trendline != null && this.trendline.manualLayout != null) {
            if (fixedWidth)
                rowGap = (box.width - rowSpacing) / (this.columnCount + 1);
        } else {
            // Otherwise a single column gets 0.75 line widths, a single full row gets the smaller
            // of 0.75 label depths and an even share of the spare width, and any other layout gets
            // no gap.
            if (this.columnCount == 1)
                rowGap = this.getLineWidth() * 0.75f;
            else if (this.columnCount == this.seriesList.size())
                rowGap = Math.min(minSpacing * 0.75f, (AYMax - rowSpacing)
                        / (this.columnCount + 1));
        }

        // y steps by the number of columns per row, so each pass builds one row.
        for (int y = 0; y < this.seriesList.size(); y += heights.length) {
            // In fixed-width mode, rows stop once one more would pass the box height at 0.85223
            // label depths per row; the first row is always built.
            if (fixedWidth && this.bounds.height < (this.labelList.size() + 1) * minSpacing * 0.85223f && y > 0)
                return;

            TrendRow row = new TrendRow();
            row.size = 0;
            row.node = new PathNode();
            ListUtil.append(this.labelList, row);

            // Each row starts with one gap, and each label then adds itemSpacing before its slot,
            // so a gap of 2 and spacing of 3 place the first label at x = 5.
            if (!this.isSingleLine())
                row.width += rowGap;

            for (int j = 0; j < heights.length; j++) {
                if ((y + j) >= this.seriesList.size())
                    break;

                row.width += itemSpacing;

                SeriesLabel label = this.getSeriesAt(y + j);
                PathNode n = label.node;

                long bounds = Crc32Table.pack(
                        heights[j] + rowGap, Crc32Table.high(label.flags));
                n.transform = new Transform();
                n.transform.set(row.width, 0);
                GroupNode rnode = row.node;
                n.parent = rnode;
                ListUtil.append(rnode.children, n);

                // The row advances past the column and its gap, and its packed size keeps the new
                // width together with the largest high part so far.
                row.width += Float.intBitsToFloat((int) bounds);
                row.size = Crc32Table.pack(row.width, Math.max(Crc32Table.high(row.size), Crc32Table.high(bounds)));
            }
        }
    }

    /**
     * Sums each column's width plus spacing; e.g. [40, 50] with spacing 3 gives 96. In modify
     * mode, positions other than 1 and 4 add half a line width.
     */
    public final float measureRow(float[] rowHeights, float spacing, boolean modify) {
        float rowSpacing = 0;
        for (float row : rowHeights)
            rowSpacing += row + spacing;

        int position = this.trendline.position;
        if (position != 1 && position != 4 && modify)
            return context.sizeInfo.lineWidth * 0.5f + rowSpacing;

        return rowSpacing;
    }

    /** Adds a label to this layout. */
    public final void addLabel(LabelBox label, String name, ChartModel op) {
        SaveVideoRunnable trendMod = this.trendline;
        // Every call uses up one dataIndex slot, even when the entry is hidden, so slots stay
        // paired with the order in which labels are offered.
        int dErr = this.dataIndex;
        SeekBarListener text = (SeekBarListener) ((IntSet) trendMod.labels.entries).get(dErr);
        this.dataIndex++;

        if (text != null && text.hidden)
            return;

        TextBody format = (text != null ? text.getTextBody() : getDefaultFormat());

        // Space left for the name once the box width is taken off the plot width.
        float labelWidth = getPlotWidth() - label.width;
        LabelPlacement text1 = new LabelPlacement(format,
                new TextProperties(),
                (FontSet) context.sizeInfo.getTheme().fonts,
                (ColorSet) context.sizeInfo.getTheme().colors,
                context.sizeInfo.getTextStyle(),
                getPlotWidth() - label.width);

        float textWidth = SeriesRenderer.textWidth(name, format, this.context, SeriesRenderer.DEFAULT_OPTIONS);
        // A name that is too wide, other than "#REF!", loses trailing characters until the rest
        // plus "..." fits, keeping at least one character; e.g. "Revenue" may become "Rev...".
        if (!"#REF!".equals(name) && labelWidth < textWidth) {
            float dotsWidth = SeriesRenderer.getFontMetrics(format, this.context).measure("...");
            int i = name.length() - 1;
            String str = name.substring(0, i);
            while (SeriesRenderer.textWidth(str, format, this.context, SeriesRenderer.DEFAULT_OPTIONS)
                    + dotsWidth > labelWidth && i > 1) {
                --i;
                str = name.substring(0, i);
            }
            str = StringUtil2.format("{0}...", str);
            name = str;
        }
        SeriesLabel series = SeriesLabel.create(name,
                text1, label, this.maxLabelDepth,
                this.context, op);
        ListUtil.append(this.seriesList, series);

        // maxX and maxY grow to the largest box size, which the constructor later passes to each
        // label's layout.
        this.maxX = Math.max(this.maxX, label.width);
        this.maxY = Math.max(this.maxY, label.height);
    }

    public final float getLineWidth() {
        return context.sizeInfo.lineWidth;
    }

    /**
     * Height available for rows: the bounds height plus 0.4 line widths under a manual size, 95%
     * of the bounds height plus two line widths in single-line mode, and otherwise a third of the
     * height plus 8/3 line widths.
     */
    public final float getPlotHeight() {
        if (hasTrendline())
            return this.bounds.height + 0.4f * this.getLineWidth();
        else if (isSingleLine())
            return (this.bounds.height + 2 * this.getLineWidth()) * 0.95f;
        else
            return (this.bounds.height / 3 + 8 * this.getLineWidth() / 3);
    }

    /**
     * Width available per label: the bounds width plus 1.7 line widths under a manual size, a
     * third of the context flags width plus two line widths in single-line mode, and otherwise the
     * bounds width.
     */
    public final float getPlotWidth() {
        if (hasTrendline())
            return this.bounds.width + 1.7f * this.getLineWidth();
        else if (isSingleLine())
            return Float.intBitsToFloat((int) this.context.flags) / 3 + 2 * this.getLineWidth();
        else
            return this.bounds.width;
    }

    public final TextBody getDefaultFormat() {
        return (this.trendline != null) ? this.trendline.getTextBody() : new TextBody();
    }

    /**
     * Font size of the label entry at the current dataIndex, or of the default format when no
     * entry is stored there.
     */
    public final double getTrendlineValue() {
        SaveVideoRunnable trendMod = this.trendline;
        int dErr = this.dataIndex;
        SeekBarListener text = (SeekBarListener) ((IntSet) trendMod.labels.entries).get(dErr);

        TextBody format = (text != null ? text.getTextBody() : getDefaultFormat());
        return format.getData().getStyle().getSize();
    }

    /** Gets the width of each column. */
    public final float[] buildRowHeights() {
        float[] rowHeights = new float[this.columnCount];
        // Each label gets its own column width only when every label sits in one row; otherwise
        // all columns share the widest label's width, e.g. widths 30 and 50 give [50, 50].
        if (this.columnCount == this.seriesList.size()) {
            for (int i = 0; i < this.seriesList.size(); i++) {
                rowHeights[i] = Float.intBitsToFloat(
                        (int) this.getSeriesAt(i).flags);
            }
        } else {
            float maxHeight = 0;
            for (int i = 0; i < this.seriesList.size(); i++) {
                maxHeight = Math.max(maxHeight,
                        Float.intBitsToFloat(
                                (int) this.getSeriesAt(i).flags));
            }
            for (int i = 0; i < this.columnCount; i++)
                rowHeights[i] = maxHeight;
        }
        return rowHeights;
    }

    /**
     * Places seriesPath within bounds by setting its offset: a manual layout puts it at the box
     * origin, and otherwise the trendline position picks an edge.
     */
    public final void finish() {
        if (laidOut)
            return;

        Transform offset = new Transform();
        seriesPath.transform = offset;
        Bounds box = this.bounds;

        if (trendline != null && trendline.manualLayout != null) {
            offset.set(box.x, box.y);
        } else {
            // Values outside 1 to 5, including 0 when no trendline exists, leave the new transform
            // as created.
            switch (getTrendlineType()) {
                // Position 1 aligns the bottom of the block with the bottom of the box.
                case 1:
                    seriesPath.transform.set(a_2.b(box.width, plotTop, 2.0F, box.x),
                            box.y + box.height - plotHeight);
                    break;
                // Positions 2 and 3 sit 0.3 line widths in from the left or right edge; 4 puts the
                // block at the top, and 5 at the top right.
                case 2:
                    seriesPath.transform.set(getLineWidth() * 0.3f + box.x,
                            a_2.b(box.height, plotHeight, 2.0F, box.y));
                    break;
                case 3:
                    seriesPath.transform.set(box.x + box.width - getLineWidth() * 0.3f - plotTop,
                            a_2.b(box.height, plotHeight, 2.0F, box.y));
                    break;
                case 4:
                    seriesPath.transform.set(a_2.b(box.width, plotTop, 2.0F, box.x), box.y);
                    break;
                case 5:
                    seriesPath.transform.set(box.x + box.width - getLineWidth() * 0.3F - plotTop, box.y);
            }
        }
        laidOut = true;
    }

}
