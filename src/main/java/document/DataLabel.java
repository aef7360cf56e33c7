/*
 * Builds the text and formatting of one chart data label from a ChartContext whose model holds the
 * label's settings in numbered slots, with overrides and an inherited base model consulted for
 * some of them. Several getters cache what they resolve in a field on first call, so that instance
 * does not see later model changes. getFormattedText, getDisplayValue and getPercentageText each
 * turn a cell's value into text, sharing formatValue and the custom separator's formats.
 * appendLabelPart joins the resulting parts with a separator, and percentages are computed once
 * per SeriesData and cached there.
 */
package document;

import app.util.ArrayUtil;
import app.util.BoxBounds;
import app.util.DateValue;
import app.util.HashUtil;
import app.util.ListUtil;
import app.util.LocaleInfo;
import app.util.NameIndex;
import app.util.RoundingUtil;
import java.util.Arrays;

public final class DataLabel implements Cloneable {
    public static final NameIndex labelTypes = new NameIndex(new String[]{"CELLRANGE", "VALUE", "YVALUE", "CATEGORYNAME", "SERIESNAME", "PERCENTAGE", "BUBBLESIZE"});
    public ChartSeries host;
    public ChartContext context;
    /**
     * Position of this label's point in the series values, used by getFormattedText and
     * getPercentageText, and by getDisplayValue unless the range options ask for the model's
     * index.
     */
    public int index;
    /**
     * The fields from here down cache what getLayout, getShapeFormat, getTextFormat and
     * getNumberFormat resolve; null means not yet resolved.
     */
    public LayoutInfo layout;
    public ListProperties shapeFormat;
    public TextProperties textFormat;
    public NumberFormatInfo numberFormat;

    public DataLabel(ChartContext context, ChartSeries host) {
        // The label keeps its own ChartContext built from the given one and the host, not the
        // caller's object.
        this.context = new ChartContext(context, host);
        this.host = host;
    }

    /**
     * Without a format, returns the value's own text, or "" for null. With one, a null value
     * formats as 0 and a NumericCellValue is divided by its divisor first, so 1500 with divisor
     * 1000 formats as 1.5.
     */
    public static String formatValue(CellValue value, String formatString) {
        double num;
        if (TextUtils2.isEmpty(formatString)) {
            return value != null ? value.getText() : "";
        }
        if (value == null) {
            num = 0.0d;
        } else {
            NumericCellValue nvalue = value instanceof NumericCellValue ? (NumericCellValue) value : null;
            num = nvalue != null ? nvalue.value / nvalue.divisor : value.getNumber();
        }
        return NumberFormatter.format(num, formatString);
    }

    public int getIndex() {
        // Reads the label index from model slot 3; getDisplayValue uses it instead of the index
        // field when the range options set useLabelIndex.
        return ((Integer) this.context.model.get(3)).intValue();
    }

    public NumberFormatInfo getNumberFormat() {
        if (this.numberFormat == null) {
            this.numberFormat = (NumberFormatInfo) this.context.model.get(16);
        }
        return this.numberFormat;
    }

    public TextProperties getTextFormat() {
        if (this.textFormat == null) {
            ChartModel _host = this.context.model.base;
            TextProperties inherited = _host != null ? (TextProperties) _host.values.get(4) : null;
            TextProperties override = (TextProperties) this.context.getOverride(4);
            // When both an inherited and an overriding text format exist, the result keeps the
            // inherited properties but takes body properties and paragraphs from the override;
            // otherwise the model's slot 4 is used as is.
            if (inherited == null || override == null) {
                this.textFormat = (TextProperties) this.context.model.get(4);
            } else {
                TextProperties merged = inherited.copy();
                merged.bodyProperties = override.bodyProperties;
                merged.paragraphs = override.paragraphs;
                this.textFormat = merged;
            }
        }
        return this.textFormat;
    }

    public int getPosition() {
        return ((Integer) this.context.model.get(2)).intValue();
    }

    public LayoutInfo getLayout() {
        if (this.layout == null) {
            // The model's layout is used only when slot 17 is set and needsRefresh holds;
            // otherwise a fresh default LayoutInfo is cached.
            this.layout = (this.context.model.get(17) == null || !needsRefresh()) ? new LayoutInfo() : (LayoutInfo) this.context.model.get(17);
        }
        return this.layout;
    }

    public boolean isDeleted() {
        // With overrides present only the override decides, and a missing override means not
        // deleted; slot 1 of the model is read only without overrides.
        if (this.context.hasOverrides()) {
            Object deleted = this.context.getOverride(1);
            return deleted != null && ((Boolean) deleted).booleanValue();
        }
        return ((Boolean) this.context.model.get(1)).booleanValue();
    }

    public SeparatorInfo getCustomSeparator() {
        return (SeparatorInfo) this.context.model.get(5);
    }

    public ListProperties getShapeFormat() {
        if (this.shapeFormat == null) {
            // An unset slot 15 yields an empty ListProperties, cached like the other formats.
            this.shapeFormat = this.context.model.get(15) == null ? new ListProperties() : (ListProperties) this.context.model.get(15);
        }
        return this.shapeFormat;
    }

    public boolean needsRefresh() {
        // True when the shape or number format slot is unset, the shape format is empty, or the
        // number format carries a format code; the formatCode check is reached only when slot 16
        // is present.
        return !this.context.model.values.contains(15) || getShapeFormat().isEmpty() || !this.context.model.values.contains(16) || getNumberFormat().formatCode != null;
    }

    public boolean isShowLegendKey() {
        return ((Boolean) this.context.model.get(14)).booleanValue();
    }

    public boolean isAutoText() {
        return ((Boolean) this.context.model.get(10)).booleanValue();
    }

    /**
     * Object.clone copies fields shallowly, so the context and number format are then replaced by
     * their own copies while host, layout, shape format and text format stay shared with the
     * original.
     */
    public DataLabel copy() {
        try {
            DataLabel other = (DataLabel) clone();
            if (this.context != null) {
                other.context = this.context.copy();
            }
            if (this.numberFormat != null) {
                other.numberFormat = this.numberFormat.copy();
            }
            return other;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void appendLabelPart(StringBuilder result, String part) {
        // Before every part but the first, a separator and a space are written; an empty builder
        // gets the part alone.
        if (result.length() != 0) {
            String toAppend;
            ChartContext _context = this.context;
            // The automatic separator is chosen only when the host allows it, flags 8 and 10 are
            // set, flags 7, 11 and 12 are clear, and slot 6 is set in neither this model nor its
            // source's model; otherwise slot 6's string is used.
            boolean doAutoSeparator = this.host.isAutoSeparatorEnabled() && ((Boolean) _context.model.get(8)).booleanValue() && ((Boolean) _context.model.get(10)).booleanValue() && !((Boolean) _context.model.get(7)).booleanValue() && !((Boolean) _context.model.get(11)).booleanValue() && !((Boolean) _context.model.get(12)).booleanValue() && !_context.model.values.contains(6) && (_context.model.source == null || !(_context.model.values.contains(6) || _context.model.source.getModel().values.contains(6)));
            if (doAutoSeparator) {
                toAppend = LabelDefaults.autoSeparator;
            } else {
                toAppend = (String) _context.model.get(6);
            }
            ListUtil.append(result, toAppend);
            result.append(" ");
        }
        ListUtil.append(result, part);
    }

    public String getFormattedText(ChartCell cell) {
        // The number format here only picks a named color for the label text; the text itself
        // comes from formatValueOrText, which does not use defaultFormat.
        SeriesData sa = cell.getSeries().getData();
        CellValue value = SeriesData.valueAt(sa.values, this.index);
        String defaultFormat = cell.getSeries().owner.getFormat().formatCode;
        NumericCellValue nb = value instanceof NumericCellValue ? (NumericCellValue) value : null;
        if (nb != null) {
            // Format precedence: a custom separator not linked to the source gives valueFormat,
            // otherwise the number's own code when it has a format, otherwise the series owner's
            // code.
            if (getCustomSeparator() != null && !getCustomSeparator().linkedToSource) {
                defaultFormat = getCustomSeparator().valueFormat;
            } else if (nb.format != null) {
                defaultFormat = nb.formatCode;
            }
            if (!TextUtils2.isEmpty(defaultFormat)) {
                BoxBounds namedColorAffix = NamedColors.pickColor(value.getNumber(), defaultFormat);
                if (!namedColorAffix.isEmpty()) {
                    // When the layout comes from the model it is copied first, so the fill change
                    // touches this label's cached layout and not the object in slot 17.
                    if (this.context.model.get(17) != null && needsRefresh()) {
                        this.layout = getLayout().copy();
                    }
                    getLayout().getTextStyle().setFill(new FillDescriptor(ChartErrorFactory.toColor(namedColorAffix)));
                }
            }
        }
        return formatValueOrText(value);
    }

    public String getDisplayValue(ChartCell cell) {
        DataRange range = cell.getRange();
        // Empty ranges, ranges without source values, missing values and #N/A text all give an
        // empty string.
        if (range.isEmpty() || range.source.getValues().size() == 0) {
            return "";
        }
        int _index = cell.getRange().getOptions().useLabelIndex ? getIndex() : this.index;
        CellValue value = range.source.getValues().get(_index);
        if (CellValue.isMissing(value) || "#N/A".equals(value.getText())) {
            return "";
        }
        NumericCellValue nb = value instanceof NumericCellValue ? (NumericCellValue) value : null;
        // A custom separator not linked to the source supplies labelFormat; otherwise a numeric
        // value's own code wins over the range options' code.
        String formatString = getCustomSeparator() != null && !getCustomSeparator().linkedToSource ? getCustomSeparator().labelFormat : nb != null ? nb.formatCode != null ? nb.formatCode : cell.getRange().getOptions().getFormatCode() : cell.getRange().getOptions().getFormatCode();
        if (nb == null) {
            return value.getText();
        }
        // Date values are turned from their serial number into a DateValue, shifted for the
        // workbook's date system only when the host is a Chart, and formatted as a date.
        if (value.isDate()) {
            DateValue date = NumberFormatter.toDate(value.getNumber());
            Chart chart = this.host instanceof Chart ? (Chart) this.host : null;
            if (chart != null) {
                date = NumberFormatter.adjustDate(chart.getWorkbook().getSettings().dateSystem, date);
            }
            return NumberFormatter.formatDate(date, formatString);
        }
        return formatValue(value, formatString);
    }

    public String getPercentageText(ChartCell cell) {
        // Unlike the other formatters, the custom labelFormat is used here even when linked to the
        // source; the default is "0%".
        String formatString = getCustomSeparator() != null ? getCustomSeparator().labelFormat : "0%";
        SeriesData sa = cell.getSeries().getData();
        int _index = this.index;
        // Percentages for every point are computed on first call and cached on the SeriesData, so
        // later labels of the same series only read them.
        if (sa.percentages == null) {
            sa.percentages = new double[sa.getSourceValues().size()];
            ScaledPoint[] positiveValues = new ScaledPoint[sa.getSourceValues().size()];
            ScaledPoint[] negativeValues = new ScaledPoint[sa.getSourceValues().size()];
            double total = sa.getTotal();
            char separator = LocaleInfo.decimalSeparator();
            // Format a sample value to count how many decimals the format shows.
            String example = HashUtil.format(0.3333333333333333, formatString);
            int percentCount = 0;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < example.length(); i++) {
                char c = example.charAt(i);
                if (c == '%') {
                    percentCount++;
                }
                if (Character.isDigit(c) || c == separator) {
                    sb.append(c);
                }
            }
            String digits = sb.toString();
            // Each percent sign shows the fraction times 100, adding two decimals; digits after
            // the separator add the rest, capped at 15. With "0.0%" rendering the sample as
            // "33.3%", this gives 2 + 1 = 3 decimals.
            int percentChars = percentCount * 2;
            int separatorIndex = digits.indexOf(separator);
            int maxDecimals = Math.min(separatorIndex > 0 ? percentChars + (digits.length() - (separatorIndex + 1)) : percentChars, 15);
            double sum = 0.0d;
            for (int i2 = 0; i2 < sa.getSourceValues().size(); i2++) {
                CellValue value = SeriesData.valueAt(sa.getSourceValues(), i2);
                double scalar = 1.0d;
                // Values are divided by the total unless it is already 1 within 1e-10.
                if (!ArrayUtil.approxEquals(1.0d, total, 1.0E-10d)) {
                    scalar = 1.0d / total;
                }
                double closest = CellValue.isMissing(value) ? 0.0d : value.getNumber() * scalar;
                sa.percentages[i2] = closest;
                double rounded = RoundingUtil.round(closest, maxDecimals);
                double roundingError = rounded - closest;
                sum += Math.abs(rounded);
                // Points rounded up go to positiveValues and points rounded down to
                // negativeValues, kept at their point index, with the error size rounded to 15
                // decimals.
                if (!ArrayUtil.isZero(roundingError)) {
                    ScaledPoint[] valuesWithError = roundingError > 0.0d ? positiveValues : negativeValues;
                    valuesWithError[i2] = new ScaledPoint(i2, RoundingUtil.roundWhole(Math.abs(roundingError) * Math.pow(10.0d, 15)) / Math.pow(10.0d, 15), true);
                }
            }
            double residual = 1.0d - sum;
            double absResidual = Math.abs(residual);
            // Put the rounding residual on the sorted points rounded the other way so the shares add up.
            if (!ArrayUtil.isZero(residual) && !(absResidual * 100.0d < 1.0d)) {
                boolean pct = !TextUtils2.isEmpty(formatString) && TextUtils2.percentFormat.matches(TextUtils2.formatLiterals.replace(formatString, ""));
                if (pct) {
                    // The correction is one unit of the last shown decimal, signed like the
                    // residual, and goes to points rounded the opposite way. For three equal
                    // values with "0%" treated as a percentage format, each rounds down to 0.33,
                    // the residual is 0.01, count is 1, and the last sorted point becomes 0.3433,
                    // shown as 34%.
                    double roundedDelta = (residual / absResidual) * (1.0d / Math.pow(10.0d, maxDecimals));
                    ScaledPoint[] pntArray = roundedDelta > 0.0d ? negativeValues : positiveValues;
                    int nullCount = 0;
                    // Moves empty slots to the front so only the filled tail is sorted; the
                    // corrections then take entries from the end of that tail.
                    for (int i3 = 0; i3 < pntArray.length; i3++) {
                        if (pntArray[i3] == null) {
                            pntArray[i3] = pntArray[nullCount];
                            pntArray[nullCount] = null;
                            nullCount++;
                        }
                    }
                    Arrays.sort(pntArray, nullCount, pntArray.length);
                    // One correction per whole percent of residual.
                    int count = (int) Math.round(absResidual * 100.0d);
                    for (int i4 = 0; i4 < count; i4++) {
                        sa.percentages[pntArray[pntArray.length - (i4 + 1)].index] += roundedDelta;
                    }
                }
            }
        }
        // An index past the computed points formats as 0.
        return HashUtil.format(_index >= sa.percentages.length ? 0.0d : sa.percentages[_index], formatString);
    }

    public String formatValueOrText(CellValue value) {
        // A missing value shows its text only when its number is NaN, and an empty string
        // otherwise.
        if (CellValue.isMissing(value)) {
            return Double.isNaN(value.getNumber()) ? value.getText() : "";
        }
        String formatString = getCustomSeparator() != null && !getCustomSeparator().linkedToSource ? getCustomSeparator().labelFormat : "";
        // For auto text a percentage label format is cleared, so the value is not rendered through
        // that percentage format.
        if (isAutoText()) {
            boolean pct = !TextUtils2.isEmpty(formatString) && TextUtils2.percentFormat.matches(TextUtils2.formatLiterals.replace(formatString, ""));
            if (pct) {
                formatString = null;
            }
        }
        return formatValue(value, formatString);
    }
}
