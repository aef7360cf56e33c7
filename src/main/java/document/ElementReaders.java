/*
 * Reads the chart elements under a series from an XML stream into chart models: data references
 * and their cached points, shape colors, markers, data labels, titles, layouts, text body settings
 * and picture options. Each reader takes the name of the element the stream stands on, loops over
 * its children and switches on each child's index in names. Two readers recurse: readDataRef into
 * nested references and caches, and readTitle into any child it has no case for, so text deep
 * inside a title is still found. Children with no case are skipped, in some readers after being
 * reported as unexpected.
 */
package document;

import app.util.NameIndex;

/**
 * Readers of the chart elements a series holds. names gives each element its index; the readers
 * and SeriesReader switch on these indices.
 */
public final class ElementReaders {
    /**
     * Index gaps such as 49 to 53 and 56 to 96 hold no name; the numbers here must match the case
     * labels below, so renumbering an entry means changing both.
     */
    public static final NameIndex names = new NameIndex(table("0 delete 1 dLbl 2 dLblPos 3 showLegendKey 4 showVal"
            + " 5 showCatName 6 showSerName 7 showPercent 8 showBubbleSize 9 separator 10 showLeaderLines 11 leaderLines"
            + " 12 symbol 13 size 14 extLst 15 numRef 16 strRef 17 numLit 18 spPr 19 strLit 20 multiLvlStrRef 21 f"
            + " 22 layout 23 numCache 24 strCache 25 txPr 26 pt 27 idx 28 v 29 ptCount 30 marker 31 formatCode 32 lvl"
            + " 33 multiLvlStrCache 34 manualLayout 35 xMode 36 yMode 37 x 38 y 39 w 40 h 41 rich 42 solidFill 43 name"
            + " 44 noFill 45 ln 46 bodyPr 47 pictureFormat 48 t 54 pictureOptions 55 tx 97 bubble3D 98 explosion"
            + " 99 invertIfNegative 108 numFmt 118 visibility 123 errBarType 124 errDir 125 errValType 126 plus 127 minus"
            + " 128 noEndCap 129 val 132 backward 133 dispEq 134 dispRSqr 135 forward 136 intercept 137 order 138 period"
            + " 139 trendlineLbl 140 trendlineType 141 minColor 142 midColor 143 maxColor 144 parentLabelLayout"
            + " 145 regionLabelLayout 146 aggregation 147 binning 148 statistics 149 subtotals 151 connectorLines"
            + " 152 meanLine 153 meanMarker 154 nonoutliers 155 outliers 156 intervalClosed 157 underflow 158 overflow"
            + " 159 binSize 160 binCount"));

    /** Names at their indices, from pairs of index and name; indices with no name stay null. */
    private static String[] table(String pairs) {
        // Splitting on single spaces gives index, name, index, name and so on; for example "0
        // delete 1 dLbl" puts delete at 0 and dLbl at 1.
        String[] parts = pairs.split(" ");
        // 161 slots fit the highest index, 160; an index above that would throw while the class is
        // being initialized.
        String[] table = new String[161];
        for (int i = 0; i < parts.length; i += 2) {
            table[Integer.parseInt(parts[i])] = parts[i + 1];
        }
        return table;
    }

    /**
     * The index of the current element's name in names, which every switch below branches on.
     */
    private static int element(XmlStream xml) {
        return names.indexOf(xml.reader.name());
    }

    private static void skipUnexpected(XmlStream xml) {
        // The report comes before the skip, while the reader still stands on the tag.
        TagNameMapper.reportUnexpectedTag(xml);
        xml.skip();
    }

    /** Reads a data element (cat, val, plus, ...): the formula of its reference and its cached points. */
    public static void readDataRef(ParseContext2 ctx, AxisModel ref) {
        XmlStream xml = ctx.xml;
        // tag is the element the stream stands on when called, so a recursive call loops over the
        // nested element's children and returns when that element ends.
        String tag = xml.reader.name();
        while (xml.isAt(0, tag)) {
            switch (element(xml)) {
                // References, literals, caches and levels are read by this same method into the
                // same ref, so the formula and points of every nesting level, including each level
                // of a multi-level cache, land in one model.
                case 15: case 16: case 17: case 19: case 20: case 23: case 24: case 32: case 33:
                    readDataRef(ctx, ref);
                    break;
                case 21:
                    ref.formula = xml.reader.readText();
                    break;
                case 26: {
                    // The point's index comes from its idx attribute; its text is filled from the
                    // v child below.
                    TickEntry point = new TickEntry(xml.readInt(0, "idx"), 0, false);
                    while (xml.isAt(0, "pt")) {
                        if (element(xml) == 28) {
                            point.text = xml.reader.readText();
                        } else {
                            xml.skip();
                        }
                    }
                    // The text becomes a number when it parses: "3.5" gives 3.5, while "North"
                    // throws NumberFormatException and a pt without v leaves text null and throws
                    // NullPointerException; both are caught, so such a point keeps only its text.
                    try {
                        point.number = Double.parseDouble(point.text);
                    } catch (NumberFormatException | NullPointerException e) {
                        // A text point keeps no number.
                    }
                    ref.addTick(point);
                    break;
                }
                // Point count, format code and extensions are passed over without a report.
                case 29: case 31: case 14:
                    xml.skip();
                    break;
                default:
                    skipUnexpected(xml);
            }
        }
    }

    /** Reads shape properties: the fill color into backgroundColor, the line color into color. */
    public static void readTextProps(ParseContext2 ctx, TextProperties props) {
        XmlStream xml = ctx.xml;
        String tag = xml.reader.name();
        while (xml.isAt(0, tag)) {
            switch (element(xml)) {
                // A later fill child overrides an earlier one, and noFill clears the background
                // again.
                case 42: {
                    DrawingColor fill = ColorReader.read(xml, ctx.parserHandler);
                    // A fill that ColorReader returns null for leaves backgroundColor null.
                    props.backgroundColor = fill == null ? null : fill.value;
                    break;
                }
                case 44:
                    props.backgroundColor = null;
                    break;
                case 45:
                    // Only a solidFill inside the line sets the line color; every other line child
                    // is skipped.
                    while (xml.isAt(0, "ln")) {
                        if (element(xml) == 42) {
                            DrawingColor line = ColorReader.read(xml, ctx.parserHandler);
                            props.color = line == null ? null : line.value;
                        } else {
                            xml.skip();
                        }
                    }
                    break;
                default:
                    // Unlike readDataRef, unknown children here are skipped without a report.
                    xml.skip();
            }
        }
    }

    /** Reads a marker: symbol, size, format and extensions. */
    public static void readDataPoint(ParseContext2 ctx, DataPointModel marker) {
        XmlStream xml = ctx.xml;
        while (xml.isAt(0, "marker")) {
            switch (element(xml)) {
                case 12:
                    // Slots of marker.props are 0 symbol, 1 size, 2 shape format and 3 extensions;
                    // an absent val reaches markerSymbol as an empty string.
                    marker.props.set(0, ChartEnumTables.markerSymbol.parse(0, xml.readString("val", "")));
                    break;
                case 13:
                    marker.props.set(1, xml.readInt(5, "val"));
                    break;
                case 18: {
                    TextProperties format = new TextProperties();
                    readTextProps(ctx, format);
                    marker.props.set(2, format);
                    break;
                }
                case 14:
                    marker.props.set(3, SubElementReader.read(ctx));
                    break;
                default:
                    skipUnexpected(xml);
            }
        }
    }

    /** Reads the data labels of a series into a label whose model holds them by slot. */
    public static DataLabel readDataLabels(ParseContext2 ctx, ChartSeries series, DelayedSaveTask link) {
        XmlStream xml = ctx.xml;
        // Each setting goes to a fixed slot of the label's model, so these slot numbers must stay
        // in step with the code that reads them back.
        DataLabel label = new DataLabel(null, series);
        ChartModel model = label.context.model;
        String tag = xml.reader.name();
        while (xml.isAt(0, tag)) {
            int index = element(xml);
            switch (index) {
                case 0:
                    // delete goes to slot 1; like every show flag here it is read as true when val
                    // is absent.
                    model.set(1, xml.readBool("val", true));
                    break;
                case 2:
                    model.set(2, ChartEnumTables.dLblPos.parse(0, xml.readString("val", "")));
                    break;
                case 3:
                    model.set(14, xml.readBool("val", true));
                    break;
                case 4: case 5: case 6: case 7:
                    // The four consecutive flags map by an offset of 2: showVal (4) to slot 6,
                    // showCatName to 7, showSerName to 8, showPercent (7) to 9.
                    model.set(index + 2, xml.readBool("val", true));
                    break;
                case 8: case 10:
                    // showBubbleSize (8) goes to slot 11 and showLeaderLines (10) to slot 13;
                    // separator (9) has no case and falls to the skip below.
                    model.set(index + 3, xml.readBool("val", true));
                    break;
                case 25: {
                    TextProperties text = new TextProperties();
                    // The body is created first because readTextBody fills an existing body rather
                    // than returning one.
                    text.bodyProperties = new TextBody();
                    readTextBody(ctx, text.bodyProperties);
                    model.set(4, text);
                    break;
                }
                case 108: {
                    NumberFormatInfo format = new NumberFormatInfo();
                    // Only the format code is kept from numFmt.
                    format.formatCode = readText(xml);
                    model.set(16, format);
                    break;
                }
                case 22:
                    model.set(17, readLayout(ctx));
                    break;
                default:
                    // Single labels, separators, leader lines, shape formats and extensions are
                    // not kept.
                    xml.skip();
            }
        }
        return label;
    }

    /** Reads picture options; gives the picture format (ChartEnumTables.stackMode), stretch by default. */
    public static Object readNumber(XmlStream xml) {
        // Starts at 2, stretch, so an element with no pictureFormat child returns stretch; the
        // same 2 is passed to stackMode.parse.
        int format = 2;
        while (xml.isAt(0, "pictureOptions")) {
            if (element(xml) == 47) {
                format = ChartEnumTables.stackMode.parse(2, xml.readString("val", ""));
            } else {
                xml.skip();
            }
        }
        // The int is returned boxed as an Integer.
        return format;
    }

    /** The format code of a number format element. */
    public static String readText(XmlStream xml) {
        // An absent formatCode attribute gives an empty string.
        return xml.readString("formatCode", "");
    }

    /** Reads a text element: a linked text (its formula and cached value) or rich or plain text. */
    public static ChartTitle readSpacing(ParseContext2 ctx) {
        ChartTitle title = new ChartTitle();
        StringBuilder text = new StringBuilder();
        // text gathers every run and cached value in document order and becomes the title text,
        // which is empty when none is found.
        readTitle(ctx.xml, title, text);
        title.text = text.toString();
        return title;
    }

    private static void readTitle(XmlStream xml, ChartTitle title, StringBuilder text) {
        String tag = xml.reader.name();
        while (xml.isAt(0, tag)) {
            switch (element(xml)) {
                case 21:
                    // A formula marks the title as linked; its cached value still adds to the text
                    // through v.
                    title.linkId = xml.reader.readText();
                    break;
                case 28: case 48:
                    text.append(xml.reader.readText());
                    break;
                case 29: case 14: case 46:
                    xml.skip();
                    break;
                default:
                    // Any other child, such as a reference, cache, point, rich body, paragraph or
                    // run, is searched recursively with its own name as the loop tag.
                    readTitle(xml, title, text);
            }
        }
    }

    /** Reads a layout element: the modes and the position and size of its manual layout. */
    public static LayoutInfo readLayout(ParseContext2 ctx) {
        XmlStream xml = ctx.xml;
        LayoutInfo layout = new LayoutInfo();
        while (xml.isAt(0, "layout")) {
            // Only manualLayout children are read; the layout's other children are skipped.
            if (element(xml) != 34) {
                xml.skip();
                continue;
            }
            while (xml.isAt(0, "manualLayout")) {
                switch (element(xml)) {
                    case 35:
                        // Modes are 1 for factor and 0 for any other value, such as edge; an
                        // absent val counts as factor.
                        layout.xMode = "factor".equals(xml.readString("val", "factor")) ? 1 : 0;
                        break;
                    case 36:
                        layout.yMode = "factor".equals(xml.readString("val", "factor")) ? 1 : 0;
                        break;
                    case 37:
                        // x, y, w and h set position and size; a repeated child overwrites the
                        // earlier value.
                        layout.x = xml.readDouble(0, "val");
                        break;
                    case 38:
                        layout.y = xml.readDouble(0, "val");
                        break;
                    case 39:
                        layout.width = xml.readDouble(0, "val");
                        break;
                    case 40:
                        layout.height = xml.readDouble(0, "val");
                        break;
                    default:
                        xml.skip();
                }
            }
        }
        return layout;
    }

    /** Reads the body properties of a text body: its rotation and vertical text kind. */
    public static void readTextBody(ParseContext2 ctx, TextBody body) {
        XmlStream xml = ctx.xml;
        String tag = xml.reader.name();
        while (xml.isAt(0, tag)) {
            // The attributes of bodyPr must be read before the skip, which then moves past it just
            // as it does every other child; vert falls back to horz.
            if (element(xml) == 46) {
                body.rotation = xml.readInt(0, "rot");
                body.vertical = xml.readString("vert", "horz");
            }
            xml.skip();
        }
    }

    /** Reads the attribute being walked as a bound: auto, or a number. */
    public static void readExtension(XmlStream xml, ExtensionItem item) {
        // The value is trimmed first, so " auto " still counts as auto and " 12.5 " gives 12.5.
        String value = xml.reader.getValue().trim();
        item.auto = "auto".equals(value);
        if (!item.auto) {
            // Any value other than auto must be a number, or NumberFormatException reaches the
            // caller; for auto, value is left unchanged.
            item.value = Double.parseDouble(value);
        }
    }

    /**
     * No instances; every member is static.
     */
    private ElementReaders() { }
}
