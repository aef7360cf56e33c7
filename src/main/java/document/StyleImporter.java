/*
 * Builds one style object from a style element in an XML document and registers it with the import
 * target. The style's family attribute picks which style class to create. A first pass over the
 * element's attributes fills the fields every style has. A second pass over the child property
 * elements fills the data for that family, such as runs, table margins, cell borders, fills or
 * chart settings. All passes share the cursor held by the import context, so each step depends on
 * where the step before it left the cursor.
 */
package document;

import app.util.ArrayUtil;
import app.util.NameIndex;
import app.util.NumberUtil;
import app.util.StringUtil2;
import app.util.XmlToken;

/**
 * Provides methods that support the style importing operation.
 */
public abstract class StyleImporter {

    /**
     * One lookup table serves three switches in importStyle: indices 0 to 11 are child property
     * element names, 12 to 23 are values of the family attribute, and 24 to 34 are attribute names
     * on the style element; for example "paragraph-properties" is index 1 and "paragraph" is index
     * 13, so the index ranges must stay in step with the case labels below if the array is edited.
     */
    public static final NameIndex styleNameLookup = new NameIndex(new String[] {"text-properties", 
        "paragraph-properties", "section-properties", "table-properties", "table-column-properties", 
        "table-row-properties", "table-cell-properties", "graphic-properties", "chart-properties", 
        "ruby-properties", "drawing-page-properties", "map", "text", "paragraph", "section", 
        "table", "table-column", "table-row", "table-cell", "graphic", "chart", "ruby", 
        "presentation", "drawing-page", "family", "master-page-name", "default-outline-level", 
        "parent-style-name", "data-style-name", "auto-update", "class", "list-level", 
        "list-style-name", "next-style-name", "percentage-data-style-name"});
    
    /**
     * Import the style definition in the context node using the specified context information and
     * register it with the import target.
     * 
     * @param context parent parse node and context information
     * @param setDefault passed on when the style is registered
     */
    public static void importStyle(ImportContext context, boolean setDefault) {
        // The element name is captured once and reused as the boundary of the child loop and as
        // the element label in skip and ignore calls, so it must be read before the attribute
        // passes move the cursor.
        ParseCursor cursor = context.cursor;
        String elementName = ((XmlToken)cursor.token).name();
        
        // A missing family attribute yields null here, and that null goes to the family lookup,
        // which decides which branch runs.
        String familyName = cursor.attribute("family", null);
        StyleEntry style = null;
        
        // The family value picks the concrete style class; for example family "table-row" has
        // index 17 in the lookup, so a TableRowStyle is created, while "presentation" (22) and
        // "drawing-page" (23) produce no style at all.
        switch (styleNameLookup.indexOf(familyName)) {
            case 12: { // text
                style = new TextStyle();
                break;
            }
            case 13: { // paragraph
                style = new ParagraphStyle();
                break;
            }
            case 14: { // section
                // Section styles start enabled; only an explicit "false" on the section properties
                // turns them off later.
                SectionStyle ss = new SectionStyle();
                style = ss;
                ss.enabled = true;
                break;
            }
            case 15: { // table
                style = new TableStyleEntry();
                break;
            }
            case 16: { // table-column
                style = new TableColumnStyle();
                break;
            }
            case 17: { // table-row
                TableRowStyle trs = new TableRowStyle();
                style = trs;
                // A repeat value of -1 marks that no repeat attribute was read; the row properties
                // pass overwrites it with 0 or 1 only when that attribute is present.
                trs.repeat = -1;
                break;
            }
            case 18: { // table-cell
                style = new TableCellStyle();
                break;
            }
            case 19: { // graphic
                style = new GraphicStyle();
                break;
            }
            case 20: { // chart
                style = new ChartStyle();
                break;
            }
            // Ruby styles start with alignment 0; the ruby-properties branch replaces it when that
            // child is present.
            case 21: { // ruby
                style = new RubyStyle();
                ((RubyStyle)style).align = 0;
                break;
            }
            // For these two families the style stays null, so the method returns before reading
            // attributes and nothing is registered.
            case 22: // presentation
            case 23: { // drawing-page
                StringUtil2.format("'style:style' and 'style:default-style' elements are not imported when their 'style:family' attribute is equal to: '{0}'.", familyName);
                style = null;
                break;
            }
            // Any family that none of the cases 12 to 23 match, including a missing family, ends
            // the import with an exception, so the caller must expect IllegalStateException for
            // unknown families.
            default: {
                throw new IllegalStateException(StringUtil2.format("Unknown style family '{0}'.", familyName));
            }
        }
        
        // Only the presentation and drawing-page cases reach this point with a null style.
        if (style == null)
            return;
        
        // The reader is the same cursor object as above; rewinding it before the loop restarts the
        // attribute walk after the family lookup has already read from it.
        ParseCursor reader = context.cursor; 
        reader.rewind();
        
        // parse style attributes
        while (reader.next(true)) {
            // Attributes shared by all styles are handled by the common importer first; only
            // attributes it declines reach the switch below.
            if (ImportContext.importCommon(reader, style))
                continue;
            
            XmlToken token = (XmlToken)reader.token; 
            String value = token.value();
            String tagName = token.name();
            
            // Attribute names are looked up in the same table as the family names, so these cases
            // use indices 24 to 34.
            switch (styleNameLookup.indexOf(tagName)) {
                case 24: { // family
                    style.family = value;
                    break;
                }
                case 25: { // master-page-name
                    // The master page name is passed through UnitParser.value before it is stored,
                    // as are the parent and data style names below.
                    String masterPageName = UnitParser.value(value);
                    style.masterPageName = masterPageName;
                    break;
                }
                // The outline level is stored zero-based: a reader value of 3 is stored as 2;
                // styles that are not paragraph styles, and empty values, leave the level
                // untouched.
                case 26: { // default-outline-level
                    if (style instanceof ParagraphStyle) {
                        if (StringUtil2.hasText(value)) {
                            ((ParagraphStyle)style).outlineLevel = reader.readInt() - 1;
                        }
                    }
                    break;
                }
                case 27: { // parent-style-name
                    style.parentName = UnitParser.value(value);
                    break;
                }
                case 28: { // data-style-name
                    style.dataStyleName = UnitParser.value(value);
                    break;
                }
                // These six attributes are recognised but not imported; each is passed to the
                // context's skip routine under the element's name instead of being reported as
                // unknown.
                case 29:  // auto-update
                case 30:  // class
                case 31:  // list-level
                case 32:  // list-style-name
                case 33:  // next-style-name
                case 34: { // percentage-data-style-name
                    context.skip(256, elementName, false);
                    break;
                }
                // Any attribute name outside indices 24 to 34 is passed to the context's
                // unknown-attribute handler rather than ending the import.
                default: {
                    context.ignoreUnknown(elementName, tagName);
                    break;
                }
            }
        }

        // The cursor is refreshed from the context after the attribute loop, because the property
        // branches work on whatever position the context now holds.
        cursor = context.cursor; 
        
        // parse style properties
        while (cursor.isAt(0, elementName)) {
            // Each branch either hands the current child to an importer or calls a skip method on
            // the cursor or context, and this is how the loop moves on to the next child.
            XmlToken token = (XmlToken)cursor.token;
            String tagName = token.name();
            
            switch (styleNameLookup.indexOf(tagName)) {
                case 0: { // text-properties
                    // The runs importer is called even for styles that are not text styles (ts is
                    // then null); its result is kept only for a text style and only when it holds
                    // at least one run.
                    TextStyle ts = style instanceof TextStyle ? (TextStyle)style : null;
                    RunSet fmt = TextImporter.importRuns(context, ts);

                    if (ts != null && fmt.getCount() > 0) {
                        if (ts.props != null)
                            ts.props.merge(fmt, -1);
                        ts.props = fmt;
                    }
                    break;
                }
                case 1: { // paragraph-properties
                    ParagraphStyle ps = style instanceof ParagraphStyle ? (ParagraphStyle)style : null;
                    // For a non-paragraph style this branch skips the child.
                    if (ps != null) // import paragraph properties
                        ParagraphImporter.importParagraphProperties(context, ps);
                    else
                        cursor.skip();
                    break;
                }
                case 2: { // section-properties
                    // Section properties are read in two passes: attributes first, which can
                    // disable the section, then child elements, which can supply columns.
                    SectionStyle ss = style instanceof SectionStyle ? (SectionStyle)style : null;
                    if (ss != null) {
                        // Section property names use the section importer's own name table, so the
                        // case numbers here do not match those of the main lookup table.
                        NameIndex sectionNames = SectionImporter.names;
                        ContentTarget target = new ContentTarget();
                        
                        cursor = context.cursor;
                        // Attribute walk for the section-properties element: index 0 can disable
                        // the section, indices 1 to 6 are passed to skip, and any other name goes
                        // to the unknown-attribute handler.
                        while (cursor.next(true)) {
                            XmlToken t = (XmlToken)cursor.token;
                            
                            switch (sectionNames.indexOf(t.name())) {
                                case 0: {
                                    // Only the literal string "false" disables the section; any
                                    // other value, including "FALSE" or an empty string, leaves
                                    // enabled as true.
                                    if ("false".equals(t.value()))
                                        ss.enabled = false;
                                    break;
                                }
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6: {
                                    context.skip(256, "style:section-properties", false);
                                    break;
                                }
                                default: {
                                    context.ignoreUnknown("style:section-properties", t.name());
                                    break;
                                }
                            }
                        }

                        cursor = context.cursor;
                        // Child walk for section-properties: index 7 imports columns into the
                        // local target, indices 8 and 9 are passed to the context's skip routine
                        // with limits 1 and 256, and other children are skipped on the cursor.
                        while (cursor.isAt(0, "section-properties")) {
                            int i = sectionNames.indexOf(((XmlToken)cursor.token).name());
                            
                            switch (i) {
                                case 7: {
                                    ColumnsImporter.importColumns(context, target);
                                    break;
                                }
                                case 8: {
                                    context.skip(1, "style:section-properties", true);
                                    break;
                                }
                                case 9: {
                                    context.skip(256, "style:section-properties", true);
                                    break;
                                }
                                default: {
                                    cursor.skip();
                                    break;
                                }
                            }
                        }

                        // Columns are attached only when the import produced at least one entry,
                        // so a section with no columns keeps whatever ss.columns already held.
                        if (target.getCount() > 0)
                            ss.columns = target;
                    }
                    break;
                }
                case 3: { // table-properties
                    // Table properties are read only for table styles; for other styles this
                    // branch reads nothing and does not skip the child.
                    TableStyleEntry ts = style instanceof TableStyleEntry ? (TableStyleEntry)style : null;
                    if (ts != null) {
                        // Table property names come from the table importer's name table, which
                        // the column, row and cell branches also use.
                        NameIndex tableNames = TableImporter.names;
                        
                        reader = context.cursor;
                        while (reader.next(true)) {
                            // Margin attributes are consumed by the shared property importer
                            // before the switch sees them.
                            if (ImportContext.importProperties(reader, ts.margins))
                                continue;
                            
                            XmlToken t = (XmlToken)reader.token;
                            String value = t.value();
                            String attrName = t.name();
                            
                            switch (tableNames.indexOf(attrName)) {
                                case 0: {
                                    ts.displayName = value;
                                    break;
                                }
                                case 1: {
                                    ts.parentRef = value;
                                    break;
                                }
                                case 2: { // alignment: left, center, right or margins
                                    // A value of "margins" sets hasMargins and leaves alignment at
                                    // 0, as does "left" or any unrecognised value; "center" gives
                                    // 1 and "right" gives 2.
                                    ts.hasMargins = "margins".equals(value);
                                    ts.alignment = "right".equals(value) ? 2 : "center".equals(value) ? 1 : 0;
                                    break;
                                }
                                case 3: {
                                    // The absolute width is written only while the width is still
                                    // unset, whereas the relative width case below always writes,
                                    // so which value ends up stored can depend on the order of the
                                    // two attributes.
                                    if (ts.width.isUnset())
                                        ts.width = LengthFactory.fromInt(ValueParser.parseInteger(value));
                                    break;
                                }
                                case 4: { // relative width in percent
                                    // A value such as "50%" has its percent sign removed and is
                                    // parsed as 50.0; a value without the suffix becomes NaN,
                                    // which is still passed to LengthFactory.fromDouble.
                                    double d = StringUtil2.hasSuffix(5, value, "%") ? NumberUtil.parseDouble(value.replace("%", "")) : Double.NaN;
                                    ts.width = LengthFactory.fromDouble(d);
                                    break;
                                }
                                case 5: { // writing-mode
                                    ts.writingMode = value;
                                    // Writing modes other than "rl-tb" and "lr-tb" are stored as
                                    // given but also reported through a warning.
                                    if (!"rl-tb".equals(value) && !"lr-tb".equals(value))
                                        context.warnAttribute("style:table-properties", "style:writing-mode", ts.writingMode);
                                    break;
                                }
                                // These seven table attributes are recognised but not imported;
                                // they are passed to skip under the table-properties label.
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                    context.skip(256, "style:table-properties", false);
                                    break;
                                default: {
                                    context.ignoreUnknown("style:table-properties", t.name());
                                    break;
                                }
                            }
                        }

                        cursor = context.cursor;
                        // Child walk for table-properties: a background-image child is passed to
                        // the context's skip routine with limit 1, and every other child is
                        // skipped on the cursor.
                        while (cursor.isAt(0, "table-properties")) {
                            XmlToken t = (XmlToken)cursor.token;
                            String attrName = t.name();
                            
                            if ("background-image".equals(attrName)) {
                                context.skip(1, "style:table-properties", true);
                            }
                            else {
                                cursor.skip();
                            }
                        }
                    }
                    break;
                }
                case 4: { // table-column-properties
                    // Column styles read attributes only; this branch has no child walk, and for
                    // other styles the child is neither read nor skipped here.
                    TableColumnStyle tcs = style instanceof TableColumnStyle ? (TableColumnStyle)style : null;
                    if (tcs != null) {
                        NameIndex tableNames = TableImporter.names;
                        
                        cursor = context.cursor;
                        while (cursor.next(true)) {
                            XmlToken t = (XmlToken)cursor.token;
                            String attrName = t.name();
                            
                            switch (tableNames.indexOf(attrName)) {
                                case 38: {
                                    // The column count is parsed as an integer straight from the
                                    // attribute value.
                                    tcs.columns = ValueParser.parseInteger(t.value());
                                    break;
                                }
                                case 39: { // relative width written as "n*"
                                    String value = t.value();
                                    int relWidth = Integer.MIN_VALUE;
                                    
                                    // Only values that hasSuffix accepts with a trailing "*" are
                                    // converted; the part kept by StringUtil2.tail is parsed by
                                    // NumberUtil.parseRepeat, and any other value leaves the hint
                                    // at Integer.MIN_VALUE.
                                    if (StringUtil2.hasSuffix(5, value, "*")) {
                                        value = StringUtil2.tail('*', value);
                                        relWidth = NumberUtil.parseRepeat(value);
                                    }
                                    
                                    tcs.widthHint = relWidth;
                                    break;
                                }
                                case 40: {
                                    // The break flag is kept as a byte, 0x01 when the reader's
                                    // boolean is true and 0x00 otherwise.
                                    tcs.hasBreak = cursor.readBoolean() ? (byte)0x01 : (byte)0x00;
                                    break;
                                }
                                case 0:
                                case 1: {
                                    context.skip(256, "style:table-column-properties", false);
                                    break;
                                }
                                default: {
                                    context.ignoreUnknown("style:table-column-properties", t.name());
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
                case 5: { // table-row-properties
                    TableRowStyle trs = style instanceof TableRowStyle ? (TableRowStyle)style : null;
                    if (trs != null) {
                        NameIndex tableNames = TableImporter.names;
                        // The row's property set is attached before the attribute walk so the
                        // border cases can add to it, and it is removed again after the walk if it
                        // stays empty.
                        ParagraphStyleSet pss = new ParagraphStyleSet();
                        
                        trs.props = pss;
                        cursor = context.cursor;
                        
                        while (cursor.next(true)) {
                            XmlToken t = (XmlToken)cursor.token;
                            String attrName = t.name();
                            int index = tableNames.indexOf(attrName);
                            int borderWidth;
                            
                            switch (index) {
                                // Cases 13 and 14 both write the line style under key 4120 with
                                // the parsed width and differ only in the type they set, 0 for
                                // case 13 and 1 for case 14; if both attributes appear, the later
                                // one's values win.
                                case 13: {
                                    borderWidth = ValueParser.parseInteger(t.value());
                                    ((LineStyle)pss.getOrCreate(4120)).setWidth(borderWidth);
                                    ((LineStyle)pss.getOrCreate(4120)).setType(0);
                                    break;
                                }
                                case 14: {
                                    borderWidth = ValueParser.parseInteger(t.value());
                                    ((LineStyle)pss.getOrCreate(4120)).setWidth(borderWidth);
                                    ((LineStyle)pss.getOrCreate(4120)).setType(1);
                                    break;
                                }
                                case 15: {
                                    // Only the value "always" writes key 4360, storing
                                    // Boolean.FALSE; any other value leaves the set unchanged.
                                    if ("always".equals(t.value())) {
                                        pss.set(4360, Boolean.FALSE);
                                    }
                                    break;
                                }
                                case 16: {
                                    // This replaces the -1 set when the row style was created, so
                                    // after import -1 still means the attribute was absent.
                                    trs.repeat = cursor.readBoolean() ? (byte)0x01 : (byte)0x00;
                                    break;
                                }
                                // Indices 0, 1 and 6 are recognised but not imported and are
                                // passed to skip under the row-properties label.
                                case 0:
                                case 1:
                                case 6: {
                                    context.skip(256, "style:table-row-properties", false);
                                    break;
                                }
                                default: {
                                    context.ignoreUnknown("style:table-row-properties", t.name());
                                    break;
                                }
                            }
                        }

                        cursor = context.cursor;
                        // Child walk for table-row-properties, handled like the table-properties
                        // child walk: background-image goes to the context's skip routine,
                        // anything else is skipped on the cursor.
                        while (cursor.isAt(0, "table-row-properties")) {
                            XmlToken t = (XmlToken)cursor.token;
                            String attrName = t.name();
                            
                            if ("background-image".equals(attrName)) {
                                context.skip(1, "style:table-row-properties", true);
                            }
                            else {
                                cursor.skip();
                            }
                        }
                        
                        // An empty row property set is dropped so that trs.props is null rather
                        // than empty when no attribute contributed.
                        if (trs.props.getCount() == 0)
                            trs.props = null;
                    }
                    break;
                }
                case 6: { // table-cell-properties
                    TableCellStyle tcs = style instanceof TableCellStyle ? (TableCellStyle)style : null;
                    if (tcs != null) {
                        NameIndex tableNames = TableImporter.names;
                        // Cell attributes are collected into this grid set and written to the
                        // style only after the borders and paddings have also been merged into it.
                        GridComparer cellProps = new GridComparer();
                        
                        reader = context.cursor;
                        // The paddings and borders objects belong to the cell style, so filling
                        // them through the import helpers changes the style directly.
                        CellPaddings pads = tcs.paddings;
                        CellBorders borders = tcs.borders;
                        
                        while (reader.next(true)) {
                            // Each attribute goes to the option, border and padding helpers in
                            // that order, and the first one that accepts it stops further
                            // handling.
                            if (ImportContext.importProperties(reader, tcs.cellOptions))
                                continue;
                            if (ImportContext.importBorders(reader, borders))
                                continue;
                            
                            XmlToken t = (XmlToken)reader.token;
                            String value = t.value();
                            
                            if (ImportContext.importPaddings(reader, pads)) {
                                // a non-empty left padding raises the document's minimum cell padding
                                if ("padding-left".equals(t.name()) && !ArrayUtil.isEmpty(ValueParser.parseValue(value))) {
                                    // A non-empty left padding on any cell style raises the
                                    // document-wide minimum to at least 15: a minimum of 10
                                    // becomes 15, while 20 stays 20.
                                    PaddingSetting settings = context.document.settings.padding;
                                    if (settings.minimum < 15)
                                        settings.minimum = 15;
                                }
                                continue;
                            }

                            String attrName = t.name();
                            int index = tableNames.indexOf(attrName);
                            // textWrap starts at 0 for every attribute, so key 3050 is written by
                            // the writing-mode case only when the mode maps to a non-zero value.
                            int textWrap = 0;
                            
                            switch (index) {
                                case 5: { // writing-mode
                                    // The value is read from the context cursor's token, which is
                                    // the same cursor as reader, so it equals value read above.
                                    String writingMode = ((XmlToken)context.cursor.token).value();
                                    // Modes other than "tb-rl" and "lr" produce a warning but are
                                    // still mapped below.
                                    if (!"tb-rl".equals(writingMode) && !"lr".equals(writingMode))
                                        context.warnAttribute("style:table-cell-properties", "style:writing-mode", writingMode);
                                    
                                    // Align-table indices 110, 111 and 112 map to wrap codes 1, 4
                                    // and 5; any other mode maps to 0 and writes nothing.
                                    switch (ValueTables.alignNames.indexOf(writingMode)) {
                                        case 110: textWrap = 1; break;
                                        case 111: textWrap = 4; break;
                                        case 112: textWrap = 5; break;
                                        default: textWrap = 0; break;
                                    } 
                                    
                                    if (textWrap != 0)
                                        cellProps.set(3050, textWrap);
                                    break;
                                }
                                case 6: {
                                    // The padding parser receives the value already stored under
                                    // key 3170, so a repeated attribute is combined with the
                                    // earlier result instead of simply replacing it.
                                    LengthValue lv = UnitParser.padding(value, (LengthValue)cellProps.get(3170));
                                    cellProps.set(3170, lv);
                                    break;
                                }
                                // These nineteen indices are recognised but not imported; they are
                                // passed to skip under the cell-properties label.
                                case 10:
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
                                    context.skip(256, "style:table-cell-properties", false);
                                    break;
                                case 17: {
                                    // A value of "0" writes 3 to key 3050, the same key the
                                    // writing-mode case uses, so whichever of the two attributes
                                    // comes later decides the stored value.
                                    if ("0".equals(value))
                                        cellProps.set(3050, 3);
                                    break;
                                }
                                case 18: { // vertical alignment
                                    // "middle" gives 1, "bottom" gives 2, and "top" or any other
                                    // value gives 0; the key is written even for the default.
                                    int vatop = "middle".equals(value) ? 1 : "bottom".equals(value) ? 2 : 0;
                                    cellProps.set(3060, vatop);
                                    break;
                                }
                                case 19: {
                                    // Key 3180 is true only for the exact value "wrap".
                                    cellProps.set(3180, "wrap".equals(value));
                                    break;
                                }
                                default: {
                                    context.ignoreUnknown("style:table-cell-properties", t.name());
                                    break;
                                }
                            }
                        }

                        cursor = context.cursor;
                        // Child walk for table-cell-properties, handled like the table and row
                        // child walks.
                        while (cursor.isAt(0, "table-cell-properties")) {
                            XmlToken t = (XmlToken)cursor.token;
                            String attrName = t.name();
                            
                            if ("background-image".equals(attrName)) {
                                context.skip(1, "style:table-cell-properties", true);
                            }
                            else {
                                cursor.skip();
                            }
                        }

                        // Each side's border and padding, filled during the attribute walk, are
                        // merged into the grid set under a side-specific key pair: top 3110/3070,
                        // right 3130/3080, bottom 3120/3090 and left 3140/3100.
                        TableImporter.importBorder(cellProps, (BorderValue)borders.top, 3110, pads.top, 3070);
                        TableImporter.importBorder(cellProps, (BorderValue)borders.right, 3130, pads.right, 3080);
                        TableImporter.importBorder(cellProps, (BorderValue)borders.bottom, 3120, pads.bottom, 3090);
                        TableImporter.importBorder(cellProps, (BorderValue)borders.left, 3140, pads.left, 3100);

                        // The grid set is attached only if an attribute or border step wrote at
                        // least one entry.
                        if (cellProps.getCount() > 0)
                            tcs.cellProps = cellProps;
                    }
                    break;
                }
                case 7: { // graphic-properties
                    // Graphic styles hand the whole child to the graphic importer. Paragraph
                    // styles read only the fill attributes here, and other styles skip the child.
                    if (style instanceof GraphicStyle) {
                        GraphicImporter.importGraphic(context, (GraphicStyle)style);
                    }
                    else if (style instanceof ParagraphStyle) {
                        ParagraphStyle ps = (ParagraphStyle)style;
                        
                        // The fill attributes are matched against the paragraph importer's fill
                        // name table, so indices 52, 53 and 54 are indices into that table.
                        NameIndex tableNames = ParagraphImporter.fillNames;
                        FillFormat format = null;
                        String stroke = null;
                        String fs = null;
                        
                        // Color and scale are only collected during the walk and applied after it,
                        // so they take effect whatever order the fill attributes appear in.
                        cursor = context.cursor;
                        while (cursor.next(true)) {
                            XmlToken t = (XmlToken)cursor.token;
                            String attrName = t.name();
                            int i = tableNames.indexOf(attrName);
                            
                            switch (i) {
                                case 52: {
                                    stroke = t.value(); // color
                                    break;
                                }
                                case 53: {
                                    fs = t.value(); // scale
                                    break;
                                }
                                case 54: { // fill type
                                    String type = t.value();
                                    int kind;
                                    // Align-table indices 91, 92 and 95 select kinds 0, 1 and 3;
                                    // any other fill type falls to kind 5, the general
                                    // FillDescriptor.
                                    switch (ValueTables.alignNames.indexOf(type)) {
                                        case 91: kind = 0; break;
                                        case 92: kind = 1; break;
                                        case 95: kind = 3; break;
                                        default: kind = 5; break;
                                    }
                                    
                                    // Each fill-type attribute replaces the format built by an
                                    // earlier one, so the last fill type read decides the fill
                                    // class.
                                    switch (kind) {
                                        case 0: format = new ColorFill(); break;
                                        case 1: format = new GradientFill(); break;
                                        case 2: format = new HatchFill(); break;
                                        case 3: format = new BitmapFill(); break;
                                        case 4: format = new PatternFill(); break;
                                        case 5: format = new FillDescriptor(); break;
                                        case 6: format = new TextureFill(); break;
                                        default:
                                            throw new IllegalArgumentException("null\r\nParameter name: type\r\nParameter value: " + kind);
                                    }
                                    break;
                                }
                                // Within a paragraph style's graphic properties, every attribute
                                // other than the three fill attributes is passed to warnAttribute,
                                // always under the "draw:fill" label, with its value.
                                default: {
                                    context.warnAttribute("graphic-properties", "draw:fill", t.value());
                                    break;
                                }
                            }
                        }

                        if (format != null) {
                            // The collected color is applied only when the format reports kind 5
                            // and the color text is non-empty.
                            if (StringUtil2.hasText(stroke) && format.getKind() == 5) {
                                format.setFill(UnitParser.color(stroke));
                            }
                            
                            if (StringUtil2.hasText(fs)) {
                                // The parsed scale is divided by 65536.0, so a parsed value of
                                // 32768 is stored as 0.5 and 65536 as 1.0.
                                double p = UnitParser.scale(fs, true) / 65536.0;
                                format.setScale(p);
                            }
                        }

                        // The fill is stored under key 830 in the paragraph style's run set, which
                        // is created first when the style has none.
                        if (format != null) {
                            if (ps.props == null)
                                ps.props = new RunSet();
                            ps.props.put(830, format);
                        }
                    }
                    else {
                        cursor.skip();
                    }
                    break;
                }
                case 8: { // chart-properties
                    ChartStyle cs = style instanceof ChartStyle ? (ChartStyle)style : null;
                    
                    if (cs != null) {
                        NameIndex chartNames = ChartImporter.names;
                        // Chart property names come from the chart importer's name table; each
                        // case writes one numbered slot of the chart style's property set, and the
                        // slot number is not always equal to the case index.
                        reader = context.cursor;
                        XmlToken t;
                        
                        while (true) {
                            // The token is taken before the end check on each pass, so t holds the
                            // reader's token even on the pass that ends the loop.
                            boolean more = reader.next(true);
                            t = (XmlToken)reader.token;
                            if (!more)
                                break;
                            
                            switch (chartNames.indexOf(t.name())) {
                                case 0: {
                                    // Measures are divided by 65536.0 before they are stored, so a
                                    // parsed measure of 131072 becomes 2.0.
                                    cs.getProperties().set(0, UnitParser.parseMeasure(t.value()) / 65536.0);
                                    break;
                                }
                                case 1: {
                                    // Many slots are filled by a static helper that receives the
                                    // reader, the property set and the slot number, instead of
                                    // through a direct set call in this method.
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 1);
                                    break;
                                }
                                case 2: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 2);
                                    break;
                                }
                                case 3: {
                                    String name = t.value();
                                    int ct = 0;
                                    // Chart-type indices 1, 2 and 3 map to the same codes; any
                                    // other value stores 0 in slot 3.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 1: ct = 1; break;
                                        case 2: ct = 2; break;
                                        case 3: ct = 3; break;
                                    }
                                    cs.getProperties().set(3, ct);
                                    break;
                                }
                                case 4: {
                                    String name = t.value();
                                    double type;
                                    // Chart-type indices 4 and 5 store the largest positive and
                                    // negative double; any other value is parsed as a number with
                                    // NumberUtil.parseDouble.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 4: type = Double.MAX_VALUE; break;
                                        case 5: type = -Double.MAX_VALUE; break;
                                        default: type = NumberUtil.parseDouble(name); break;
                                    }
                                    cs.getProperties().set(4, type);
                                    break;
                                }
                                case 5: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 5);
                                    break;
                                }
                                case 6: {
                                    String name = t.value();
                                    int st = 0;
                                    // Indices 7, 8 and 9 map to codes 1, 2 and 3 in slot 6, and
                                    // everything else stores 0.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 7: st = 1; break;
                                        case 8: st = 2; break;
                                        case 9: st = 3; break;
                                    }
                                    cs.getProperties().set(6, st);
                                    break;
                                }
                                case 7: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 7);
                                    break;
                                }
                                case 8: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 8);
                                    break;
                                }
                                case 9: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 10);
                                    break;
                                }
                                case 10: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 11);
                                    break;
                                }
                                case 11: {
                                    String name = t.value();
                                    int pieType;
                                    // Seven names map to codes 1 through 7 in slot 12; index 7 is
                                    // shared with the case above but yields 4 here, and an
                                    // unmatched name stores 0.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 7: pieType = 4; break;
                                        case 10: pieType = 1; break;
                                        case 11: pieType = 2; break;
                                        case 12: pieType = 3; break;
                                        case 13: pieType = 5; break;
                                        case 14: pieType = 6; break;
                                        case 15: pieType = 7; break;
                                        default: pieType = 0; break;
                                    }
                                    cs.getProperties().set(12, pieType);
                                    break;
                                }
                                case 12: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 13);
                                    break;
                                }
                                case 13: {
                                    // Slots filled by readDouble or readInt take their number from
                                    // the reader, not from t.value().
                                    cs.getProperties().set(14, reader.readDouble());
                                    break;
                                }
                                case 14: {
                                    cs.getProperties().set(15, t.value());
                                    break;
                                }
                                case 15: {
                                    cs.getProperties().set(16, reader.readDouble());
                                    break;
                                }
                                case 16: {
                                    // Lengths parsed here are divided by 65536.0 in the same way
                                    // as measures.
                                    cs.getProperties().set(14, UnitParser.parseLength(t.value()) / 65536.0);
                                    break;
                                }
                                case 17: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 18);
                                    break;
                                }
                                case 18: {
                                    cs.getProperties().set(19, reader.readDouble());
                                    break;
                                }
                                case 19: {
                                    cs.getProperties().set(20, t.value());
                                    break;
                                }
                                case 20: {
                                    cs.getProperties().set(21, reader.readInt());
                                    break;
                                }
                                case 21: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 22);
                                    break;
                                }
                                case 22: {
                                    cs.getProperties().set(23, UnitParser.parseLength(t.value()) / 65536.0);
                                    break;
                                }
                                case 23: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 24);
                                    break;
                                }
                                case 24: {
                                    String name = t.value();
                                    int type = 0;
                                    // Only chart-type indices 16 and 17 give a non-zero code in
                                    // slot 25; any other value stores 0.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 16: type = 1; break;
                                        case 17: type = 2; break;
                                    }
                                    cs.getProperties().set(25, type);
                                    break;
                                }
                                case 25: {
                                    cs.getProperties().set(26, reader.readDouble());
                                    break;
                                }
                                case 26: {
                                    cs.getProperties().set(27, reader.readInt());
                                    break;
                                }
                                case 27: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 28);
                                    break;
                                }
                                case 28: {
                                    String name = t.value();
                                    int type = 0;
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 19: type = 1; break;
                                        case 20: type = 2; break;
                                    }
                                    cs.getProperties().set(29, type);
                                    break;
                                }
                                case 29: {
                                    String orientation = t.value();
                                    // Both orientation attributes are converted by
                                    // ChartTypeMapper.toCode, one into slot 30 and the other into
                                    // slot 31.
                                    cs.getProperties().set(30, ChartTypeMapper.toCode(orientation));
                                    break;
                                }
                                case 30: {
                                    String orientation = t.value();
                                    cs.getProperties().set(31, ChartTypeMapper.toCode(orientation));
                                    break;
                                }
                                case 31: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 32);
                                    break;
                                }
                                case 32: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 33);
                                    break;
                                }
                                case 33: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 34);
                                    break;
                                }
                                case 34: {
                                    cs.getProperties().set(35, reader.readDouble());
                                    break;
                                }
                                case 35: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 36);
                                    break;
                                }
                                case 36: {
                                    cs.getProperties().set(37, reader.readDouble());
                                    break;
                                }
                                case 37: {
                                    cs.getProperties().set(38, reader.readDouble());
                                    break;
                                }
                                case 38: {
                                    cs.getProperties().set(39, reader.readInt());
                                    break;
                                }
                                case 39: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 41);
                                    break;
                                }
                                case 40: {
                                    cs.getProperties().set(40, reader.readInt());
                                    break;
                                }
                                case 41: {
                                    String name = t.value();
                                    int shader;
                                    // Indices 34 to 37 map to shader codes 1 to 4, and anything
                                    // else stores 0 in slot 42.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 34: shader = 1; break;
                                        case 35: shader = 2; break;
                                        case 36: shader = 3; break;
                                        case 37: shader = 4; break;
                                        default: shader = 0; break;
                                    }
                                    cs.getProperties().set(42, shader);
                                    break;
                                }
                                case 42: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 43);
                                    break;
                                }
                                case 43: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 44);
                                    break;
                                }
                                case 44: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 45);
                                    break;
                                }
                                case 45: {
                                    String name = t.value();
                                    // Slot 46 becomes 1 only when the name has chart-type index
                                    // 39, and 0 otherwise.
                                    int b = ChartTypeMapper.names.indexOf(name) != 39 ? 0 : 1;
                                    cs.getProperties().set(46, b);
                                    break;
                                }
                                case 46: {
                                    String name = t.value();
                                    int position = 0;
                                    // Indices 40, 42 and 43 map to positions 1, 2 and 3; index 41
                                    // and unmatched names store 0.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 40: position = 1; break;
                                        case 42: position = 2; break;
                                        case 43: position = 3; break;
                                    }
                                    cs.getProperties().set(48, position);
                                    break;
                                }
                                case 47: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 47);
                                    break;
                                }
                                case 48: {
                                    cs.getProperties().set(49, reader.readInt());
                                    break;
                                }
                                case 49: {
                                    cs.getProperties().set(50, reader.readInt());
                                    break;
                                }
                                case 50: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 51);
                                    break;
                                }
                                case 51: {
                                    // Ratio values such as the ones in cases 51 and 54 are parsed
                                    // by ValueParser.parseRatio instead of the length parsers.
                                    cs.getProperties().set(52, ValueParser.parseRatio(t.value()));
                                    break;
                                }
                                case 52: {
                                    String name = t.value();
                                    int type;
                                    // Indices 44 to 58 map in order to codes 1 to 15 in slot 53;
                                    // for example index 50 stores 7, and an unmatched name stores
                                    // 0.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 44: type = 1; break;
                                        case 45: type = 2; break;
                                        case 46: type = 3; break;
                                        case 47: type = 4; break;
                                        case 48: type = 5; break;
                                        case 49: type = 6; break;
                                        case 50: type = 7; break;
                                        case 51: type = 8; break;
                                        case 52: type = 9; break;
                                        case 53: type = 10; break;
                                        case 54: type = 11; break;
                                        case 55: type = 12; break;
                                        case 56: type = 13; break;
                                        case 57: type = 14; break;
                                        case 58: type = 15; break;
                                        default: type = 0; break;
                                    }
                                    cs.getProperties().set(53, type);
                                    break;
                                }
                                case 53: {
                                    String name = t.value();
                                    int type;
                                    // Indices 59, 60 and 61 map to codes 1, 2 and 3 in slot 54,
                                    // and anything else stores 0.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 59: type = 1; break;
                                        case 60: type = 2; break;
                                        case 61: type = 3; break;
                                        default: type = 0; break;
                                    }
                                    cs.getProperties().set(54, type);
                                    break;
                                }
                                case 54: {
                                    cs.getProperties().set(55, ValueParser.parseRatio(t.value()));
                                    break;
                                }
                                case 55: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 56);
                                    break;
                                }
                                case 56: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 57);
                                    break;
                                }
                                case 57: {
                                    String name = t.value();
                                    int type = 0;
                                    // Only indices 62 and 63 give a non-zero code in slot 62.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 62: type = 1; break;
                                        case 63: type = 2; break;
                                    }
                                    cs.getProperties().set(62, type);
                                    break;
                                }
                                case 58: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 58);
                                    break;
                                }
                                case 59: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 59);
                                    break;
                                }
                                case 60: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 60);
                                    break;
                                }
                                case 61: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 61);
                                    break;
                                }
                                case 62: {
                                    String name = t.value();
                                    int type = 0;
                                    // Only indices 66 and 67 give a non-zero code in slot 63.
                                    switch (ChartTypeMapper.names.indexOf(name)) {
                                        case 66: type = 1; break;
                                        case 67: type = 2; break;
                                    }
                                    cs.getProperties().set(63, type);
                                    break;
                                }
                                case 63: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 64);
                                    break;
                                }
                                case 64: {
                                    com.kwad.components.ad.feed.widget.s_2.n(reader, cs.getProperties(), 65);
                                    break;
                                }
                                case 65: {
                                    // Like case 0, this measure is divided by 65536.0 before it is
                                    // stored, here in slot 66.
                                    cs.getProperties().set(66, UnitParser.parseMeasure(t.value()) / 65536.0);
                                    break;
                                }
                                // Indices 66 and 67 are recognised but not imported and are passed
                                // to skip under the chart-properties label.
                                case 66:
                                case 67: {
                                    context.skip(256, "style:chart-properties", false);
                                    break;
                                }
                                default: {
                                    context.ignoreUnknown("style:chart-properties", t.name());
                                    break;
                                }
                            }
                        }

                        // The reader is rewound after the attribute walk, and then the child
                        // elements of chart-properties are walked.
                        reader.rewind();
                        while (reader.isAt(0, "chart-properties")) {
                            // The index is taken from the reader's current token.
                            int i = chartNames.indexOf(((XmlToken)reader.token).name());
                            
                            switch (i) {
                                // The separator text starts as a single space; each child with
                                // chart index 70 replaces it with that child's text, and other
                                // children are skipped. The result is stored in slot 9.
                                case 68: { // label separator
                                    String text = " ";
                                    
                                    while (context.cursor.isAt(0, "label-separator")) {
                                        XmlToken t1 = (XmlToken)context.cursor.token;
                                        
                                        if (chartNames.indexOf(t1.name()) != 70)
                                            context.cursor.skip();
                                        else
                                            text = ((XmlToken)context.cursor.token).text();
                                    }
                                    
                                    cs.getProperties().set(9, text);
                                    break;
                                }
                                case 69: {
                                    // Index 69 is passed to the context's skip routine with limit
                                    // 1 under the chart-properties label.
                                    context.skip(1, "chart:chart-properties", true);
                                    break;
                                }
                                default: {
                                    reader.skip();
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
                case 9: { // ruby-properties
                    // Only the ruby-align attribute is imported; whatever the style, the attribute
                    // skip after this block runs for the ruby-properties element.
                    RubyStyle rs = style instanceof RubyStyle ? (RubyStyle)style : null;
                    if (rs != null) {
                        String value = context.cursor.attribute("ruby-align", null);
                        // Align-table index 2 keeps the default of 3, indices 0, 1 and 3 map to 1,
                        // 2 and 4, and any other value, including a missing attribute, stores 0.
                        int align = 3;
                        
                        switch (ValueTables.alignNames.indexOf(value)) {
                            case 0: align = 1; break;
                            case 1: align = 2; break;
                            case 2: break;
                            case 3: align = 4; break;
                            default: align = 0; break;
                        }
                        rs.align = align;
                        
                        context.cursor.attribute("ruby-position", null);
                    }
                    context.skipAttributes(256, "style:ruby-properties", "style:ruby-position", false);
                    break;
                }
                case 10: // drawing-page-properties
                case 11: { // map
                    // Drawing-page properties and map children are passed to skip under the style
                    // element's own name, not under their own.
                    context.skip(256, elementName, true);
                    break;
                }
                default: {
                    // Child elements that are not listed in the lookup table are skipped, so the
                    // style is still registered even when such children appear.
                    cursor.skip(); // ignore any other data
                    break;
                }
            }
        }
        
        // register the imported style
        context.target.addStyle(style, context.scope, setDefault);
    }
}
