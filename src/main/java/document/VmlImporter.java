/*
 * Converts VML markup read from a context's XML token reader into document shape nodes, storing
 * each recognized attribute, style entry and child element as a numbered shape property.
 * importShapes walks the children of a container element and hands each one to importShape, which
 * dispatches on the element name through attributeIndex and, for ordinary shapes, calls
 * importShapeAttributes. That method reads the attributes first, then resolves line bounds, shape
 * type and ids, then walks child elements with the helper parsers. The context is shared state
 * throughout: its reader cursor, its shape-type and shape-id registries, and its pending image
 * map, which flushImageData drains after each shape.
 */
package document;

import core.Base64Util;
import core.BinaryReaderEx;
import app.util.BoxBounds;
import core.CommonUtil;
import util.CompoundFile;
import core.FlatOpcPackagePart;
import app.util.Guid;
import app.util.ListUtil;
import util.MapUtil;
import core.MatchList;
import app.util.MathUtil;
import util.ImageUtil;
import core.NameTable;
import core.NumberParser;
import core.OoxmlFlatOpcPackage;
import core.ParseUtil;
import core.PartData;
import core.ScalingHelper;
import core.StorageEntry;
import core.StorageRoot;
import app.util.StringUtil2;
import core.TextEncoding;
import core.TextPattern;
import app.util.XmlToken;
import java.util.ArrayList;
import java.util.HashMap;
import ole.ComponentEventImporter;

/**
 * Imports shapes from VML format.
 */
public final class VmlImporter extends VmlBase
{
    /**
     * Separator set used by importGeometry to split connection-location lists, so "1,2;3,4" and
     * "1;2,3;4" yield the same four tokens.
     */
    public static final char[] listSeparators = {',', ';'};

    /**
     * Maps a local element, attribute or style name to its position; every switch in this class
     * tests those positions, so inserting or removing an entry shifts the meaning of each later
     * case label and all of them must be renumbered together. Several positions hold empty
     * strings.
     */
    public static final NameTable attributeIndex = new NameTable(new String[]{"", "", "binData", "background", "bgcolor",
            "shapetype", "group", "shape", "polyline", "image", "rect", "roundrect", "line", "oval", "scriptAnchor",
            "", "curve", "", "control", "OLEObject", "language", "args", "scriptText", "", "spid", "",
            "type", "editas", "", "style", "", "bordertopcolor", "borderleftcolor", "borderbottomcolor",
            "borderrightcolor", "allowincell", "allowoverlap", "coordorigin", "coordsize", "", "path", "points",
            "preferrelative", "fill", "filled", "fillcolor", "dgmlayout", "dgmnodekind", "connectortype", "stroked",
            "strokecolor", "strokeweight", "insetpen", "href", "target", "title", "bullet", "button", "oleicon",
            "bwmode", "bwpure", "bwnormal", "", "", "hrnoshade", "", "hralign", "from", "", "arcsize",
            "wrapcoords", "equationxml", "", "", "stroke", "imagedata", "imageData", "signatureline",
            "shadow", "extrusion", "formulas", "textpath", "handles", "lock", "textbox", "diagram", "callout", "wrap",
            "anchorlock", "bordertop", "borderleft", "borderbottom", "borderright", "", "allowcomments", "",
            "issignatureline", "provid", "showsigndate", "signinginstructions", "signinginstructionsset", "sigprovurl",
            "suggestedsigner", "suggestedsigner2", "suggestedsigneremail", "text-align", "top", "margin-top", "left",
            "margin-left", "width", "height", "rotation", "flip", "visibility", "z-index", "mso-wrap-edited",
            "mso-wrap-distance-left", "mso-wrap-distance-top", "mso-wrap-distance-right", "mso-wrap-distance-bottom",
            "mso-position-horizontal", "mso-position-horizontal-relative", "mso-position-vertical",
            "mso-position-vertical-relative", "mso-wrap-style", "position", "v-text-anchor", "mso-left-percent",
            "mso-top-percent", "mso-width-percent", "mso-height-percent", "mso-width-relative", "mso-height-relative",
            "", "annotation", "src", "joinstyle", "dashstyle", "linestyle", "endcap", "startarrow", "startarrowwidth",
            "startarrowlength", "endarrow", "endarrowwidth", "endarrowlength", "opacity", "color", "color2", "filltype",
            "", "pict", "croptop", "cropbottom", "cropleft", "cropright", "chromakey", "gain", "blacklevel", "gamma",
            "grayscale", "bilevel", "embosscolor", "recolortarget", "", "xcenter", "ycenter", "xlimo", "ylimo",
            "linedrawn", "pixellinewidth", "pixelwidth", "pixelheight", "", "", "",
            "", "arrowok", "fillok", "strokeok", "shadowok", "extrusionok", "gradientshapeok", "textpathok",
            "limo", "connecttype", "connectlocs", "connectangles", "textboxrect", "", "fitshape", "trim", "fitpath",
            "xscale", "string", "font-family", "font-size", "font-style", "font-weight", "font-variant",
            "text-decoration", "mso-text-shadow", "v-text-align", "v-text-spacing-mode", "v-text-spacing",
            "v-text-kern", "v-text-reverse", "v-same-letter-heights", "v-rotate-letters", "underline", "line-through",
            "", "switch", "polar", "map", "radiusrange", "xrange", "yrange", "topLeft", "bottomRight", "center",
            "aspectratio", "verticies", "text", "grouping", "inset", "layout-flow", "mso-layout-flow-alt",
            "mso-fit-shape-to-text", "mso-next-textbox", "gap", "angle", "drop", "distance", "length", "accentbar",
            "textborder", "minusx", "minusy", "dropauto", "lengthspecified", "side", "anchorx", "anchory"});

    /**
     * Computes an end point of a line shape from the given coordinates, falling back to the shape bounds.
     */
    public static OperandPair computeShapeBounds(Measure[] coord, boolean rightOrTop, boolean twips, ShapeNode shape)
    {
        // Fallback coordinate in twips, used when no coordinate is given and the shape bounds are
        // missing: 1000 in raw-twips mode, otherwise 50 points converted to twips.
        int defaultValue;
        if (twips)
            defaultValue = 1000;
        else
            defaultValue = ScalingHelper.pointsToTwips(50.0);

        // The start point falls back to zero; only the end point uses the default computed above.
        if (rightOrTop)
            defaultValue = 0;

        Props properties = shape.properties;
        int xMin;
        // For the start point, X is the shape's left edge when property 4129 is set; for the end
        // point, X is left plus width and needs both 4129 and 4131, otherwise the default is kept.
        if (rightOrTop)
        {
            if (!properties.isSet(4129))
                xMin = defaultValue;
            else
            {
                double left = shape.getLeft();
                // Raw units are already twips and are only truncated; point values are converted,
                // e.g. a left of 10 pt becomes 200 twips.
                if (!twips)
                    xMin = ScalingHelper.pointsToTwips(left);
                else
                    xMin = (int) (long) left;
            }
        }
        else if (!properties.isSet(4129) || !properties.isSet(4131))
            xMin = defaultValue;
        else
        {
            double left = shape.getLeft();
            double right = shape.getWidth() + left;
            if (!twips)
                xMin = ScalingHelper.pointsToTwips(right);
            else
                xMin = (int) (long) right;
        }

        Props properties2 = shape.properties;
        // Y mirrors X: the start point uses the top edge when 4130 is set, the end point uses top
        // plus height and needs both 4130 and 4132.
        int yMax = defaultValue;
        if (rightOrTop)
        {
            if (properties2.isSet(4130))
            {
                double top = shape.getTop();
                if (!twips)
                    yMax = ScalingHelper.pointsToTwips(top);
                else
                    yMax = (int) (long) top;
            }
        }
        else if (properties2.isSet(4130) && properties2.isSet(4132))
        {
            double top = shape.getTop();
            double bottom = shape.getHeight() + top;
            if (!twips)
                yMax = ScalingHelper.pointsToTwips(bottom);
            else
                yMax = (int) (long) bottom;
        }

        // Explicit coordinates win: index 0 of coord supplies X and index 1 supplies Y, and the
        // bound-derived values only apply when a coordinate is missing or invalid. With no
        // coordinates, left 10 pt, top 20 pt, width 30 and height 40 in point mode, the start is
        // (200, 400) and the end is (800, 1200).
        Operand x1 = resolvePosition(coord, xMin, 0, twips);
        Operand y1 = resolvePosition(coord, yMax, 1, twips);

        return new OperandPair(x1, y1);
    }

    /**
     * Parses VML shape attributes specific for images and adds them to the shape given.
     */
    public static void applyImageAttributes(Resource resource, Searchable context)
    {
        ParseCursor ias = context.getReader();

        // Both flags are taken before the attribute loop, so the pict value at position 152 is
        // imported as the image only when neither of these two attributes exists, whatever order
        // the attributes appear in.
        boolean hasOtherSource = (ias.getAttribute("", null) != null);
        boolean hasSrc = (ias.getAttribute("src", null) != null);

        while (ias.nextAttribute(true))
        {
            XmlToken token = (XmlToken) ias.current;
            String value = token.getValue();
            String name = token.getLocalName();

            // Each recognized attribute maps to one property; crop values at positions 153 to 156
            // become fixed-point properties 256 to 259, and unknown names only log a warning, so
            // the loop always reads every attribute.
            switch (attributeIndex.indexOf(name))
            {
                case 23:
                    if ("".equals(token.getNamespace()))
                        importImageSource(context, value, resource);
                    break;
                case 53:
                    // The value is resolved as a relationship id into the same property 4104 that
                    // importImageSource fills for relationship sources.
                    resource.setProperty(4104, context.resolveRelationship(value));
                    break;
                case 55:
                    resource.setProperty(4103, value);
                    break;
                // The src value at position 136 is imported unconditionally, unlike the pict value
                // below.
                case 136:
                    importImageSource(context, value, resource);
                    break;
                case 152:
                    if (!hasOtherSource && !hasSrc)
                        importImageSource(context, value, resource);
                    break;
                case 153:
                    VmlBase.setFixedProperty(resource, 256, value);
                    break;
                case 154:
                    VmlBase.setFixedProperty(resource, 257, value);
                    break;
                case 155:
                    VmlBase.setFixedProperty(resource, 258, value);
                    break;
                case 156:
                    VmlBase.setFixedProperty(resource, 259, value);
                    break;
                case 157:
                    // The chroma key is stored as a parsed color object, not as a packed integer.
                    resource.setProperty(263, BoxParser.parseColor(value));
                    break;
                case 158:
                    VmlBase.setFixedProperty(resource, 264, value);
                    break;
                case 159:
                    VmlBase.setFixedProperty(resource, 265, value);
                    break;
                case 160:
                    VmlBase.setFixedProperty(resource, 266, value);
                    break;
                case 161:
                    // Grayscale and bilevel flags become boolean properties 317 and 318.
                    VmlBase.setBooleanProperty(resource, 317, value);
                    break;
                case 162:
                    VmlBase.setBooleanProperty(resource, 318, value);
                    break;
                case 163:
                    resource.setProperty(268, BoxParser.parseColor(value));
                    break;
                case 164:
                    BoxBounds embossColor = BoxParser.parseColor(value);
                    // Packs the color into a 0xRRGGBB value.
                    int color = (embossColor.getRed() << 16) + (embossColor.getGreen() << 8) + embossColor.getBlue();
                    // For red 0x12, green 0x34 and blue 0x56 the stored value is 0x123456, which
                    // is 1193046.
                    resource.setProperty(282, color);
                    break;
                default:
                    StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.",
                            token.getLocalName());
                    break;
            }
        }
    }

    /**
     * Reads border line attributes into the ValueList stored under id. When none exists yet, a new
     * one is created and stored before parsing, so the color set earlier by the matching border
     * color attribute in importShapeAttributes and the values read here end up in the same object.
     * The line style comes from OperandNames.borderStyles with fallback 0, and the width is
     * divided by 8, so "12" gives 1.5.
     */
    public static void readDistances(ShapeNode shape, int id, TokenStream ias)
    {
        Props properties = shape.properties;
        ValueList propValue = (ValueList) properties.get(id);

        if (propValue == null)
        {
            propValue = new ValueList();
            properties.set(id, propValue);
        }

        while (ias.nextAttribute(true))
        {
            XmlToken token = (XmlToken) ias.current;
            String value = token.getValue();
            String name = token.getLocalName();

            switch (attributeIndex.indexOf(name))
            {
                case 26:
                    propValue.setLineStyle(OperandNames.borderStyles.lookup(0, value));
                    break;

                case 110:
                    propValue.setWidth(NumberParser.parseDouble(value) / 8.0, false);
                    break;

                case 78:
                    propValue.setShadow("".equals(value));
                    break;
            }
        }
    }

    /**
     * Shared by the image, wrap and image-data parsers. A source that fails the non-empty check
     * skips the relationship test and goes straight to readImageData, whose bytes replace the
     * resource's image data.
     */
    public static void importImageSource(Searchable loader, String source, Resource resource)
    {
        // A relationship id is stored as a link, anything else is read as image bytes.
        if (StringUtil2.isNotEmpty(source) && loader.hasRelationship(source))
            resource.setProperty(4104, loader.resolveRelationship(source));
        else
            resource.getImageData().setImageBytes(loader.readImageData(source));
    }

    /**
     * Parses key-value pairs separated with semicolons.
     */
    public static StyleEntry[] parseKeyValuePairs(String value)
    {
        // Each ';'-separated piece is split on ':' and only the first two parts count, so "a:b:c"
        // gives value "b"; pieces without a colon, or with an empty trimmed name or value, leave a
        // null slot. Example: "width:10pt; height: 20pt;;junk" fills the slots width, height,
        // null, null.
        String[] nameValue = StringUtil2.split(';', value);
        StyleEntry[] entries = new StyleEntry[nameValue.length];
        for (int i = 0; i < nameValue.length; i++)
        {
            String[] pair = StringUtil2.split(':', nameValue[i]);
            StyleEntry entry = null;

            if (pair.length >= 2)
            {
                String name = StringUtil2.trim(pair[0], StringUtil2.TRIM_CHARS);
                String derivedValue = StringUtil2.trim(pair[1], StringUtil2.TRIM_CHARS);

                if (StringUtil2.isNotEmpty(name) && StringUtil2.isNotEmpty(derivedValue))
                {
                    entry = new StyleEntry();
                    entry.name = name;
                    entry.value = derivedValue;
                }
            }
            entries[i] = entry;
        }

        // Exclude all null entries
        int count = 0;
        // Nulls are squeezed out in place, keeping order, then copied into an exact-size array;
        // the example above returns two entries.
        for (int i = 0; i < entries.length; i++)
        {
            if (entries[i] != null)
                entries[count++] = entries[i];
        }

        StyleEntry[] result = new StyleEntry[count];
        for (int i = 0; i < count; i++)
            result[i] = entries[i];

        return result;
    }

    public static NthFormula parseCoordinate(String value)
    {
        switch (attributeIndex.indexOf(value))
        {
            case 219:
                return new NthFormula(1, 0, 10);
            case 220:
                return new NthFormula(2, 0, 10);
            case 221:
                return new NthFormula(3, 0, 10);
            default:
                if (StringUtil2.startsWith(5, value, "@"))
                    return new NthFormula(4, NumberParser.parseInt(StringUtil2.trimStart('@', value)), 10);
                if (StringUtil2.startsWith(5, value, "#"))
                    return new NthFormula(5, NumberParser.parseInt(StringUtil2.trimStart('#', value)), 10);
                else
                    return new NthFormula(6, NumberParser.parseInt(value), 10);
        }
    }

    public static Operand parseOperand(String value)
    {
        switch (attributeIndex.indexOf(value))
        {
            case 219:
                return new Operand(0, true);
            case 220:
                return new Operand(1, true);
            case 221:
                return new Operand(2, true);
            default:
                if (StringUtil2.startsWith(5, value, "@"))
                    return new Operand(NumberParser.parseInt(StringUtil2.trimStart('@', value)) + 3, true);
                if (StringUtil2.startsWith(5, value, "#"))
                    return new Operand(NumberParser.parseInt(StringUtil2.trimStart('#', value)) + 256, true);
                else
                    return new Operand(NumberParser.parseInt(value), false);
        }
    }

    /**
     * Splits on commas and parses the first two parts; further parts are ignored, and a value with
     * no comma has no second element to read. Used for the polar, map and range handle attributes.
     */
    public static OperandPair parseOperandPair(String value)
    {
        String[] strings = StringUtil2.split(',', value);

        return new OperandPair(parseOperand(strings[0]), parseOperand(strings[1]));
    }

    public static int parseFormulaOperator(String value)
    {
        value = value.toLowerCase();

        switch (attributeIndex.indexOf(value))
        {
            case 110:
                return 322;
            case 111:
                return 323;
            case 166:
                return 320;
            case 167:
                return 321;
            case 168:
                return 339;
            case 169:
                return 340;
            case 170:
                return 508;
            case 171:
                return 1271;
            case 172:
                return 1272;
            case 173:
                return 1273;
            case 174:
                return 1276;
            case 175:
                return 1277;
            case 176:
                return 1278;
            case 177:
                return 1279;
            default:
                if (StringUtil2.startsWith(5, value, "@"))
                    return NumberParser.parseInt(StringUtil2.trimStart('@', value)) + 1024;
                if (!StringUtil2.startsWith(5, value, "#"))
                    throw new IllegalStateException("Unrecognized operand value in the formula.");
                return NumberParser.parseInt(StringUtil2.trimStart('#', value)) + 327;
        }
    }

    /**
     * Parses a path part of a VML shape.
     */
    public static void parsePath(ShapeNode shape, String value)
    {
        if (StringUtil2.isNotEmpty(value))
        {
            // The buffer holds the characters of the token being scanned; flushKeyword and
            // flushNumber move finished tokens into commands and operands, from which the arrays
            // are built at the end.
            FormulaBuilder builder = new FormulaBuilder();
            builder.buffer = new StringBuilder();
            builder.commands = new ArrayList<>();
            builder.operands = new ArrayList<>();

            int i = 0;
            // The state records what the buffer holds: 1 a keyword (the start state), 3 a number,
            // 2 an '@' reference, and 0 nothing right after a comma. Characters other than digits,
            // '-', lowercase letters, ',' and '@' are skipped without a state change, so a space
            // between two numbers does not end the first one.
            int state = 1;
            // After lowercasing, Character.isLowerCase recognizes command letters of either case.
            value = value.toLowerCase();

            while (i < value.length())
            {
                char ch = value.charAt(i);
                // A digit or minus ends a keyword in progress (state 1) and starts a number; after
                // a comma (state 0) it only marks a new number; inside a number or an '@'
                // reference the character is appended, so "-12" and "@12" are read whole.
                if (Character.isDigit(ch) || ch == '-') // Number.
                {
                    switch (state)
                    {
                        case 0:
                            // Need this to indicate a newly started number.
                            state = 3;
                            break;
                        case 1:
                            builder.flushKeyword();
                            state = 3;
                            break;
                        default:
                            break;
                    }
                    builder.buffer.append(ch);
                }
                else if (Character.isLowerCase(ch)) // Keyword.
                {
                    // A letter ends the previous token. In keyword state, the letters gathered so
                    // far are flushed only when they already form a known command, so two command
                    // letters in a row split into two commands, while an unknown prefix keeps
                    // growing until it matches.
                    switch (state)
                    {
                        case 0:
                            builder.flushNumber();
                            break;
                        case 1:
                        {
                            String keyword = builder.buffer.toString();
                            int command;
                            switch (FormulaBuilder.commandNames.indexOf(keyword))
                            {
                                case 0:
                                    command = 0;
                                    break;
                                case 1:
                                    command = 1;
                                    break;
                                case 2:
                                    command = 2;
                                    break;
                                default:
                                    command = OperandNames.pathCommands.lookup(-1, keyword);
                                    break;
                            }
                            if (command != -1)
                                builder.flushKeyword();
                        }
                        break;
                        case 2:
                        case 3:
                            builder.flushNumber();
                            break;
                        default:
                            break;
                    }
                    builder.buffer.append(ch);
                    state = 1;
                }
                else if (ch == ',')
                {
                    // A comma ends any keyword and then calls flushNumber even when no digits were
                    // gathered, before entering state 0.
                    switch (state)
                    {
                        case 1:
                            builder.flushKeyword();
                            break;
                        default:
                            break;
                    }
                    builder.flushNumber();
                    state = 0;
                }
                else if (ch == '@')
                {
                    // An '@' closes the current keyword or number and starts a reference token in
                    // state 2; the digits that follow are appended to it.
                    switch (state)
                    {
                        case 1:
                            builder.flushKeyword();
                            break;
                        case 2:
                        case 3:
                            builder.flushNumber();
                            break;
                        default:
                            break;
                    }
                    builder.buffer.append(ch);
                    state = 2;
                }

                i++;
            }

            // A path that ends in a number or reference has that value flushed and an 'e' appended
            // as a closing keyword, so "m0,0l10,10" is read like "m0,0l10,10e"; the final
            // flushKeyword then emits the last keyword in every case.
            if (state == 2 || state == 3)
            {
                builder.flushNumber();
                builder.buffer.append('e');
            }

            builder.flushKeyword();

            // Commands are copied in scan order; operands are paired consecutively into points,
            // and an odd trailing operand is dropped because size / 2 rounds down, e.g. five
            // operands give two pairs.
            builder.commandArray = new FormulaToken[builder.commands.size()];
            for (int f = 0; f < builder.commands.size(); f++)
                builder.commandArray[f] = (FormulaToken) builder.commands.get(f);

            builder.operandPairs = new OperandPair[builder.operands.size() / 2];
            for (int f = 0; f < builder.operands.size() / 2; f++)
                builder.operandPairs[f] = new OperandPair((Operand) builder.operands.get(f * 2), (Operand) builder.operands.get(f * 2 + 1));

            // The command list goes to property 326 and the point list to 325, the same pair of
            // properties that the points attribute fills in importShapeAttributes.
            shape.setProperty(326, (Object) builder.commandArray);
            shape.setProperty(325, (Object) builder.operandPairs);
        }
    }

    /**
     * Stores the pending image data of shapes inside the document.
     */
    public static void flushImageData(Searchable context)
    {
        // Shapes still waiting for image data are keyed to their source string in the reader's
        // pendingImages map.
        HashMap<ShapeNode, String> shapes = context.getReader().pendingImages;

        // Nothing to store.
        if (shapes.size() == 0)
            return;

        // Handled shapes are removed after the loop because removing keys from a HashMap while
        // iterating its keySet throws ConcurrentModificationException.
        ArrayList<ShapeNode> cleared = new ArrayList<>();
        for (ShapeNode shape : shapes.keySet())
        {
            String source = shapes.get(shape);
            // A relationship source reads the target part from the document; any other source goes
            // through readImageData and then ImageUtil.normalize.
            boolean isStored = context.hasRelationship(source);
            byte[] data;

            // If this string is a relationship, get the data from within the document.
            if (isStored)
            {
                String uri = context.resolveRelationship(source);
                data = NodeKind.readPart(context.getDocument(), uri);
            }
            else
            {
                data = ImageUtil.normalize(context.readImageData(source));
            }

            // Non-empty bytes go to property 4110. A relationship source counts as handled even
            // when it yields no bytes, so it is not retried; a non-relationship source with no
            // bytes stays pending for the next flush.
            if ((data != null) && (data.length != 0))
            {
                shape.setProperty(4110, data);
                isStored = true;
            }

            if (isStored)
                ListUtil.add(cleared, shape);
        }

        // Remove the shapes whose image has been handled.
        for (ShapeNode shape : cleared)
            MapUtil.remove(shapes, shape);

        cleared.clear();
    }

    /**
     * Imports the element under the reader's cursor and returns the new shape, or null for
     * elements that only register data (bin data, shape types), elements that are skipped, and OLE
     * objects whose shape id cannot be found. The element's position in attributeIndex chooses the
     * branch; ordinary shape elements build a Resource or GroupShape and delegate to
     * importShapeAttributes. Pending image data is flushed before returning in every branch that
     * does not throw.
     */
    public static ShapeNode importShape(Searchable context)
    {
        ParseCursor ks = context.getReader();
        ShapeNode result = null;
        switch (attributeIndex.indexOf(((XmlToken) ks.current).getLocalName()))
        {
            case 2:
                context.readBinData();
                break;
            case 5:
            {
                // The shape type is imported like a shape through importShapeAttributesOf and
                // stored under its id with addShapeType, so later shapes that reference it can
                // copy its properties in importShapeAttributes.
                String shapeId = ks.getAttribute("", null);
                Props propReference = importShapeAttributesOf(context);

                PropsBase props = null;
                Object oResourceId = propReference.getValue(4155);

                // Property 4155 holds a shape type number; PropsRegistry gives the predefined
                // properties of that type.
                if (oResourceId != null)
                    props = PropsRegistry.get((Integer) oResourceId);

                // Drop the predefined shape type when its path differs from this one.
                if (props != null)
                {
                    OperandPair[] referenceShapeTypeRS = (OperandPair[]) props.getOwn(325);
                    OperandPair[] shapeRS = (OperandPair[]) propReference.getOwn(325);

                    // Only a difference in the number of path points counts; equal lengths with
                    // different values keep the type number.
                    if ((referenceShapeTypeRS != null) && (shapeRS != null) && (referenceShapeTypeRS.length != shapeRS.length))
                        propReference.remove(4155);
                }

                context.addShapeType(shapeId, propReference);
                break;
            }
            case 6:
                // Group children are read by the default branch of importShapeAttributes, which
                // recurses into importShape for shapes whose type is -1.
                result = new GroupShape(context.getDocument(), (byte) 1);
                importShapeAttributes(result, context);
                break;
            case 7:
            case 8:
            case 9:
                result = new Resource(context.getDocument(), (byte) 1);
                importShapeAttributes(result, context);
                break;
            case 10:
                result = new Resource(context.getDocument(), 1);
                importShapeAttributes(result, context);
                break;
            case 11:
                result = new Resource(context.getDocument(), 2);
                importShapeAttributes(result, context);
                break;
            case 12:
                // Line elements are created with 20; the from/to handling in importShapeAttributes
                // tests for that type, so it must be set by the constructor before attributes are
                // read.
                result = new Resource(context.getDocument(), 20);
                importShapeAttributes(result, context);
                break;
            case 13:
                result = new Resource(context.getDocument(), 3);
                importShapeAttributes(result, context);
                break;
            case 14:
            {
                result = new Resource(context.getDocument(), (byte) 1);
                // Script anchors get shape type 75 and fixed defaults before their children are
                // read; each child's text, not its attributes, supplies the value.
                result.setShapeType(75);

                // Defaults of a script anchor shape.
                result.setProperty(959, Boolean.FALSE);
                result.setProperty(508, Boolean.FALSE);
                result.setProperty(4097, 0);
                result.setProperty(127, Boolean.TRUE);
                result.setProperty(4096, 0);
                result.setProperty(4103, "Normal");
                result.setProperty(958, Boolean.TRUE);
                result.setProperty(951, Boolean.FALSE);
                result.setProperty(952, Boolean.TRUE);

                ParseCursor scriptAnchorStream = context.getReader();
                // Children are read until the scriptAnchor element closes; unrecognized children
                // are skipped whole.
                while (scriptAnchorStream.readChild(0, "scriptAnchor"))
                {
                    XmlToken scriptAnchorToken = (XmlToken) scriptAnchorStream.current;
                    String value = scriptAnchorToken.getText();
                    switch (attributeIndex.indexOf(scriptAnchorToken.getLocalName()))
                    {
                        case 20:
                            result.setProperty(922, value);
                            // The language text is always kept in 922; 920 receives its numeric
                            // code only when scriptLanguages knows it, since the lookup returns
                            // the -1 fallback otherwise.
                            int scriptLanguage = OperandNames.scriptLanguages.lookup(-1, value);
                            if (scriptLanguage != -1)
                                result.setProperty(920, scriptLanguage);
                            break;
                        case 21:
                            result.setProperty(919, value);
                            break;
                        case 22:
                            result.setProperty(910, value);
                            break;
                        default:
                            scriptAnchorStream.skip();
                            break;
                    }
                }
                break;
            }
            case 15:
            case 16:
                ks.skip();
                break;
            case 17:
            {
                ParseCursor xos = context.getReader();
                String shapeId = "";
                String widthValue = "";
                String heightValue = "";
                String data = "";
                String classId = "";
                String objectName = "";
                // Attributes here are matched through OleNames.attributes, a table separate from
                // attributeIndex; positions 0 and 9 are recognized but their values are dropped.
                while (xos.nextAttribute(true))
                {
                    XmlToken xt = (XmlToken) xos.current;
                    String attributeValue = xt.getValue();
                    String attributeName = xt.getLocalName();
                    switch (OleNames.attributes.indexOf(attributeName))
                    {
                        case 0:
                            break;
                        case 1:
                            shapeId = attributeValue;
                            break;
                        case 2:
                            objectName = attributeValue;
                            break;
                        case 7:
                            data = attributeValue;
                            break;
                        case 8:
                            classId = attributeValue;
                            break;
                        case 9:
                            // Ignored.
                            break;
                        case 10:
                            widthValue = attributeValue;
                            break;
                        case 11:
                            heightValue = attributeValue;
                            break;
                        case 12:
                            StringUtil2.warn("Import of element '{0}' is not supported upon reading OLE specific elements by Aspose.Words.",
                                    xt.getLocalName());
                            break;
                        case 13:
                            StringUtil2.warn("Import of element '{0}' is not supported upon reading OLE specific elements by Aspose.Words.",
                                    xt.getLocalName());
                            break;
                        default:
                            StringUtil2.warn("Import of element '{0}' is not supported upon reading OLE specific elements by Aspose.Words.",
                                    xt.getLocalName());
                            break;
                    }
                }

                // An earlier shape registered under the same id is reused; when findShape returns
                // null, a new shape of type 201 with wrap type 0 is created.
                Resource control = (Resource) context.findShape(shapeId);

                if (control == null)
                {
                    control = new Resource(context.getDocument(), (byte) 1);
                    control.setShapeType(201);
                    control.setWrapType(0);
                }

                // Set size.
                if (StringUtil2.isNotEmpty(widthValue))
                    control.setWidth(ScalingHelper.toPoints(NumberParser.parseDouble(widthValue)), false);

                if (StringUtil2.isNotEmpty(heightValue))
                    control.setHeight(ScalingHelper.toPoints(NumberParser.parseDouble(heightValue)), false);

                CompoundFile storage;
                // The inline prefix is 36 characters long, so substring(36) leaves just the Base64
                // payload; an optional 6-character "CLSID:" prefix is removed before the class id
                // becomes a Guid, and an empty class id gives Guid.EMPTY.
                if (StringUtil2.startsWith(5, data, "DATA:application/x-oleobject;BASE64,"))
                {
                    // The object data is embedded in the attribute.
                    byte[] bytes = Base64Util.decode(data.substring(36));
                    if (StringUtil2.startsWith(5, classId, "CLSID:"))
                        classId = classId.substring(6);
                    Guid guid = StringUtil2.isNotEmpty(classId) ? new Guid(classId) : Guid.EMPTY;
                    StorageRoot root = new StorageRoot(guid);
                    storage = new CompoundFile(root);
                    storage.getRoot().addStream("", new ByteStream(bytes, true));
                }
                else
                {
                    // Any other value is handed to readImageData as a source; a null result leaves
                    // storage null and the shape gets no OLE data.
                    byte[] rawOleData = context.readImageData(data);

                    if (rawOleData != null)
                    {
                        ByteStream oleData = new ByteStream(rawOleData, true);
                        storage = new CompoundFile(oleData);
                    }
                    else
                    {
                        storage = null;
                    }
                }

                if (storage != null)
                {
                    // Two streams are added to the root: the first holds each character of the
                    // object name as its low byte followed by a zero byte, then four zero bytes,
                    // e.g. "AB" gives 41 00 42 00 00 00 00 00; the second holds three 16-bit
                    // values written in order. The root is then wrapped in an ObjectPart as the
                    // shape's OLE data.
                    StorageEntry objectWriter = storage.getRoot();
                    ByteStream stream = new ByteStream(0);
                    TextEncoding.forCodePage(1200);
                    byte[] buffer = new byte[16];

                    if (StringUtil2.isNotEmpty(objectName))
                    {
                        for (int i = 0; i < objectName.length(); ++i)
                        {
                            buffer[0] = (byte) objectName.charAt(i);
                            stream.write(buffer, 0, 1);
                            buffer[0] = 0;
                            stream.write(buffer, 0, 1);
                        }
                    }

                    buffer[0] = (byte) 0;
                    buffer[1] = (byte) 0;
                    buffer[2] = (byte) 0;
                    buffer[3] = (byte) 0;
                    stream.write(buffer, 0, 4);

                    objectWriter.putStream("", stream);

                    objectWriter = storage.getRoot();
                    stream = new ByteStream(0);
                    BinaryReaderEx binaryReader = new BinaryReaderEx(stream, 0);
                    binaryReader.writeShort((short) 0x1200);
                    binaryReader.writeShort((short) 0x0003);
                    binaryReader.writeShort((short) 0x0004);
                    objectWriter.putStream("", stream);

                    control.getOleInfo().setData(new ObjectPart(control.getDocument(), storage.getRoot()));
                }
                result = control;
                break;
            }

            case 18:
            {
                // The data is not contained by the object but is linked through a relationship.
                TokenStream xos = context.getReader();
                String shapeId = "";
                String relationshipId = "";
                String objectName = "";
                XmlToken token;
                // Every attribute must be one of the first three OleNames entries; any other name
                // throws IllegalArgumentException and ends the import of this element.
                while (true)
                {
                    boolean hasNext = xos.nextAttribute(true);
                    token = (XmlToken) xos.current;
                    if (!hasNext)
                        break;

                    String attributeValue = token.getValue();
                    switch (OleNames.attributes.indexOf(token.getLocalName()))
                    {
                        case 0:
                            relationshipId = attributeValue;
                            break;
                        case 1:
                            shapeId = attributeValue;
                            break;
                        case 2:
                            objectName = attributeValue;
                            break;
                        default:
                            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: "
                                    + token.getLocalName());
                    }
                }

                // The placeholder is reused or created as in the inline OLE branch, but here its
                // type is set to 201 in both cases.
                Resource olePlaceholder = (Resource) context.findShape(shapeId);

                if (olePlaceholder == null)
                {
                    olePlaceholder = new Resource(context.getDocument(), (byte) 1);
                    olePlaceholder.setWrapType(0);
                }

                olePlaceholder.setShapeType(201);
                // The cast requires an OOXML import context; the part named by the relationship id
                // is read from its flat OPC package.
                ImportContext importContext = (OoxmlImportContext) context;

                // Load the ax:ocx part by relationship id.
                String partName = context.resolveRelationship(relationshipId);
                OoxmlFlatOpcPackage opcPackage = importContext.opcPackage;

                FlatOpcPackagePart mainPart = opcPackage.getPart(partName);
                ParseCursor xos2 = new TokenStream(mainPart.content);
                // The part's persistence attribute chooses how the object is stored, and classid
                // supplies the class Guid.
                String persistence = xos2.getAttribute("persistence", null);
                String classId2 = xos2.getAttribute("classid", null);

                switch (OleNames.attributes.indexOf(persistence))
                {
                    // Persistence position 3 keeps the part's XML content as relation data with a
                    // fixed ActiveX content type, the object name and the class id.
                    case 3:
                    {
                        ComponentEventImporter pi = olePlaceholder.getOleInfo();
                        PartData input = mainPart.content;
                        Guid classGuid = new Guid(classId2);
                        RelationInfo ri = new RelationInfo();
                        ri.data = input;
                        ri.contentType = "application/vnd.ms-office.activeX+xml";
                        ri.name = objectName;
                        ri.classId = classGuid;
                        pi.setData(ri);
                        break;
                    }
                    case 4:
                    case 5:
                    {
                        // Positions 4 and 5 follow the part's own relationship to a second part.
                        // "persistStorage" opens that part as a compound file; otherwise a new
                        // compound file with the class Guid gets the part's stream added to its
                        // root. The same name stream and three-value stream as in the inline OLE
                        // branch are then written.
                        FlatOpcPackagePart mainPart2 = opcPackage.getPart(mainPart.getRelationshipTarget(""));

                        CompoundFile storage;
                        if ("persistStorage".equals(persistence))
                        {
                            ByteStream storageData = mainPart2.getStream();
                            storage = new CompoundFile(storageData);
                        }
                        else
                        {
                            Guid classGuid = new Guid(classId2);
                            storage = new CompoundFile(classGuid);
                            storage.getRoot().addStream("", mainPart2.getStream());
                        }

                        StorageEntry objectWriter = storage.getRoot();
                        ByteStream stream = new ByteStream(0);
                        TextEncoding.forCodePage(1200);
                        byte[] buffer = new byte[16];

                        if (StringUtil2.isNotEmpty(objectName))
                        {
                            for (int i = 0; i < objectName.length(); ++i)
                            {
                                buffer[0] = (byte) objectName.charAt(i);
                                stream.write(buffer, 0, 1);
                                buffer[0] = 0;
                                stream.write(buffer, 0, 1);
                            }
                        }

                        buffer[0] = (byte) 0;
                        buffer[1] = (byte) 0;
                        buffer[2] = (byte) 0;
                        buffer[3] = (byte) 0;
                        stream.write(buffer, 0, 4);

                        objectWriter.putStream("", stream);

                        objectWriter = storage.getRoot();
                        stream = new ByteStream(0);
                        BinaryReaderEx binaryReader = new BinaryReaderEx(stream, 0);
                        binaryReader.writeShort((short) 0x1200);
                        binaryReader.writeShort((short) 0x0003);
                        binaryReader.writeShort((short) 0x0004);
                        objectWriter.putStream("", stream);

                        ComponentEventImporter objectParts2 = olePlaceholder.getOleInfo();
                        objectParts2.setData(new ObjectPart(olePlaceholder.getDocument(), storage.getRoot()));
                        break;
                    }
                    case 6:
                        StringUtil2.warn("Import of element '{0}' is not supported upon reading OLE specific elements by Aspose.Words.",
                                token.getLocalName());
                        xos.skipElement();
                        break;
                    // Any persistence value outside positions 3 to 6 throws IllegalStateException.
                    default:
                        throw new IllegalStateException("Invalid persistence value.");
                }
                result = olePlaceholder;
                break;
            }

            case 19:
            {
                // OLEObject attributes are collected first; the shape they describe must already
                // exist under shapeId, otherwise nothing is changed and null is returned.
                TokenStream xos = context.getReader();
                String shapeId = null;
                String progId = null;
                String relationshipId = null;
                String objectId = null;
                String source = "";
                boolean alwaysUpdate = false;
                boolean displayAsIcon = false;
                boolean isLinked = false;
                XmlToken token;
                while (true)
                {
                    boolean hasNext = xos.nextAttribute(true);
                    token = (XmlToken) xos.current;
                    if (!hasNext)
                        break;

                    switch (OleNames.attributes.indexOf(token.getLocalName()))
                    {
                        case 0:
                            relationshipId = token.getValue();
                            break;
                        case 14:
                            isLinked = StringUtil2.equalsIgnoreCase(6, token.getValue(), "Link");
                            break;
                        case 15:
                            progId = token.getValue();
                            break;
                        case 16:
                            shapeId = token.getValue();
                            break;
                        case 17:
                            displayAsIcon = StringUtil2.equalsIgnoreCase(6, token.getValue(), "Icon");
                            break;
                        case 18:
                            objectId = token.getValue();
                            break;
                        case 19:
                            source = token.getValue();
                            break;
                        case 20:
                            alwaysUpdate = StringUtil2.equalsIgnoreCase(6, token.getValue(), "Always");
                            break;
                        default:
                            StringUtil2.warn("Import of element '{0}' is not supported upon reading OLE specific elements by Aspose.Words.",
                                    token.getLocalName());
                            break;
                    }
                }
                Resource oleShape = (Resource) context.findShape(shapeId);

                if (oleShape == null)
                    break;

                // The existing shape is retyped to -2, and its OLE info receives the update and
                // icon flags, plus the ProgID when one was given.
                oleShape.setShapeType(-2);
                ComponentEventImporter jit = oleShape.getOleInfo();
                jit.setProperty(4116, alwaysUpdate);
                jit.setProperty(826, displayAsIcon);
                if (progId != null)
                    jit.setProgId(progId);
                if (isLinked)
                {
                    // A linked object takes its path from the relationship when one is named, else
                    // from the source attribute; splitLimited returns at most two parts, the first
                    // becoming the link path and any second stored as property 4115.
                    String linkedOrEmbedPath = StringUtil2.isNotEmpty(relationshipId) ? context.resolveRelationship(relationshipId) : source;
                    if (StringUtil2.isNotEmpty(linkedOrEmbedPath))
                    {
                        String[] pathParts = StringUtil2.splitLimited(linkedOrEmbedPath, new char[]{}, 2, 1);
                        jit.setLinkPath(pathParts[0]);
                        if (pathParts.length > 1)
                        {
                            String item = pathParts[1];
                            CommonUtil.checkNotNull(item, "value");
                            jit.setProperty(4115, item);
                        }
                    }
                }
                else
                {
                    // An embedded object is looked up by relationship id, or by object id when no
                    // relationship id is given; when objectId parses as an integer it replaces the
                    // data's id, IntValueParser signalling failure with Integer.MIN_VALUE.
                    TextValue xvd = context.findOleData(!StringUtil2.isNotEmpty(relationshipId) ? objectId : relationshipId);
                    if (xvd != null)
                    {
                        int xvdIndex = IntValueParser.parse(objectId);
                        if (xvdIndex != Integer.MIN_VALUE)
                            xvd.id = xvdIndex;
                        jit.setData(xvd);
                    }
                }
                // Child elements are read until OLEObject closes; unrecognized children log a
                // warning and are skipped whole.
                while (xos.readChild(0, "OLEObject"))
                {
                    switch (OleNames.attributes.indexOf(token.getLocalName()))
                    {
                        case 21:
                        {
                            String value3 = token.getText();
                            jit.setDrawAspect(OperandNames.oleAspects.lookup(0, value3));
                            break;
                        }
                        case 22:
                        {
                            String value3 = ((XmlToken) xos.current).getText();
                            int mode = TokenStream.updateModes.indexOf(value3);
                            // The update flag is true for any mode position other than 2 or 3, so
                            // positions 0 and 1 and unmatched values all give true.
                            jit.setProperty(4117, mode == 0 || mode == 1 || mode != 2 && mode != 3);
                            break;
                        }
                        case 23:
                        case 24:
                        {
                            String value3 = token.getText();
                            // A character from '0' to '5' is stored as its digit, e.g. '3' gives
                            // 51 - 48 = 3; any other character stores nothing, and empty text
                            // stores 0.
                            if (value3.length() > 0)
                            {
                                char charAt = androidx.constraintlayout.motion.widget.a_2.a(1, value3);

                                if ((charAt >= '0') && (charAt <= '5'))
                                    jit.setProperty(4119, charAt - 48);
                            }
                            else
                                jit.setProperty(4119, 0);
                            break;
                        }
                        default:
                            StringUtil2.warn("Import of element '{0}' is not supported upon reading OLE specific elements by Aspose.Words.",
                                    token.getLocalName());
                            xos.skipElement();
                            break;
                    }
                }
                break;
            }
            default:
                ks.skip();
                break;
        }

        // Store any image data still pending on the context.
        flushImageData(context);

        return result;
    }

    /**
     * Calls rewind on the reader, then imports the current element into a new throwaway Resource
     * and returns only its property set. Because importShapeAttributes also reads child elements,
     * the returned set includes geometry, fill and other child data, which is why importShape uses
     * this for shape type definitions.
     */
    public static Props importShapeAttributesOf(Searchable loader)
    {
        loader.getReader().rewind();
        ShapeNode shape = new Resource(loader.getDocument(), (byte) 1);
        importShapeAttributes(shape, loader);
        return shape.properties;
    }

    /**
     * Reads the attributes of a geometry child element, each mapping to one shape property;
     * boolean flags land in 378 to 383 and 507, and names not listed only produce a warning.
     */
    public static void importGeometry(ShapeNode shape, TokenStream ias)
    {
        while (ias.nextAttribute(true))
        {
            XmlToken token = (XmlToken) ias.current;
            String value = token.getValue();
            String name = token.getLocalName();
            switch (attributeIndex.indexOf(name))
            {
                case 178:
                    VmlBase.setBooleanProperty(shape, 507, value);
                    break;
                case 179:
                    VmlBase.setBooleanProperty(shape, 383, value);
                    break;
                case 180:
                    VmlBase.setBooleanProperty(shape, 380, value);
                    break;
                case 181:
                    VmlBase.setBooleanProperty(shape, 378, value);
                    break;
                case 182:
                    // A value that setBooleanProperty rejects with IllegalStateException stores
                    // false instead of aborting the import; the other boolean flags here let that
                    // exception propagate.
                    try
                    {
                        VmlBase.setBooleanProperty(shape, 379, value);
                    }
                    catch (IllegalStateException e)
                    {
                        shape.setProperty(379, Boolean.FALSE);
                    }
                    break;
                case 183:
                    VmlBase.setBooleanProperty(shape, 382, value);
                    break;
                case 184:
                    VmlBase.setBooleanProperty(shape, 381, value);
                    break;
                case 185:
                {
                    // Missing list entries default to 0, so "5" gives 339 = 5 and 340 = 0.
                    int[] sgt = IntListParser.parseList(value);
                    int minX = sgt.length > 0 ? sgt[0] : 0;
                    int minY = sgt.length > 1 ? sgt[1] : 0;
                    shape.setProperty(339, minX);
                    shape.setProperty(340, minY);
                    break;
                }
                case 186:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.connectTypes, value, 0, shape, 344);
                    break;
                case 187:
                {
                    // Values are paired into points and a trailing odd value is dropped, e.g.
                    // "0,10;20,30,40" gives two points.
                    String[] verticesArray = StringUtil2.splitAny(value, listSeparators);
                    OperandPair[] vertices = new OperandPair[verticesArray.length / 2];
                    for (int f = 0; f < verticesArray.length / 2; f++)
                        vertices[f] = new OperandPair(FormulaBuilder.toOperand(verticesArray[f * 2]), FormulaBuilder.toOperand(verticesArray[f * 2 + 1]));

                    shape.setProperty(337, vertices);
                    break;
                }
                case 188:
                {
                    // An angle that is not an integer is stored as 0, keeping one slot per listed
                    // value.
                    String[] segmentsList = StringUtil2.split(',', value);
                    int[] segments = new int[segmentsList.length];
                    for (int f = 0; f < segmentsList.length; f++)
                    {
                        Measure s = new Measure(segmentsList[f]);
                        segments[f] = s.hasIntValue() ? s.getIntValue() : 0;
                    }

                    shape.setProperty(338, segments);
                    break;
                }
                case 189:
                {
                    // Each ';'-separated rectangle needs exactly four comma parts; any other count
                    // stores an empty Quad, so positions still match the list.
                    String[] inscribeArray = StringUtil2.split(';', value);
                    Quad[] inscribe = new Quad[inscribeArray.length];
                    for (int f = 0; f < inscribeArray.length; f++)
                    {
                        String[] quad = StringUtil2.split(',', inscribeArray[f]);
                        Quad rectangle = new Quad();
                        if (quad.length == 4)
                        {
                            rectangle.left = FormulaBuilder.toOperand(quad[0]);
                            rectangle.top = FormulaBuilder.toOperand(quad[1]);
                            rectangle.right = FormulaBuilder.toOperand(quad[2]);
                            rectangle.bottom = FormulaBuilder.toOperand(quad[3]);
                        }
                        inscribe[f] = rectangle;
                    }
                    shape.setProperty(343, inscribe);
                    break;
                }
                case 190:
                    parsePath(shape, value);
                    break;
                default:
                    StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.", token.getLocalName());
                    break;
            }
        }
    }

    /**
     * Reads signature-line attributes (positions 93 to 104) into properties 1921 to 1928 and 1980
     * to 1983. Property 1980 is set to true before the loop, so it stays true unless the attribute
     * at position 98 overrides it; boolean values come from readBoolean on the reader for the
     * current attribute.
     */
    public static void importFillAttributes(ShapeNode shape, TokenStream ias)
    {
        shape.setProperty(1980, Boolean.TRUE);
        while (ias.nextAttribute(true))
        {
            XmlToken token = (XmlToken) ias.current;
            String name = token.getLocalName();

            switch (attributeIndex.indexOf(name))
            {
                case 23:
                    shape.setProperty(1921, token.getValue());
                    break;
                case 93:
                    shape.setProperty(1927, token.getValue());
                    break;
                case 94:
                    shape.setProperty(1981, ias.readBoolean());
                    break;
                case 95:
                    break;
                case 96:
                    shape.setProperty(1983, ias.readBoolean());
                    break;
                case 97:
                    shape.setProperty(1922, token.getValue());
                    break;
                case 98:
                    shape.setProperty(1980, ias.readBoolean());
                    break;
                case 99:
                    shape.setProperty(1926, token.getValue());
                    break;
                case 100:
                    shape.setProperty(1982, ias.readBoolean());
                    break;
                case 101:
                    shape.setProperty(1928, token.getValue());
                    break;
                case 102:
                    shape.setProperty(1923, token.getValue());
                    break;
                case 103:
                    shape.setProperty(1924, token.getValue());
                    break;
                case 104:
                    shape.setProperty(1925, token.getValue());
                    break;
                default:
                    StringUtil2.warn("Tag or attribute with name '{0}' is unexpected.", token.getLocalName());
                    break;
            }
        }
    }

    /**
     * Reads the attributes of the child at position 74 into line properties 448 to 471 and 508.
     * Image sources at positions 23 and 136 load bytes into 4111 through readImageData, and the
     * value at position 55 fills 454 only when nothing has set it before.
     */
    public static void importWrapAttributes(ShapeNode shape, Searchable loader)
    {
        TokenStream ias = loader.getReader();

        while (ias.nextAttribute(true))
        {
            XmlToken token = (XmlToken) ias.current;
            String value = token.getValue();
            String name = token.getLocalName();

            switch (attributeIndex.indexOf(name))
            {
                case 23:
                case 136:
                    shape.setProperty(4111, loader.readImageData(value));
                    break;
                case 55:
                    if (shape.properties.get(454) == null)
                        shape.setProperty(454, value);
                    break;
                case 137:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.joinStyles, value, 2, shape, 470);
                    break;
                case 138:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.dashStyles, value, 0, shape, 462);
                    break;
                case 139:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.lineStyles, value, 0, shape, 461);
                    break;
                case 140:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.endCaps, value, 2, shape, 471);
                    break;
                case 141:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.arrowTypes, value, 0, shape, 464);
                    break;
                case 142:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.arrowWidths, value, 1, shape, 466);
                    break;
                case 143:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.arrowLengths, value, 1, shape, 467);
                    break;
                case 144:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.arrowTypes, value, 0, shape, 465);
                    break;
                case 145:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.arrowWidths, value, 1, shape, 468);
                    break;
                case 146:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.arrowLengths, value, 1, shape, 469);
                    break;
                case 147:
                    VmlBase.setFixedProperty(shape, 449, value);
                    break;
                case 148:
                    shape.setProperty(448, BoxParser.parseColor(value));
                    break;
                case 149:
                    shape.setProperty(450, BoxParser.parseColor(value));
                    break;
                case 150:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.strokeFillTypes, value, 0, shape, 452);
                    break;
                case 151:
                    shape.setProperty(508, ias.readBoolean());
                    break;
                default:
                    StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.", token.getLocalName());
                    break;
            }
        }
    }

    /**
     * Stores value as an integer property when it parses. IntValueParser.parse returns
     * Integer.MIN_VALUE for text it cannot parse, and that result is never stored. For example,
     * "75" becomes 75, and for property 4155 only when PropsRegistry knows type 75, while "abc" is
     * dropped.
     */
    public static void setParsedInt(ShapeNode shape, int propName, String value)
    {
        int parsed = IntValueParser.parse(value);

        // A shape type is only taken when it is known.
        if (parsed != Integer.MIN_VALUE && (propName != 4155 || PropsRegistry.find(parsed) != null))
            shape.setProperty(propName, parsed);
    }

    /**
     * Reads the attributes of the current shape element in one pass, keeping ids, type, type
     * reference and the from/to measures aside for later use. It then fixes line bounds, resolves
     * the shape type, registers ids, reads child elements until the element ends, and finally fits
     * the size to the path and flushes pending images. The line step relies on the shape type set
     * by the constructor, because the type attribute is only applied after it.
     */
    public static void importShapeAttributes(ShapeNode shape, Searchable searchable)
    {
        TokenStream xas = searchable.getReader();
        // The element name is kept so readChild can tell when this element's children end.
        String self = ((XmlToken) xas.current).getLocalName();

        // x holds the measures from position 67 and y those from position 68; both stay null
        // unless the shape is a line.
        Measure[] x = null;
        Measure[] y = null;
        String shapeType = null;
        String typeReference = null;
        String id = null;
        String spid = null;

        XmlToken token;
        while (true)
        {
            boolean hasNext = xas.nextAttribute(true);
            token = (XmlToken) xas.current;
            if (!hasNext)
                break;

            String value = token.getValue();

            switch (attributeIndex.indexOf(token.getLocalName()))
            {
                case 23:
                    id = value;
                    break;
                case 24:
                    spid = value;
                    break;
                case 25:
                    shapeType = value;
                    break;
                case 26:
                    typeReference = value;
                    break;
                case 27:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.editAsTypes, value, -1, shape, 1280);
                    break;
                case 28:
                    shape.setProperty(897, value);
                    break;
                case 29:
                {
                    StyleEntry[] styleEntries = parseKeyValuePairs(value);
                    boolean defaultV = true;
                    for (int i = 0; i < styleEntries.length; i++)
                    {
                        StyleEntry entry = styleEntries[i];
                        String propName = entry.name;
                        String propValue = entry.value;

                        // position:absolute sets 4097 to 3; a style without it sets 4097 to 0
                        // after the loop, so every style attribute leaves 4097 set.
                        if ("position".equals(propName) && "absolute".equals(propValue))
                        {
                            shape.setProperty(4097, 3);
                            defaultV = false;
                        }

                        switch (attributeIndex.indexOf(propName))
                        {
                            case 105:
                            case 126:
                                break;
                            case 106:
                            case 107:
                                // allowEmptyUnit is the negation of usesRawUnits, so unit handling
                                // differs between raw-twips and point contexts; invalid values
                                // fall back to 0 for positions and 50.25 for sizes.
                                shape.setTop(parseDoubleOrDefault(propValue, 0.0, !searchable.usesRawUnits()));
                                break;
                            case 108:
                            case 109:
                                shape.setLeft(parseDoubleOrDefault(propValue, 0.0, !searchable.usesRawUnits()));
                                break;
                            case 110:
                                shape.setWidth(parseDoubleOrDefault(propValue, 50.25, !searchable.usesRawUnits()), false);
                                break;
                            case 111:
                                shape.setHeight(parseDoubleOrDefault(propValue, 50.25, !searchable.usesRawUnits()), false);
                                break;
                            case 112:
                            {
                                Measure rotation = new Measure(propValue);
                                // A rotation that is not an integer stores 0.
                                shape.setProperty(4, rotation.hasIntValue() ? rotation.getIntValue() : 0);
                                break;
                            }
                            case 113:
                            {
                                // Flip bits are ORed into any flags already in 4096, so repeated
                                // flip entries combine.
                                int flip = OperandNames.flipModes.lookup(0, propValue);
                                if (shape.properties.get(4096) != null)
                                    flip |= ((Integer) shape.properties.get(4096)).intValue();
                                shape.setProperty(4096, flip);
                                break;
                            }
                            case 114:
                                VmlBase.setTwoStateProperty(shape, 958, "hidden", "visible", propValue);
                                break;
                            case 115:
                            {
                                int zIndex;
                                // auto means 0; other values must be whole integers for
                                // Long.parseLong, which throws NumberFormatException on text such
                                // as "1.5", and are clamped to the int range.
                                if (StringUtil2.equalsIgnoreCase(6, propValue, "auto"))
                                {
                                    zIndex = 0;
                                }
                                else
                                {
                                    long parsed = Long.parseLong(propValue.trim());
                                    if (parsed < -2147483648L)
                                        zIndex = Integer.MIN_VALUE;
                                    else if (parsed > 2147483647L)
                                        zIndex = Integer.MAX_VALUE;
                                    else
                                        zIndex = (int) parsed;
                                }
                                // A negative z-index also sets 954. Outside a PlainContext the
                                // order is shifted by 251658240, added for shapes behind text and
                                // subtracted otherwise: z-index 5 becomes -251658235 for a front
                                // shape and 251658245 behind text. isBehindText reflects only
                                // properties set before this style entry.
                                if (zIndex < 0)
                                    shape.setProperty(954, Boolean.TRUE);
                                if (!(searchable instanceof PlainContext))
                                    zIndex -= shape.isBehindText() ? -251658240 : 251658240;
                                shape.setZOrder(zIndex);
                                searchable.addZOrderedShape(shape);
                                break;
                            }
                            case 116:
                                VmlBase.setBooleanProperty(shape, 953, propValue);
                                break;
                            case 117:
                                VmlBase.setLengthProperty(shape, 900, propValue);
                                break;
                            case 118:
                                VmlBase.setLengthProperty(shape, 901, propValue);
                                break;
                            case 119:
                                VmlBase.setLengthProperty(shape, 902, propValue);
                                break;
                            case 120:
                                VmlBase.setLengthProperty(shape, 903, propValue);
                                break;
                            case 121:
                                com.kwad.components.ad.feed.widget.s_2.o(PositionNames.horizontalPositions, propValue, 0, shape, 911);
                                break;
                            case 122:
                                com.kwad.components.ad.feed.widget.s_2.o(PositionNames.horizontalRelativePositions, propValue, 2, shape, 912);
                                break;
                            case 123:
                                com.kwad.components.ad.feed.widget.s_2.o(PositionNames.verticalPositions, propValue, 0, shape, 913);
                                break;
                            case 124:
                                com.kwad.components.ad.feed.widget.s_2.o(PositionNames.verticalRelativePositions, propValue, 2, shape, 914);
                                break;
                            case 125:
                                com.kwad.components.ad.feed.widget.s_2.o(OperandNames.wrapStyles, propValue, 0, shape, 133);
                                break;
                            case 127:
                                com.kwad.components.ad.feed.widget.s_2.o(OperandNames.textAnchors, propValue, 0, shape, 135);
                                break;
                            case 128:
                                // Percent entries are truncated to whole numbers, e.g. 12.7 stores
                                // 12.
                                shape.setProperty(1986, (int) (long) NumberParser.parseDouble(propValue));
                                break;
                            case 129:
                                shape.setProperty(1987, (int) (long) NumberParser.parseDouble(propValue));
                                break;
                            case 130:
                                shape.setProperty(1984, (int) (long) NumberParser.parseDouble(propValue));
                                break;
                            case 131:
                                shape.setProperty(1985, (int) (long) NumberParser.parseDouble(propValue));
                                break;
                            case 132:
                                com.kwad.components.ad.feed.widget.s_2.o(PositionNames.widthRelativeTo, propValue, 1, shape, 1988);
                                break;
                            case 133:
                                com.kwad.components.ad.feed.widget.s_2.o(PositionNames.heightRelativeTo, propValue, 1, shape, 1989);
                                break;
                            default:
                                StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.",
                                        token.getLocalName());
                                break;
                        }
                    }
                    if (defaultV)
                        shape.setProperty(4097, 0);
                    break;
                }
                case 30:
                    break;
                case 31:
                {
                    // Each side's border color starts a fresh ValueList under 4106 to 4109; the
                    // border child elements handled by readDistances later add line style and
                    // width to that same object.
                    ValueList border = new ValueList();
                    border.setColor(BoxParser.parseColor(value));
                    shape.setProperty(4106, border);
                    break;
                }
                case 32:
                {
                    ValueList border = new ValueList();
                    border.setColor(BoxParser.parseColor(value));
                    shape.setProperty(4107, border);
                    break;
                }
                case 33:
                {
                    ValueList border = new ValueList();
                    border.setColor(BoxParser.parseColor(value));
                    shape.setProperty(4108, border);
                    break;
                }
                case 34:
                {
                    ValueList border = new ValueList();
                    border.setColor(BoxParser.parseColor(value));
                    shape.setProperty(4109, border);
                    break;
                }
                case 35:
                    VmlBase.setBooleanProperty(shape, 944, value);
                    break;
                case 36:
                    VmlBase.setBooleanProperty(shape, 950, value);
                    break;
                case 37:
                    if (StringUtil2.isNotEmpty(value))
                    {
                        // Missing coordinates default to 0; the packed long is split back with X
                        // taken from its low 32 bits and Y from its high 32 bits.
                        int[] coords = IntListParser.parseList(value);
                        long lcoords = ListUtil.packPoint(coords.length > 0 ? coords[0] : 0, coords.length > 1 ? coords[1] : 0);
                        shape.setCoordOriginX((int) lcoords);
                        shape.setCoordOriginY((int) (lcoords >> 32));
                    }
                    break;
                case 38:
                {
                    long coordSize;

                    if (StringUtil2.isNotEmpty(value))
                    {
                        int[] coords = IntListParser.parseList(value);
                        // An empty value gives 1000 by 1000; a single number sets the first
                        // dimension with 0 as the second.
                        coordSize = CommonUtil.packSize(coords.length > 0 ? coords[0] : 0, coords.length > 1 ? coords[1] : 0);
                    }
                    else
                        // Defaults to 1000 by 1000.
                        coordSize = CommonUtil.packSize(1000, 1000);

                    shape.setCoordSize(coordSize);
                    break;
                }
                case 39:
                {
                    if (!StringUtil2.isNotEmpty(value))
                        break;

                    // Each non-empty entry i goes to property 327 + i; empty entries keep their
                    // index, so "10,,30" sets 327 = 10 and 329 = 30.
                    String[] adjustments = StringUtil2.split(',', value);
                    for (int i = 0; i < adjustments.length; i++)
                    {
                        String adjustment = adjustments[i];
                        if (!"".equals(adjustment))
                            shape.setProperty(i + 327, NumberParser.parseInt(adjustment));
                    }
                    break;
                }
                case 40:
                    parsePath(shape, value);
                    break;
                case 41:
                {
                    // Builds a polyline path from the points.
                    if (!StringUtil2.isNotEmpty(value))
                        break;

                    // Point measures are converted to twips and paired; an odd trailing measure is
                    // dropped.
                    Measure[] pointsFormula = VmlBase.parseMeasures(value);
                    int count = pointsFormula.length / 2;
                    OperandPair[] simpleVertices = new OperandPair[count];

                    for (int i = 0; i < count; i++)
                    {
                        int index = i * 2;
                        int x2 = ScalingHelper.pointsToTwips(pointsFormula[index].getLength());
                        Operand xOperand = new Operand(x2, false);
                        int y2 = ScalingHelper.pointsToTwips(pointsFormula[index + 1].getLength());
                        Operand yOperand = new Operand(y2, false);

                        simpleVertices[i] = new OperandPair(xOperand, yOperand);
                    }

                    shape.setProperty(325, (Object) simpleVertices);
                    // The segment array has 2 × count + 1 tokens: an opening (2, 0), then (0, 1)
                    // at odd and (172, 0) at even indexes, and a closing (4, 0). Three points give
                    // (2,0) (0,1) (172,0) (0,1) (172,0) (0,1) (4,0); a single measure gives count
                    // 0, and the closing token overwrites index 0.
                    int segmentCount = count * 2;
                    FormulaToken[] newPathSegs = new FormulaToken[segmentCount + 1];
                    newPathSegs[0] = new FormulaToken(2, 0);
                    for (int i = 1; i < segmentCount; i++)
                    {
                        if (ParseUtil.isEven(i))
                            newPathSegs[i] = new FormulaToken(172, 0);
                        else
                            newPathSegs[i] = new FormulaToken(0, 1);
                    }
                    newPathSegs[segmentCount] = new FormulaToken(4, 0);
                    shape.setProperty(326, (Object) newPathSegs);
                    break;
                }
                case 42:
                    VmlBase.setBooleanProperty(shape, 827, value);
                    break;
                case 43:
                case 44:
                    VmlBase.setBooleanProperty(shape, 443, value);
                    break;
                case 45:
                    shape.setProperty(385, BoxParser.parseColor(value));
                    break;
                case 46:
                    shape.setProperty(777, xas.readInt());
                    break;
                case 47:
                    shape.setProperty(778, xas.readInt());
                    break;
                case 48:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.connectorTypes, value, 3, shape, 771);
                    break;
                case 49:
                    VmlBase.setBooleanProperty(shape, 508, value);
                    break;
                case 50:
                    shape.setProperty(448, BoxParser.parseColor(value));
                    break;
                case 51:
                {
                    Measure width = new Measure(value);
                    // A unitless weight is stored as a truncated int; one with a unit goes through
                    // setMeasureProperty.
                    if (width.isPlainNumber())
                        shape.setProperty(459, (int) width.getLength());
                    else
                        VmlBase.setMeasureProperty(shape, 459, width);
                    break;
                }
                case 52:
                    VmlBase.setBooleanProperty(shape, 505, value);
                    break;
                case 53:
                    shape.setProperty(898, value);
                    break;
                case 54:
                    shape.setProperty(4120, value);
                    break;
                case 55:
                    shape.setProperty(909, value);
                    break;
                case 56:
                    VmlBase.setBooleanProperty(shape, 945, value);
                    break;
                case 57:
                    VmlBase.setBooleanProperty(shape, 956, value);
                    break;
                case 58:
                    VmlBase.setBooleanProperty(shape, 826, value);
                    break;
                case 59:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.blackWhiteModes, value, 1, shape, 772);
                    break;
                case 60:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.blackWhiteModes, value, 1, shape, 773);
                    break;
                case 61:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.blackWhiteModes, value, 1, shape, 774);
                    break;
                case 62:
                    VmlBase.setBooleanProperty(shape, 948, value);
                    break;
                case 63:
                    VmlBase.setBooleanProperty(shape, 946, value);
                    break;
                case 64:
                    VmlBase.setBooleanProperty(shape, 947, value);
                    break;
                case 65:
                    VmlBase.setNumberProperty(shape, 915, value);
                    break;
                case 66:
                    com.kwad.components.ad.feed.widget.s_2.o(OperandNames.horizontalRuleAlignments, value, 0, shape, 916);
                    break;
                case 67:
                    // These values apply only when the shape is already a line (type 20, set by
                    // the constructor call in importShape); other shapes ignore them.
                    if (shape.getShapeType() == 20)
                        x = VmlBase.parseMeasures(value);
                    break;
                case 68:
                    if (shape.getShapeType() == 20)
                        y = VmlBase.parseMeasures(value);
                    break;
                case 69:
                {
                    Measure arcSize = new Measure(value);
                    double amount;
                    double scale;
                    // A percent amount is rounded and divided by 100, a fixed amount is divided by
                    // 65536, and the fraction is scaled by getPathExtent and rounded into 327; for
                    // example, 20 percent of an extent of 21600 is 4320. Values that are neither
                    // leave 327 untouched.
                    if (arcSize.isPercent())
                    {
                        arcSize.isPercent();
                        StringUtil2.warn("'{0}' is not a valid percent value.", arcSize.text);
                        amount = arcSize.isPercent() ? ParseUtil.roundToInt(arcSize.number) : 0;
                        scale = 100.0;
                    }
                    else
                    {
                        if (!arcSize.isFixed())
                            break;
                        amount = arcSize.getValue();
                        scale = 65536.0;
                    }

                    shape.setProperty(327, ParseUtil.roundToInt(amount / scale * shape.getPathExtent()));
                    break;
                }
                case 70:
                {
                    String tokenValue = token.getValue();
                    // Pattern matches are paired into points; with fewer than two matches nothing
                    // is stored.
                    MatchList matches = TextPattern.matches(new TextPattern("", 32), tokenValue, 0);
                    ArrayList characters = (ArrayList) matches.items;
                    int numItems = characters.size();
                    String[] items = new String[numItems];
                    for (int i = 0; i < characters.size(); i++)
                        items[i] = matches.get(i).getValue();

                    int count = numItems / 2;
                    OperandPair[] vs = new OperandPair[count];
                    for (int i = 0; i < count; i++)
                    {
                        Operand x2 = FormulaBuilder.toOperand(items[(i * 2)]);
                        Operand y2 = FormulaBuilder.toOperand(items[(i * 2) + 1]);
                        vs[i] = new OperandPair(x2, y2);
                    }
                    if (count == 0)
                        vs = null;
                    if (vs != null)
                        shape.setProperty(899, vs);
                    break;
                }
                case 71:
                    // Stored as the bytes of the value in code page 65001.
                    shape.setProperty(780, TextEncoding.forCodePage(65001).getBytes(value));
                    break;
                case 72:
                    try
                    {
                        shape.setProperty(781, Base64Util.decode(value));
                    }
                    catch (NumberFormatException e)
                    {
                        // If parsing failed just ignore the value.
                    }
                    break;
                default:
                    StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.", token.getLocalName());
                    break;
            }
        }

        // Read once and reused both for the bounds and for the unit of left, top, width and height
        // below.
        boolean rawUnits = searchable.usesRawUnits();

        // A line takes its bounds from its start and end points.
        if (shape.getShapeType() == 20)
        {
            // An existing path array of at least two points is reused; otherwise a new two-slot
            // array is made.
            OperandPair[] rs = (OperandPair[]) shape.properties.get(325);
            if (rs == null || rs.length < 2)
                rs = new OperandPair[2];

            OperandPair start = computeShapeBounds(x, true, rawUnits, shape);
            OperandPair end = computeShapeBounds(y, false, rawUnits, shape);

            Operand startY = start.second;
            int top = startY.value;
            Operand endY = end.second;
            int endTop = endY.value;
            // The box's left and top are the smaller coordinates of the two endpoints, and width
            // and height are absolute differences, divided by 20 in point mode. Start (800, 400)
            // to end (200, 1200) gives left 10, top 20, width 30 and height 40 points.
            if (top >= endTop)
                top = endTop;

            Operand startX = start.first;
            int left = startX.value;
            Operand endX = end.first;
            int endLeft = endX.value;
            if (left >= endLeft)
                left = endLeft;

            shape.setLeft(rawUnits ? left : left / 20.0);
            shape.setTop(rawUnits ? top : top / 20.0);

            int dx = endX.value - startX.value;
            shape.setWidth(Math.abs(rawUnits ? dx : dx / 20.0), false);
            int dy = endY.value - startY.value;
            shape.setHeight(Math.abs(rawUnits ? dy : dy / 20.0), false);

            // Path endpoints encode direction in a 21600 square: with dx < 0 and dy ≥ 0 they are
            // (21600, 0) and (0, 21600). The array is stored only when a delta is negative;
            // otherwise 325 is left as it was.
            rs[0] = new OperandPair(dx < 0 ? 21600 : 0, dy < 0 ? 21600 : 0);
            rs[1] = new OperandPair(dx >= 0 ? 21600 : 0, dy < 0 ? 0 : 21600);
            if (dx < 0 || dy < 0)
                shape.setProperty(325, rs);
        }

        // An explicit type wins over a type reference; values starting with "#image" give type
        // 100, and others must parse to a registered type.
        if (StringUtil2.isNotEmpty(shapeType))
        {
            if (StringUtil2.startsWith(5, shapeType, "#image"))
                shape.setProperty(4155, 100);
            else
                setParsedInt(shape, 4155, shapeType);
        }
        else if (StringUtil2.isNotEmpty(typeReference))
        {
            PropsBase referenceProps = searchable.findShapeType(typeReference);
            // When the referenced definition carries a type number, only that number is copied.
            // Otherwise its properties are merged with the shape's: the definition is copied first
            // and the shape's own properties after it, and the merged set replaces
            // shape.properties.
            if (referenceProps != null && referenceProps.containsKey(4155))
            {
                shape.setProperty(4155, referenceProps.getValue(4155));
            }
            else
            {
                // Propagate the properties of the referenced shape type to the shape.
                if (referenceProps != null)
                {
                    Reference propsNew = new Reference();
                    referenceProps.copyTo(propsNew, null);
                    shape.properties.copyTo(propsNew, null);
                    shape.properties = propsNew;
                }

                if (StringUtil2.startsWith(5, typeReference, "#image"))
                    shape.setProperty(4155, 100);
                else
                    setParsedInt(shape, 4155, typeReference);
            }
        }

        // With spid present, spid supplies the numeric id 4124 and id becomes the shape's name;
        // without spid, id itself must parse as that number.
        if (StringUtil2.isNotEmpty(spid))
        {
            setParsedInt(shape, 4124, spid);
            if (StringUtil2.isNotEmpty(id))
            {
                CommonUtil.checkNotNull(id, "value");
                shape.getIdentity().setName(id);
            }
        }
        else if (StringUtil2.isNotEmpty(id))
            setParsedInt(shape, 4124, id);

        // The shape is registered under id whether or not the id was numeric.
        if (StringUtil2.isNotEmpty(id))
            searchable.registerShapeId(shape, id);

        // Children are read until the element named self closes; each child's local name selects
        // its parser through attributeIndex.
        while (xas.readChild(0, self))
        {
            switch (attributeIndex.indexOf(token.getLocalName()))
            {
                case 2:
                    searchable.readBinData();
                    break;

                case 40:
                    importGeometry(shape, xas);
                    break;

                case 43:
                    FillImporter.importFill(shape, searchable);
                    break;

                case 73:
                {
                    ParseCursor xas2 = searchable.getReader();

                    while (xas2.nextAttribute(true))
                    {
                        XmlToken attribute = (XmlToken) xas2.current;
                        String value = attribute.getValue();

                        switch (attributeIndex.indexOf(attribute.getLocalName()))
                        {
                            case 134:
                                shape.setProperty(1792, Base64Util.decode(value));
                                break;
                            case 135:
                                shape.setProperty(1855, "".equals(value));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }

                case 74:
                    importWrapAttributes(shape, searchable);
                    break;

                case 75:
                case 76:
                    // Image attributes only apply to non-group shapes, which are cast to Resource;
                    // a shape still at type 0 that now has an image becomes type 100.
                    if (!shape.isGroup())
                    {
                        Resource nodeForImporting = (Resource) shape;
                        applyImageAttributes(nodeForImporting, searchable);

                        // A picture without an explicit shape type is marked as an image.
                        if (nodeForImporting.hasImage() && shape.getShapeType() == 0)
                            shape.setProperty(4155, 100);
                    }
                    break;

                case 77:
                    importFillAttributes(shape, xas);
                    break;

                case 78:
                    ShapeImporter.importShadow(shape, xas);
                    break;

                case 79:
                    TextImporter.importExtrusion(shape, xas);
                    break;

                case 80:
                {
                    // Parses the equations of the formulas.
                    ArrayList<FormulaEntry> formulas = new ArrayList<>();

                    while (xas.readChild(0, "formulas"))
                    {
                        if (attributeIndex.indexOf(((XmlToken) xas.current).getLocalName()) != 165)
                        {
                            xas.skip();
                            continue;
                        }

                        // Each equation is an operation name followed by up to three
                        // space-separated arguments. Numeric arguments keep their low 16 bits, so
                        // -1 becomes 65535; other arguments set flag 0x20, 0x40 or 0x80 for the
                        // first, second or third position and are encoded by parseFormulaOperator.
                        // "sum @1 #0 10" gives arg1 1025 with 0x20, arg2 327 with 0x40, and arg3
                        // 10.
                        String equation = xas.getAttribute("", "");
                        if (StringUtil2.isNotEmpty(equation))
                        {
                            String[] eqn = StringUtil2.split(' ', equation);
                            FormulaEntry formulaEntry = new FormulaEntry();
                            formulaEntry.operation = OperandNames.formulaOperations.lookup(0, eqn[0]);

                            // Parse 1st operand.
                            if (eqn.length > 1)
                            {
                                String operand = eqn[1];
                                if (!NumberParser.isNumber(operand))
                                {
                                    formulaEntry.flags |= 0x20;
                                    formulaEntry.arg1 = parseFormulaOperator(operand);
                                }
                                else
                                    formulaEntry.arg1 = (int) (long) NumberParser.parseDouble(operand) & 0xffff;
                            }

                            // Parse 2nd operand.
                            if (eqn.length > 2)
                            {
                                String operand = eqn[2];
                                if (!NumberParser.isNumber(operand))
                                {
                                    formulaEntry.flags |= 0x40;
                                    formulaEntry.arg2 = parseFormulaOperator(operand);
                                }
                                else
                                    formulaEntry.arg2 = (int) (long) NumberParser.parseDouble(operand) & 0xffff;
                            }

                            // Parse 3rd operand.
                            if (eqn.length > 3)
                            {
                                String operand = eqn[3];
                                if (!NumberParser.isNumber(operand))
                                {
                                    formulaEntry.flags |= 0x80;
                                    formulaEntry.arg3 = parseFormulaOperator(operand);
                                }
                                else
                                    formulaEntry.arg3 = (int) (long) NumberParser.parseDouble(operand) & 0xffff;
                            }

                            ListUtil.add(formulas, formulaEntry);
                        }
                    }

                    // The array is stored even when empty, replacing any earlier formulas.
                    shape.setProperty(342, (FormulaEntry[]) formulas.toArray(new FormulaEntry[0]));
                    break;
                }

                case 81:
                    // Flags 241 and 245 default to true before the attributes are read; matching
                    // attributes may reset them.
                    shape.setProperty(241, Boolean.TRUE);
                    shape.setProperty(245, Boolean.TRUE);
                    while (xas.nextAttribute(true))
                    {
                        String value = token.getValue();

                        switch (attributeIndex.indexOf(token.getLocalName()))
                        {
                            case 29:
                            {
                                StyleEntry[] styleEntries = parseKeyValuePairs(value);
                                for (int i = 0; i < styleEntries.length; i++)
                                {
                                    StyleEntry entry = styleEntries[i];
                                    String entryValue = entry.value;

                                    switch (attributeIndex.indexOf(entry.name))
                                    {
                                        case 196:
                                            shape.setProperty(197, StringUtil2.trim(entryValue, new char[]{}));
                                            break;
                                        case 197:
                                            // Font size falls back to 36 when invalid and is
                                            // stored as a fixed-point value.
                                            shape.setProperty(195, ScalingHelper.toFixed(parseDoubleOrDefault(entryValue, 36.0, false)));
                                            break;
                                        case 198:
                                            VmlBase.setTwoStateProperty(shape, 251, "italic", "normal", entryValue);
                                            break;
                                        case 199:
                                            VmlBase.setTwoStateProperty(shape, 250, "bold", "normal", entryValue);
                                            break;
                                        case 200:
                                            VmlBase.setTwoStateProperty(shape, 254, "small-caps", "normal", entryValue);
                                            break;
                                        case 201:
                                            // Only the two decoration values at positions 210 and
                                            // 211 set a flag; other values are ignored.
                                            switch (attributeIndex.indexOf(entryValue))
                                            {
                                                case 210:
                                                    shape.setProperty(252, Boolean.TRUE);
                                                    break;
                                                case 211:
                                                    shape.setProperty(255, Boolean.TRUE);
                                                    break;
                                            }
                                            break;
                                        case 202:
                                            VmlBase.setTwoStateProperty(shape, 253, "auto", "normal", entryValue);
                                            break;
                                        case 203:
                                            com.kwad.components.ad.feed.widget.s_2.o(OperandNames.textPathAlignments, entryValue, 2, shape, 194);
                                            break;
                                        case 204:
                                            VmlBase.setTwoStateProperty(shape, 244, "tightening", "tracking", entryValue);
                                            break;
                                        case 205:
                                            VmlBase.setFixedProperty(shape, 196, entryValue);
                                            break;
                                        case 206:
                                            VmlBase.setBooleanProperty(shape, 243, entryValue);
                                            break;
                                        case 207:
                                            VmlBase.setBooleanProperty(shape, 240, entryValue);
                                            break;
                                        case 208:
                                            VmlBase.setBooleanProperty(shape, 248, entryValue);
                                            break;
                                        case 209:
                                            VmlBase.setBooleanProperty(shape, 242, entryValue);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            }
                            case 151:
                                VmlBase.setBooleanProperty(shape, 241, value);
                                break;
                            case 191:
                                VmlBase.setBooleanProperty(shape, 245, value);
                                break;
                            case 192:
                                VmlBase.setBooleanProperty(shape, 246, value);
                                break;
                            case 193:
                                VmlBase.setBooleanProperty(shape, 247, value);
                                break;
                            case 194:
                                VmlBase.setBooleanProperty(shape, 249, value);
                                break;
                            case 195:
                                shape.setProperty(192, value);
                                break;
                            default:
                                StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.",
                                        token.getLocalName());
                                break;
                        }
                    }
                    break;

                case 82:
                {
                    ArrayList<HandleSpec> handles = new ArrayList<>();
                    while (xas.readChild(0, "handles"))
                    {
                        if (attributeIndex.indexOf(token.getLocalName()) != 212)
                        {
                            xas.skip();
                            continue;
                        }

                        HandleSpec handle = new HandleSpec();
                        // Ranges start at the int limits, so range attributes that are absent
                        // leave those limits in place.
                        handle.rangeMin = new Operand(Integer.MIN_VALUE, false);
                        handle.rangeMax = new Operand(Integer.MAX_VALUE, false);
                        handle.yRangeMin = new Operand(Integer.MIN_VALUE, false);
                        handle.yRangeMax = new Operand(Integer.MAX_VALUE, false);

                        while (xas.nextAttribute(true))
                        {
                            String value = token.getValue();

                            switch (attributeIndex.indexOf(token.getLocalName()))
                            {
                                case 126:
                                {
                                    // The position needs two comma parts, each read by
                                    // parseCoordinate.
                                    String[] pos = StringUtil2.split(',', value);
                                    NthFormula positionX = parseCoordinate(pos[0]);
                                    NthFormula positionY = parseCoordinate(pos[1]);
                                    handle.positionX = positionX;
                                    handle.positionY = positionY;
                                    break;
                                }
                                case 213:
                                    handle.isSwitched = true;
                                    break;
                                case 214:
                                {
                                    // Polar and map both write polarX and polarY; the radius range
                                    // and the first range write rangeMin and rangeMax, while the
                                    // second range writes the y limits.
                                    handle.isPolar = true;
                                    OperandPair polar = parseOperandPair(value);
                                    handle.polarX = polar.first;
                                    handle.polarY = polar.second;
                                    break;
                                }
                                case 215:
                                {
                                    handle.isMapped = true;
                                    OperandPair map = parseOperandPair(value);
                                    handle.polarX = map.first;
                                    handle.polarY = map.second;
                                    break;
                                }
                                case 216:
                                {
                                    handle.hasRadiusRange = true;
                                    OperandPair rangePair = parseOperandPair(value);
                                    handle.rangeMin = rangePair.first;
                                    handle.rangeMax = rangePair.second;
                                    break;
                                }
                                case 217:
                                {
                                    handle.hasRange = true;
                                    OperandPair rangePair = parseOperandPair(value);
                                    handle.rangeMin = rangePair.first;
                                    handle.rangeMax = rangePair.second;
                                    break;
                                }
                                case 218:
                                {
                                    handle.hasRange = true;
                                    OperandPair rangePair = parseOperandPair(value);
                                    handle.yRangeMin = rangePair.first;
                                    handle.yRangeMax = rangePair.second;
                                    break;
                                }
                                default:
                                    break;
                            }
                        }

                        ListUtil.add(handles, handle);
                    }

                    shape.setProperty(341, (HandleSpec[]) handles.toArray(new HandleSpec[0]));
                    break;
                }

                case 83:
                    while (xas.nextAttribute(true))
                    {
                        String value = token.getValue();

                        switch (attributeIndex.indexOf(token.getLocalName()))
                        {
                            case 5:
                                VmlBase.setBooleanProperty(shape, 828, value);
                                break;
                            case 95:
                                break;
                            case 222:
                                VmlBase.setBooleanProperty(shape, 120, value);
                                break;
                            case 223:
                                VmlBase.setBooleanProperty(shape, 124, value);
                                break;
                            case 224:
                                VmlBase.setBooleanProperty(shape, 125, value);
                                break;
                            case 225:
                                VmlBase.setBooleanProperty(shape, 127, value);
                                break;
                            default:
                                break;
                        }
                    }
                    break;

                case 84:
                {
                    ParseCursor gl = searchable.getReader();

                    while (gl.nextAttribute(true))
                    {
                        XmlToken attribute = (XmlToken) gl.current;

                        switch (attributeIndex.indexOf(attribute.getLocalName()))
                        {
                            case 29:
                            {
                                StyleEntry[] styleEntries = parseKeyValuePairs(attribute.getValue());
                                String v = null;
                                String direction = null;

                                for (int i = 0; i < styleEntries.length; i++)
                                {
                                    StyleEntry entry = styleEntries[i];
                                    String value = entry.value;

                                    switch (attributeIndex.indexOf(entry.name))
                                    {
                                        case 227:
                                            v = value;
                                            break;
                                        case 228:
                                            direction = value;
                                            break;
                                        case 229:
                                            VmlBase.setBooleanProperty(shape, 190, value);
                                            break;
                                        case 230:
                                            // A leading '#' is stripped from the next text box
                                            // reference before it is stored in 142.
                                            shape.setProperty(142, StringUtil2.stripLeading('#', value));
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Flow "vertical" with the alternate "bottom-to-top" gives 2
                                // directly; any other flow goes through the layoutFlows lookup.
                                if (v != null)
                                {
                                    if ("vertical".equals(v) && "bottom-to-top".equals(direction))
                                        shape.setProperty(136, 2);
                                    else
                                        com.kwad.components.ad.feed.widget.s_2.o(OperandNames.layoutFlows, v, 0, shape, 136);
                                }
                                break;
                            }
                            case 226:
                            {
                                // Up to four inset values go to keys 129 to 132 in order; the loop
                                // stops after the last value, so "1pt,2pt" sets only 129 and 130.
                                String[] values = StringUtil2.split(',', attribute.getValue());
                                int last = values.length - 1;
                                int offset = 0;
                                for (int key = 129; key <= 132; key++)
                                {
                                    VmlBase.setLengthProperty(shape, key, values[offset]);
                                    if (++offset > last)
                                        break;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    // The text box shape is registered with the context after all its attributes
                    // are read.
                    searchable.registerTextBox(shape);
                    break;
                }
                case 85:
                {
                    while (xas.nextAttribute(true))
                    {
                        // Diagram attributes are matched through DiagramNames.attributes; numeric
                        // ones are read with readInt, and the list at position 5 is parsed into an
                        // int array.
                        switch (DiagramNames.attributes.indexOf(token.getLocalName()))
                        {
                            case 0:
                                break;
                            case 1:
                                shape.setProperty(1281, xas.readInt());
                                break;
                            case 2:
                                shape.setProperty(1285, xas.readInt());
                                break;
                            case 3:
                                shape.setProperty(1286, xas.readInt());
                                break;
                            case 4:
                                shape.setProperty(1287, xas.readInt());
                                break;
                            case 5:
                                shape.setProperty(1288, IntListParser.parseList(token.getValue()));
                                break;
                            case 6:
                                VmlBase.setBooleanProperty(shape, 1340, token.getValue());
                                break;
                            case 7:
                                VmlBase.setBooleanProperty(shape, 1341, token.getValue());
                                break;
                            default:
                                StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.",
                                        token.getLocalName());
                                break;
                        }
                    }

                    // Each relationtable child replaces property 1284 with the relations it lists;
                    // each relation reads its source, destination and connector ids.
                    while (xas.readChild(0, "diagram"))
                    {
                        if (!"relationtable".equals(token.getLocalName()))
                            continue;

                        ArrayList<RelationEntry> relations = new ArrayList<>();
                        while (xas.readChild(0, "relationtable"))
                        {
                            if (!"".equals(token.getLocalName()))
                                continue;

                            RelationEntry r = new RelationEntry();
                            while (xas.nextAttribute(true))
                            {
                                String value = token.getValue();
                                switch (DiagramNames.attributes.indexOf(token.getLocalName()))
                                {
                                    case 8:
                                        r.sourceId = IntListParser.parseValue(value);
                                        break;
                                    case 9:
                                        r.destinationId = IntListParser.parseValue(value);
                                        break;
                                    case 10:
                                        r.connectorId = IntListParser.parseValue(value);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            ListUtil.add(relations, r);
                        }

                        shape.setProperty(1284, (RelationEntry[]) relations.toArray(new RelationEntry[0]));
                    }
                    break;
                }
                case 86:
                    while (xas.nextAttribute(true))
                    {
                        String value = token.getValue();

                        switch (attributeIndex.indexOf(token.getLocalName()))
                        {
                            case 26:
                                com.kwad.components.ad.feed.widget.s_2.o(OperandNames.calloutTypes, value, 2, shape, 832);
                                break;
                            case 95:
                                break;
                            case 151:
                                VmlBase.setBooleanProperty(shape, 889, value);
                                break;
                            case 231:
                                VmlBase.setLengthProperty(shape, 833, value);
                                break;
                            case 232:
                                com.kwad.components.ad.feed.widget.s_2.o(OperandNames.calloutAngles, value, 0, shape, 834);
                                break;
                            case 233:
                                com.kwad.components.ad.feed.widget.s_2.o(OperandNames.calloutDrops, value, 3, shape, 835);
                                break;
                            case 234:
                                VmlBase.setLengthProperty(shape, 836, value);
                                break;
                            case 235:
                                VmlBase.setLengthProperty(shape, 837, value);
                                break;
                            case 236:
                                VmlBase.setBooleanProperty(shape, 890, value);
                                break;
                            case 237:
                                VmlBase.setBooleanProperty(shape, 891, value);
                                break;
                            case 238:
                                VmlBase.setBooleanProperty(shape, 892, value);
                                break;
                            case 239:
                                VmlBase.setBooleanProperty(shape, 893, value);
                                break;
                            case 240:
                                VmlBase.setBooleanProperty(shape, 894, value);
                                break;
                            case 241:
                                VmlBase.setBooleanProperty(shape, 895, value);
                                break;
                            default:
                                StringUtil2.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.",
                                        token.getLocalName());
                                break;
                        }
                    }
                    break;

                case 87:
                    while (xas.nextAttribute(true))
                    {
                        String value = token.getValue();

                        switch (attributeIndex.indexOf(token.getLocalName()))
                        {
                            case 26:
                            {
                                int zposition;
                                // inline means 0; other values are looked up with 3 as the
                                // fallback. An inline wrap does not overwrite a 4097 already set,
                                // for example by a style attribute.
                                if ("inline".equals(value))
                                    zposition = 0;
                                else
                                    zposition = OperandNames.wrapTypes.lookup(3, value);

                                // An inline wrap does not override a position already set.
                                if (zposition == 0 && shape.properties.containsKey(4097))
                                    break;

                                shape.setProperty(4097, zposition);
                                break;
                            }
                            case 242:
                                com.kwad.components.ad.feed.widget.s_2.o(OperandNames.wrapSides, value, 0, shape, 4098);
                                break;
                            default:
                                break;
                        }
                    }
                    break;

                case 88:
                    shape.setProperty(4099, Boolean.TRUE);
                    break;

                case 89:
                    // Border child elements update the ValueList that the matching border color
                    // attribute may already have stored.
                    readDistances(shape, 4106, xas);
                    break;

                case 90:
                    readDistances(shape, 4107, xas);
                    break;

                case 91:
                    readDistances(shape, 4108, xas);
                    break;

                case 92:
                    readDistances(shape, 4109, xas);
                    break;

                default:
                    // A group imports its child shapes.
                    if (shape.getShapeType() == -1)
                    {
                        // The in-group flag is raised only around the recursive importShape call;
                        // returned children are appended in document order.
                        searchable.setInGroup(true);
                        ShapeNode child = importShape(searchable);
                        if (child != null)
                            shape.appendChild(child);
                        searchable.setInGroup(false);
                        break;
                    }
                    xas.skip();
                    break;
            }
        }

        // A shape without a size takes it from its path.
        OperandPair[] rb = (OperandPair[]) shape.properties.get(325);
        // Only untyped shapes (type 0) with zero width and height and a non-empty path are fitted.
        if (shape.getShapeType() == 0 && ParseUtil.isZero(shape.getWidth()) && ParseUtil.isZero(shape.getHeight())
                && rb != null && rb.length > 0)
        {
            shape.fitToPath();
        }
        // Pending images are flushed here as well as in importShape, so a nested shape's images
        // are flushed before its parent finishes.
        flushImageData(searchable);
    }

    /**
     * Parses value as a Measure and returns its length, or defaultValue when the measure is
     * invalid. When allowEmptyUnit is true, a measure reporting no unit has its unit normalized
     * before the check. In importShapeAttributes, a width of "abc" gives 50.25.
     */
    public static double parseDoubleOrDefault(String value, double defaultValue, boolean allowEmptyUnit)
    {
        Measure measure = new Measure(value);
        if (allowEmptyUnit && (!StringUtil2.isNotEmpty(measure.unit)))
            measure.unit = "";
        return measure.isValid() ? measure.getLength() : defaultValue;
    }

    /**
     * Returns the coordinate at the given index, or the default value when it is missing.
     */
    public static Operand resolvePosition(Measure[] coord, int defaultValue, int position, boolean round)
    {
        // Return the default value if measure is not defined.
        if (coord == null || position > coord.length - 1 || !coord[position].isValid())
            return new Operand(defaultValue, false);

        // The round flag is the raw-twips flag: twips lengths are rounded to int, and point
        // lengths are converted, e.g. 10 pt gives 200 twips.
        if (round)
            return new Operand(ParseUtil.roundToInt(coord[position].getLength()), false);
        else
            return new Operand(ScalingHelper.pointsToTwips(coord[position].getLength()), false);
    }

    /**
     * Imports the shapes of an element and corrects the size of the first shape to the given client size.
     */
    public final ArrayList importShapes(DocumentController loader)
    {
        ParseCursor xaso = loader.getReader();
        ArrayList<ShapeNode> coordinates = new ArrayList<>();

        // Client size in twips, read from the first two attribute positions; 0 means absent and
        // skips the size correction.
        int clientWidthTwips = 0;
        int clientHeightTwips = 0;

        XmlToken token;
        while (true)
        {
            boolean hasNext = xaso.nextAttribute(true);
            token = (XmlToken) xaso.current;
            if (!hasNext)
                break;

            switch (attributeIndex.indexOf(token.getLocalName()))
            {
                case 0:
                    clientWidthTwips = xaso.readInt();
                    break;
                case 1:
                    clientHeightTwips = xaso.readInt();
                    break;
                default:
                    break;
            }
        }
        // After the attributes, the cursor returns to the element so its children can be read by
        // name.
        xaso.moveToElement();
        String elementName = token.getLocalName();
        while (xaso.readChild(0, elementName))
        {
            ShapeNode shape = importShape(loader);
            // A shape returned twice, such as one found again by id in an OLE branch, is kept
            // once.
            if ((shape != null) && (!coordinates.contains(shape)))
                ListUtil.add(coordinates, shape);
        }

        if (coordinates.size() > 0)
        {
            // Only the first shape is corrected.
            ShapeNode theOnlyShape = (ShapeNode) coordinates.get(0);

            if (clientWidthTwips > 0)
            {
                double prevValue = theOnlyShape.getWidth() * 20.0;
                double clientWidth = clientWidthTwips;
                // The width is snapped to the nearest thousandth of the client width. With 10000
                // client twips and width 100.3 pt, 2006 twips is 200.6 thousandths, rounded to
                // 201, giving 2010 twips or 100.5 pt; the 0.2 pt change exceeds 0.1, so it is
                // applied.
                double widthInPoints = MathUtil.round(prevValue / clientWidth * 1000.0) * clientWidth / 1000.0 / 20.0;

                if (Math.abs(widthInPoints - theOnlyShape.getWidth()) > 0.1)
                    theOnlyShape.setWidth(widthInPoints, false);
            }

            if (clientHeightTwips > 0)
            {
                double prevVal = theOnlyShape.getHeight() * 20.0;
                double clientHeight = clientHeightTwips;
                // The height uses the same snapping, and changes of 0.1 pt or less are left alone.
                double heightInPoints = MathUtil.round(prevVal / clientHeight * 1000.0) * clientHeight / 1000.0 / 20.0;

                if (Math.abs(heightInPoints - theOnlyShape.getHeight()) > 0.1)
                    theOnlyShape.setHeight(heightInPoints, false);
            }
        }

        return coordinates;
    }
}
