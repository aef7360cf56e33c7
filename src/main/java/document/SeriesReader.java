/*
 * Turns the series element at the current position of ctx.xml into a new DelayedSaveTask tied to
 * the owner collection. When the element is in the namespace from OoxmlNamespaces.namespaceUri(28,
 * false), its attributes are walked first and closed with end(). Its children are then dispatched
 * by their index in elementNames, and several of them go through nested loops that build error
 * bars, data points, trendlines, value colors and layout settings from the same shared stream.
 * After the children, the category axis may gain ticks up to the series index. Owner indices out
 * of range are sent to errorSink.
 */
package document;

import app.util.ErrorHandler;
import app.util.ListUtil;
import app.util.NameIndex;
import app.util.SeriesEffect;
import app.util.StringUtil2;
import app.util.XmlToken;
import java.util.ArrayList;

/**
 * Reads a chart series element, its attributes and its children, into a series model.
 */
public abstract class SeriesReader extends TagNameMapper {

    /**
     * One table serves both passes: indices 0 to 4 match the attribute names of the series element
     * and 5 to 31 its child elements. The case numbers below depend on this order, so inserting or
     * moving a name shifts every later case.
     */
    public static final NameIndex elementNames = new NameIndex(new String[]{"layoutId", "hidden", "ownerIdx", "uniqueId", "formatIdx", "idx",
            "order", "explosion", "invertIfNegative", "bubble3D", "smooth", "shape", "cat", "xVal", "val", "yVal",
            "bubbleSize", "errBars", "marker", "dLbls", "dataLabels", "dPt", "dataPt", "pictureOptions", "trendline",
            "tx", "spPr", "valueColors", "dataId", "axisId", "layoutPr", "extLst"});

    /**
     * Reads the current series element.
     *
     * @param ctx          the parse context.
     * @param ownerSeries  the series collection the new series belongs to.
     * @param errorSink    receives owner indices that are out of range.
     * @return the series that was read.
     */
    public static DelayedSaveTask readSeries(ParseContext2 ctx, ChartSeries ownerSeries, ErrorHandler errorSink) {
        // Each nested loop below takes ctx.xml again, so every read in this method moves this one
        // stream forward.
        XmlStream xml = ctx.xml;

        // The series is created before anything is read so that the nested models can point back
        // to it, as errorBars.series and trendline.owner do.
        DelayedSaveTask link = new DelayedSaveTask(ownerSeries);

        // The outer tag name is captured before any reading, because the child loop tests isAt
        // against it after the reader has moved on to inner elements.
        String outerTag = ((XmlToken) xml.reader).name();
        // token is xml.reader itself, and the loops call token.name() on each pass to learn which
        // element or attribute the stream is now at.
        XmlToken token = (XmlToken) xml.reader;
        // Attributes are read only for elements in this namespace. An element from another
        // namespace goes straight to the child loop, and none of layoutType, hidden, owner,
        // uniqueId or formatIdx is assigned.
        boolean mainNs = StringUtil2.sameAs(token.namespace(), OoxmlNamespaces.namespaceUri(28, false));

        if (mainNs) {
            // Attributes of the series element.
            while (xml.advance(true)) {
                // Attributes are looked up in elementNames as well, so an attribute that has a
                // child's name, such as idx, falls into default and is reported.
                switch (SeriesReader.elementNames.indexOf(token.name())) {
                    default:
                        SeriesReader.reportUnexpectedTag(xml);
                        break;
                    case 0: {
                        // "layoutId"
                        String layoutId = token.readText();
                        link.layoutType = ChartEnumTables.chartType.parse(0, layoutId);
                        break;
                    }
                    case 1:
                        // "hidden"
                        link.hidden = xml.readFlag();
                        break;
                    case 2: {
                        // "ownerIdx"
                        int ownerIdx = xml.readIndex();
                        // Only indices below the owner count are resolved. With a count of 3, an
                        // ownerIdx of 3 or more goes to errorSink together with the series, and
                        // link.owner is not assigned.
                        if (ownerIdx < ownerSeries.owners().getCount()) {
                            link.owner = (ChartSeries) ownerSeries.owners().get(ownerIdx);
                        } else {
                            errorSink.report(true, link, ownerIdx);
                        }
                        break;
                    }
                    case 3:
                        // "uniqueId"
                        link.uniqueId = token.readText();
                        break;
                    case 4:
                        // "formatIdx"
                        link.formatIdx = xml.readIndex();
                        break;
                }
            }
            // end() closes the attribute pass, and it runs only when the attributes were walked,
            // matching the namespace test above.
            xml.end();
        }

        // Child elements of the series element.
        while (xml.isAt(0, outerTag)) {
            // A child that has an attribute's name, such as hidden, lands in default here and is
            // reported and skipped.
            switch (SeriesReader.elementNames.indexOf(token.name())) {
                default:
                    // Unknown children are reported and then skipped, whereas unknown attributes
                    // in the pass above are only reported.
                    SeriesReader.reportUnexpectedTag(xml);
                    xml.skip();
                    break;
                case 5:
                    // "idx"
                    link.index = xml.readInt(0, "val");
                    break;
                case 6:
                    // "order"
                    link.order = xml.readInt(0, "val");
                    break;
                case 7:
                    // "explosion"
                    link.props().values.set(1, xml.readInt(0, "val"));
                    break;
                case 8:
                    // "invertIfNegative"
                    link.props().values.set(2, xml.readBool("val", true));
                    break;
                case 9:
                    // "bubble3D"
                    link.props().values.set(3, xml.readBool("val", true));
                    break;
                case 10:
                    // "smooth"
                    link.smooth = xml.readBool("val", true);
                    break;
                case 11: {
                    // "shape"
                    String shapeVal = xml.readString("val", "");
                    link.shape = ChartEnumTables.shape.parse(0, shapeVal);
                    break;
                }
                case 12:
                case 13:
                    // "cat" or "xVal"
                    ElementReaders.readDataRef(ctx, link.catData().ref);
                    break;
                case 14:
                case 15:
                    // "val" or "yVal"
                    ElementReaders.readDataRef(ctx, link.valData().ref);
                    break;
                case 16:
                    // "bubbleSize"
                    ElementReaders.readDataRef(ctx, link.bubbleData().ref);
                    break;
                case 17: {
                    // "errBars"
                    NameIndex errorNames = ElementReaders.names;
                    XmlStream errorXml = ctx.xml;
                    ErrorBarsModel errorBars = new ErrorBarsModel();
                    // direction starts at 1, so bars without a direction child end up in errBarsY.
                    // Only a direction parsed as 0 sends them to errBarsX.
                    errorBars.direction = 1;
                    while (errorXml.isAt(0, "errBars")) {
                        String errorTag = ((XmlToken) errorXml.reader).name();
                        int errorElement = errorNames.indexOf(errorTag);
                        // Index 14 of ElementReaders.names is read as an extension and 18 into a
                        // TextProperties. The dPt, trendline and trendlineLbl loops test these
                        // same two indices before their other cases.
                        if (errorElement != 14) {
                            if (errorElement != 18) {
                                switch (errorElement) {
                                    default:
                                        SeriesReader.reportUnexpectedTag(errorXml);
                                        errorXml.skip();
                                        break;
                                    case 123: {
                                        String typeVal = errorXml.readString("val", "");
                                        errorBars.type = ChartEnumTables.errBarType.parse(0, typeVal);
                                        break;
                                    }
                                    case 124: {
                                        String directionVal = errorXml.readString("val", "");
                                        errorBars.direction = ChartEnumTables.axisDirection.parse(0, directionVal);
                                        break;
                                    }
                                    case 125: {
                                        String valTypeVal = errorXml.readString("val", "");
                                        errorBars.valType = ChartEnumTables.errValType.parse(1, valTypeVal);
                                        break;
                                    }
                                    case 126:
                                        ElementReaders.readDataRef(ctx, errorBars.plus().ref);
                                        break;
                                    case 127:
                                        ElementReaders.readDataRef(ctx, errorBars.minus().ref);
                                        break;
                                    case 128:
                                        errorBars.noEndCap = errorXml.readBool("val", true);
                                        break;
                                    case 129: {
                                        double errorValue = errorXml.readDouble(0.0, "val");
                                        errorBars.value = errorValue;
                                        break;
                                    }
                                }
                            } else {
                                // spPr is created only on first use, so a repeated element is
                                // handed the same TextProperties instead of a new one.
                                if (errorBars.spPr == null) {
                                    errorBars.spPr = new TextProperties();
                                }
                                ElementReaders.readTextProps(ctx, errorBars.spPr);
                            }
                        } else {
                            errorBars.extension = SubElementReader.read(ctx);
                        }
                    }
                    errorBars.series = link;
                    if (errorBars.direction != 0) {
                        link.errBarsY = errorBars;
                    } else {
                        link.errBarsX = errorBars;
                    }
                    break;
                }
                case 18: {
                    // "marker"
                    DataPointModel marker = new DataPointModel(ownerSeries);
                    ElementReaders.readDataPoint(ctx, marker);
                    link.props().values.set(4, marker);
                    break;
                }
                case 19:
                case 20:
                    // "dLbls" or "dataLabels"
                    link.dataLabels = ElementReaders.readDataLabels(ctx, ownerSeries, link);
                    break;
                case 21:
                case 22: {
                    // "dPt" or "dataPt"
                    SeriesSection section = link.section;
                    NameIndex pointNames = ElementReaders.names;
                    XmlStream pointXml = ctx.xml;
                    DataPointList point = new DataPointList(ownerSeries);
                    String pointTag = ((XmlToken) pointXml.reader).name();
                    XmlToken pointToken = (XmlToken) pointXml.reader;
                    // The idx attribute is read only in the namespace shared with the series
                    // element. A later child at index 27 also writes slot 0 and so overrides it.
                    if (StringUtil2.sameAs(pointToken.namespace(), OoxmlNamespaces.namespaceUri(28, false))) {
                        point.values.set(0, pointXml.readInt(0, "idx"));
                    }
                    while (pointXml.isAt(0, pointTag)) {
                        String childTag = pointToken.name();
                        int pointElement = pointNames.indexOf(childTag);
                        // Index 18 fills slot 5 with a new TextProperties and 14 fills slot 7 with
                        // an extension. Slot 7 has no counterpart among the props() slots that the
                        // series itself writes.
                        if (pointElement != 14) {
                            if (pointElement != 18) {
                                switch (pointElement) {
                                    // Slots 1 to 6 of point.values match the series-level props()
                                    // slots in kind: an int in 1, booleans in 2 and 3, a marker in
                                    // 4, properties in 5 and a number in 6.
                                    case 27: {
                                        point.values.set(0, pointXml.readInt(0, "val"));
                                        break;
                                    }
                                    case 97: {
                                        point.values.set(3, pointXml.readBool("val", true));
                                        break;
                                    }
                                    case 98: {
                                        point.values.set(1, pointXml.readInt(0, "val"));
                                        break;
                                    }
                                    case 99: {
                                        point.values.set(2, pointXml.readBool("val", true));
                                        break;
                                    }
                                    case 30: {
                                        DataPointModel pointMarker = new DataPointModel(ownerSeries);
                                        ElementReaders.readDataPoint(ctx, pointMarker);
                                        point.values.set(4, pointMarker);
                                        break;
                                    }
                                    case 54: {
                                        point.values.set(6, ElementReaders.readNumber(pointXml));
                                        break;
                                    }
                                    default:
                                        SeriesReader.reportUnexpectedTag(pointXml);
                                        pointXml.skip();
                                        break;
                                }
                            } else {
                                TextProperties pointProps = new TextProperties();
                                ElementReaders.readTextProps(ctx, pointProps);
                                point.values.set(5, pointProps);
                            }
                        } else {
                            point.values.set(7, SubElementReader.read(ctx));
                        }
                    }
                    section.linkRow(point);
                    break;
                }
                case 23:
                    // "pictureOptions"
                    link.props().values.set(6, ElementReaders.readNumber(xml));
                    break;
                case 24: {
                    // "trendline"
                    NameIndex trendNames = ElementReaders.names;
                    XmlStream trendXml = ctx.xml;
                    TrendlineModel trendline = new TrendlineModel();
                    // The flags object must exist before the loop, because every child below
                    // stores into it by slot.
                    trendline.flags = new TrendlineFlags();
                    // minValue and maxValue start inverted, at the largest double and the most
                    // negative one, and no child read here changes them.
                    trendline.minValue = Double.MAX_VALUE;
                    trendline.maxValue = -Double.MAX_VALUE;
                    while (trendXml.isAt(0, "trendline")) {
                        XmlToken trendToken = (XmlToken) trendXml.reader;
                        String trendTag = trendToken.name();
                        int trendElem = trendNames.indexOf(trendTag);
                        if (trendElem != 14) {
                            if (trendElem != 18) {
                                switch (trendElem) {
                                    default:
                                        SeriesReader.reportUnexpectedTag(trendXml);
                                        trendXml.skip();
                                        break;
                                    // Slots 0, 3 and 4 take doubles, 1 and 2 take booleans, 5
                                    // takes the raw text of element 43, 6 and 7 take range-checked
                                    // ints, 9 the label, 10 the kind and 11 the extension. Slot 8
                                    // is not written here.
                                    case 132: {
                                        double doubleVal = trendXml.readDouble(0.0, "val");
                                        trendline.flags.set(0, doubleVal);
                                        break;
                                    }
                                    case 133: {
                                        boolean boolVal = trendXml.readBool("val", true);
                                        trendline.flags.set(1, boolVal);
                                        break;
                                    }
                                    case 134: {
                                        boolean boolVal = trendXml.readBool("val", true);
                                        trendline.flags.set(2, boolVal);
                                        break;
                                    }
                                    case 135: {
                                        double doubleVal = trendXml.readDouble(0.0, "val");
                                        trendline.flags.set(3, doubleVal);
                                        break;
                                    }
                                    case 136: {
                                        double doubleVal = trendXml.readDouble(0.0, "val");
                                        trendline.flags.set(4, doubleVal);
                                        break;
                                    }
                                    case 137: {
                                        int intVal = trendXml.readInt(0, "val");
                                        // Values outside 2 to 6 are dropped without a report: a
                                        // readInt result of 7 leaves slot 6 unset, or holding the
                                        // value from an earlier element of the same index.
                                        if (intVal >= 2 && intVal <= 6) {
                                            trendline.flags.set(6, intVal);
                                        }
                                        break;
                                    }
                                    case 138: {
                                        int intVal = trendXml.readInt(0, "val");
                                        // The same rule applies with a wider range, 2 to 255, so a
                                        // value of 1 or 256 is ignored.
                                        if (intVal >= 2 && intVal <= 255) {
                                            trendline.flags.set(7, intVal);
                                        }
                                        break;
                                    }
                                    case 139: {
                                        // "trendlineLbl"
                                        XmlStream labelXml = ctx.xml;
                                        TrendlineLabel label = new TrendlineLabel();
                                        // The label loop looks up its children in the same
                                        // ElementReaders.names table as the trendline. It tests
                                        // them in a chain of ifs, and anything other than 14, 18,
                                        // 22, 25, 55 and 108 is reported and skipped.
                                        while (labelXml.isAt(0, "trendlineLbl")) {
                                            int labelElem = trendNames.indexOf(((XmlToken) labelXml.reader).name());
                                            if (labelElem != 14) {
                                                if (labelElem != 18) {
                                                    if (labelElem != 22) {
                                                        if (labelElem != 25) {
                                                            if (labelElem != 55) {
                                                                if (labelElem != 108) {
                                                                    SeriesReader.reportUnexpectedTag(labelXml);
                                                                    labelXml.skip();
                                                                } else {
                                                                    label.text = ElementReaders.readText(labelXml);
                                                                }
                                                            } else {
                                                                label.spacing = ElementReaders.readSpacing(ctx);
                                                            }
                                                        } else {
                                                            // textBody is created only once, so repeated
                                                            // text-body children are read into the same
                                                            // TextBody.
                                                            if (label.textBody == null) {
                                                                label.textBody = new TextBody();
                                                            }
                                                            ElementReaders.readTextBody(ctx, label.textBody);
                                                        }
                                                    } else {
                                                        label.layout = ElementReaders.readLayout(ctx);
                                                    }
                                                } else {
                                                    if (label.spPr == null) {
                                                        label.spPr = new TextProperties();
                                                    }
                                                    ElementReaders.readTextProps(ctx, label.spPr);
                                                }
                                            } else {
                                                label.extension = SubElementReader.read(ctx);
                                            }
                                        }
                                        // The label is stored even when it had no children, so
                                        // every trendlineLbl element sets slot 9, and a second one
                                        // replaces the first.
                                        trendline.flags.set(9, label);
                                        break;
                                    }
                                    case 140: {
                                        String kindVal = trendXml.readString("val", "");
                                        // Unlike most enum reads here, the kind passes 1 as the
                                        // first parse argument, as errValType does for error bars.
                                        int kind = ChartEnumTables.trendlineKind.parse(1, kindVal);
                                        trendline.flags.set(10, kind);
                                        break;
                                    }
                                    case 43: {
                                        // Element 43 is read with readRaw on the token instead of
                                        // through a val attribute like its neighbours.
                                        String nameVal = trendToken.readRaw();
                                        trendline.flags.set(5, nameVal);
                                        break;
                                    }
                                }
                            } else {
                                ElementReaders.readTextProps(ctx, trendline.ensureSpPr());
                            }
                        } else {
                            SeriesEffect effect = SubElementReader.read(ctx);
                            trendline.flags.set(11, effect);
                        }
                    }
                    trendline.owner = link;
                    // Each trendline element appends a new model, so a series can hold several of
                    // them. owner is set only after the trendline's children are read.
                    ListUtil.add(link.trendlines, trendline);
                    break;
                }
                case 25:
                    // "tx"
                    link.spacing = ElementReaders.readSpacing(ctx);
                    break;
                case 26: {
                    // "spPr"
                    TextProperties tp = new TextProperties();
                    ElementReaders.readTextProps(ctx, tp);
                    // spPr gets a fresh TextProperties each time, so a second spPr replaces the
                    // first in slot 5, unlike error bars and labels, which reuse theirs.
                    link.props().values.set(5, tp);
                    break;
                }
                case 27: {
                    // "valueColors"
                    NameIndex colorNames = ElementReaders.names;
                    XmlStream colorXml = ctx.xml;
                    ValueColorsModel colors = new ValueColorsModel();
                    // A repeated min, mid or max color replaces the earlier one, and colors is
                    // assigned to the series even when no color child was found.
                    while (colorXml.isAt(0, "valueColors")) {
                        String colorTag = ((XmlToken) colorXml.reader).name();
                        int colorElement = colorNames.indexOf(colorTag);
                        ParserHandler handler = ctx.parserHandler;
                        // Only indices 141 to 143 are read here; anything else, including 14 and
                        // 18, is reported and skipped.
                        switch (colorElement) {
                            default:
                                SeriesReader.reportUnexpectedTag(colorXml);
                                colorXml.skip();
                                break;
                            case 141:
                                colors.minColor = ColorReader.read(colorXml, handler);
                                break;
                            case 142:
                                colors.midColor = ColorReader.read(colorXml, handler);
                                break;
                            case 143:
                                colors.maxColor = ColorReader.read(colorXml, handler);
                                break;
                        }
                    }
                    link.valueColors = colors;
                    break;
                }
                case 28:
                    // "dataId"
                    link.dataId = xml.readInt(-1, "val");
                    break;
                case 29:
                    // "axisId"
                    link.axisId = xml.readInt(-1, "val");
                    break;
                case 30: {
                    // "layoutPr"
                    LayoutModel layout = link.layout();
                    NameIndex layoutNames = ElementReaders.names;
                    XmlStream layoutXml = ctx.xml;
                    while (layoutXml.isAt(0, "layoutPr")) {
                        XmlToken layoutToken = (XmlToken) layoutXml.reader;
                        String layoutTag = layoutToken.name();
                        switch (layoutNames.indexOf(layoutTag)) {
                            default:
                                SeriesReader.reportUnexpectedTag(layoutXml);
                                layoutXml.skip();
                                break;
                            case 14:
                                // In this loop index 14 is an extension in slot 12, as in the
                                // other nested loops, but index 18 has no case and is reported and
                                // skipped.
                                layout.set(12, SubElementReader.read(ctx));
                                break;
                            case 118: {
                                // Flags are read from the attributes.
                                while (layoutXml.advance(true)) {
                                    switch (layoutNames.indexOf(layoutToken.name())) {
                                        default:
                                            SeriesReader.reportUnexpectedTag(layoutXml);
                                            break;
                                        case 151:
                                            // Each of slots 2 to 6 takes one attribute flag from
                                            // readFlag, the same call used for the series hidden
                                            // attribute.
                                            layout.set(2, layoutXml.readFlag());
                                            break;
                                        case 152:
                                            layout.set(3, layoutXml.readFlag());
                                            break;
                                        case 153:
                                            layout.set(4, layoutXml.readFlag());
                                            break;
                                        case 154:
                                            layout.set(5, layoutXml.readFlag());
                                            break;
                                        case 155:
                                            layout.set(6, layoutXml.readFlag());
                                            break;
                                    }
                                }
                                layoutXml.end();
                                break;
                            }
                            case 144: {
                                String overlayVal = layoutXml.readString("val", "");
                                layout.set(0, ChartEnumTables.overlayStyle.parse(0, overlayVal));
                                break;
                            }
                            case 145: {
                                String labelsVal = layoutXml.readString("val", "");
                                layout.set(1, ChartEnumTables.dataLabelsMode.parse(0, labelsVal));
                                break;
                            }
                            case 146: {
                                // Element 146 sets slot 7 by its presence alone; none of its
                                // attributes is read.
                                layout.set(7, Boolean.TRUE);
                                break;
                            }
                            case 147: {
                                // "binning": attributes first, then child elements.
                                BinningModel binning = new BinningModel();
                                while (layoutXml.advance(true)) {
                                    switch (layoutNames.indexOf(layoutToken.name())) {
                                        default:
                                            SeriesReader.reportUnexpectedTag(layoutXml);
                                            break;
                                        case 156: {
                                            String headingVal = layoutToken.readText();
                                            binning.set(2, ChartEnumTables.sideHeading.parse(0, headingVal));
                                            break;
                                        }
                                        case 157: {
                                            // Items 3 and 4 are fetched from binning.values and
                                            // filled in place, so a new BinningModel must already
                                            // hold ExtensionItem objects in those slots.
                                            ElementReaders.readExtension(layoutXml, (ExtensionItem) binning.values.get(3));
                                            break;
                                        }
                                        case 158: {
                                            ElementReaders.readExtension(layoutXml, (ExtensionItem) binning.values.get(4));
                                            break;
                                        }
                                    }
                                }
                                layoutXml.end();
                                while (layoutXml.isAt(0, "binning")) {
                                    int binningElement = layoutNames.indexOf(layoutToken.name());
                                    // If a binning element has several size or count children, the
                                    // last of each stays in slot 0 or slot 1.
                                    if (binningElement != 159) {
                                        if (binningElement != 160) {
                                            SeriesReader.reportUnexpectedTag(layoutXml);
                                            layoutXml.skip();
                                        } else {
                                            int binCount = layoutXml.readInt(6, "val");
                                            binning.set(1, binCount);
                                        }
                                    } else {
                                        double binSize = layoutXml.readDouble(1.0, "val");
                                        binning.set(0, binSize);
                                    }
                                }
                                // The binning model is stored in slot 8 even when it had no
                                // attributes or children.
                                layout.set(8, binning);
                                break;
                            }
                            case 148: {
                                // The quartile method comes from an attribute named quartileMethod
                                // on the element itself, not from val.
                                String quartileVal = layoutXml.readString("quartileMethod", "");
                                layout.set(10, ChartEnumTables.rangeBoundary.parse(0, quartileVal));
                                break;
                            }
                            case 149: {
                                // Subtotals collect every index-27 child in document order, and an
                                // element with none still stores an empty list in slot 11.
                                ArrayList<Integer> subtotals = new ArrayList<>();
                                while (layoutXml.isAt(0, "subtotals")) {
                                    if (layoutNames.indexOf(layoutToken.name()) != 27) {
                                        SeriesReader.reportUnexpectedTag(layoutXml);
                                        layoutXml.skip();
                                    } else {
                                        ListUtil.add(subtotals, layoutXml.readInt(0, "val"));
                                    }
                                }
                                layout.set(11, subtotals);
                                break;
                            }
                        }
                    }
                    break;
                }
                case 31:
                    // "extLst"
                    link.extension = SubElementReader.read(ctx);
                    break;
            }
        }

        // Fill in category ticks that the series needs but the category data lacks.
        if (link.plot.typeCode() != 16 && !link.catData().isEmpty()) {
            // ticks().count works as the highest tick index, -1 when there are none: the scans
            // below run up to it inclusively, and new ticks start at count + 1.
            AxisModel catAxis = link.catData().axis();
            // loopIdx is one past the series index, so a series with index 4 needs ticks at
            // positions 0 to 4.
            int loopIdx = link.index() + 1;

            {
                // First tick that is not empty.
                int finalCount = 0;
                while (true) {
                    // The scan stops once finalCount passes count and yields -1. With a count of
                    // -1, the very first pass gives -1 without calling at().
                    if (finalCount > catAxis.ticks().count) {
                        finalCount = -1;
                        break;
                    }
                    if (!TickPoint.isEmpty(catAxis.ticks().at(finalCount))) {
                        break;
                    }
                    finalCount++;
                }
                TickPoint lastKnownTick = (finalCount < 0) ? null : catAxis.ticks().at(finalCount);
                // Missing ticks are extrapolated only when the first non-empty tick is valid. If
                // ticks exist but all are empty, or the first filled one is not valid, neither
                // branch runs and the axis is left unchanged.
                if (lastKnownTick != null && lastKnownTick.isValid()) {
                    // Extend linearly between the first and the last filled tick.
                    for (int target = catAxis.ticks().count + 1; target < loopIdx; target++) {
                        // The first and last filled ticks are searched again for each target, over
                        // the count as it stands at that moment.
                        int firstTick = -1;
                        for (int i2 = 0; i2 <= catAxis.ticks().count; i2++) {
                            if (!TickPoint.isEmpty(catAxis.ticks().at(i2))) { firstTick = i2; break; }
                        }
                        int lastTick = -1;
                        for (int i3 = catAxis.ticks().count; i3 >= 0; i3--) {
                            if (!TickPoint.isEmpty(catAxis.ticks().at(i3))) { lastTick = i3; break; }
                        }
                        TickEntry tickAtLoopIdx = null;
                        // A single filled tick gives no slope, so tickAtLoopIdx stays null and
                        // addTick receives null for that target.
                        if (firstTick >= 0 && lastTick >= 0 && firstTick != lastTick) {
                            TickPoint kProbe = catAxis.ticks().at(firstTick);
                            // With value 10 at tick 0 and 30 at tick 2, the slope is (30 - 10) / 2
                            // = 10, so target 3 gets 3 * 10 + 10 = 40 and target 4 gets 50,
                            // continuing the straight line through the first and last filled
                            // ticks.
                            double pos = (target - firstTick)
                                    * ((catAxis.ticks().at(lastTick).value() - kProbe.value()) / (lastTick - firstTick))
                                    + kProbe.value();
                            tickAtLoopIdx = new TickEntry(target, pos, true);
                        }
                        catAxis.addTick(tickAtLoopIdx);
                    }
                }
                else if (catAxis.ticks().count < 0) {
                    // No ticks at all: number them 1, 2, 3, ...
                    int newPos = Math.max(loopIdx, 1);
                    // The tick cache is created on demand from catAxis.model before start is
                    // written and the numbered entries are added.
                    if (catAxis.cache == null) {
                        catAxis.cache = catAxis.model.createTicks();
                    }
                    catAxis.ticks().start = newPos;
                    if (catAxis.cache == null) {
                        catAxis.cache = catAxis.model.createTicks();
                    }
                    for (int j3 = 0; j3 < newPos; j3++) {
                        catAxis.ticks().add(new TickEntry(j3, j3 + 1, true));
                    }
                }
            }
        }

        return link;
    }
}
