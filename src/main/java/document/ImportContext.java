package document;

import app.util.XmlToken;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

/**
 * The state of an OpenDocument import: the cursor on the XML, the document built and the one
 * the content comes from, the target the styles read are registered with and the lookups over
 * them, and the warnings raised. The static helpers read attributes shared by several elements.
 */
public class ImportContext {
    public ParseCursor cursor;
    public Document document;
    public Document source;
    public ContentTarget target = new ContentTarget();
    public Object scope;
    public Object owner;
    /**
     * Built over the target assigned above; giving target a new value later does not change the
     * target styles searches.
     */
    public Styles styles = new Styles(target);
    /**
     * Starts as the same object as styles, so both search the same target until lookup is given
     * another.
     */
    public Styles lookup = styles;
    public String styleName;
    public Object styleScope;
    public boolean handled;
    public boolean keepParagraphFormat;
    public core.OoxmlFlatOpcPackage opcPackage;
    public final ArrayList<String> warnings = new ArrayList<>();
    private final HashSet<ShapeNode> skippedShapes = new HashSet<>();

    /** Finds the styles registered with a target by name and family. */
    public static final class Styles {
        public final ContentTarget target;

        public Styles(ContentTarget target) {
            this.target = target;
        }

        /** The style of the family with the name; when none has it and useDefault is set, the family's unnamed (default) style. */
        public Object findStyle(String name, String family, Object scope, boolean useDefault) {
            // The first unnamed style of the family, returned only when no name matches and
            // useDefault is set.
            StyleEntry fallback = null;
            for (Object item : target.items) {
                // Objects.equals lets a null family match the styles whose family is null.
                if (item instanceof StyleEntry && Objects.equals(((StyleEntry) item).family, family)) {
                    StyleEntry style = (StyleEntry) item;
                    // A null name matches no named style, so only the default can be returned.
                    if (name != null && name.equals(style.name)) {
                        return style;
                    }
                    // The loop goes on after this, so a later match by name still wins over an
                    // earlier default.
                    if (style.name == null && fallback == null) {
                        fallback = style;
                    }
                }
            }
            return useDefault ? fallback : null;
        }

        public Object find(Object name, String family, Object scope, boolean useDefault) {
            // Any name object is compared by its toString text; null stays null.
            return findStyle(name == null ? null : name.toString(), family, scope, useDefault);
        }
    }

    /** Passes over what is not imported: an attribute needs nothing more, a whole element is skipped. */
    public void skip(int mode, String element, boolean whole) {
        // Without whole, nothing is read and the cursor stays where it is.
        if (whole) {
            cursor.skip();
        }
    }

    public void consume(int mode, String element, boolean whole) {
        skip(mode, element, whole);
    }

    /** Passes over the attributes left on the element, and the element itself when whole is set. */
    public void skipAttributes(int mode, String element, String lastRead, boolean whole) {
        // Each remaining attribute is read and dropped until next(true) returns false.
        while (cursor.next(true)) {
            // attributes left are not imported
        }
        skip(mode, element, whole);
    }

    public void ignoreUnknown(String element, String attribute) {
        warnings.add("Unknown attribute '" + attribute + "' of '" + element + "'.");
    }

    public void reportUnknown(String element, String attribute) {
        // Only records the warning; nothing more is read from the cursor.
        ignoreUnknown(element, attribute);
    }

    public void warnAttribute(String element, String attribute, String value) {
        warnings.add("Value '" + value + "' of '" + attribute + "' in '" + element + "' is not supported.");
    }

    /** Namespace declarations carry nothing to import. */
    public boolean isIgnorable(ParseCursor reader) {
        XmlToken token = (XmlToken) reader.token;
        // The name test also catches xmlns attributes that are reported without the xmlns
        // namespace.
        return "http://www.w3.org/2000/xmlns/".equals(token.getNamespace()) || token.name().startsWith("xmlns");
    }

    /** Reads the attributes all drawing shapes have: the style name and whether the shape is shown (draw:display). */
    public boolean handleNested(ImportContext context, ShapeNode shape, String element) {
        // The cursor and style name belong to the given context, but a hidden shape goes into this
        // context's set, which isSkipped reads.
        XmlToken token = (XmlToken) context.cursor.token;
        switch (token.name()) {
            case "style-name":
                context.styleName = token.value();
                return true;
            case "display":
                // Any other value leaves the shape shown; a shape once marked stays marked.
                if ("none".equals(token.value())) {
                    skippedShapes.add(shape);
                }
                return true;
            // Accepted but not kept.
            case "layer":
                return true;
            default:
                return false;
        }
    }

    /** Whether the shape is not shown, so its content is passed over. */
    public boolean isSkipped(ShapeNode shape) {
        return skippedShapes.contains(shape);
    }

    /** Reads the attributes all table elements have: the style name. */
    public boolean handleCommonAttribute(ParseCursor reader) {
        XmlToken token = (XmlToken) reader.token;
        if ("style-name".equals(token.name())) {
            styleName = token.value();
            return true;
        }
        return false;
    }

    /** A nested group is read into the parent given, or into the group. */
    public static boolean handleChild(ContainerNode group, ContainerNode parent, TileGrid grid, ImportContext context, String element) {
        // Only a g child is read here; false leaves every other child to the caller.
        if (!"g".equals(((XmlToken) context.cursor.token).name())) {
            return false;
        }
        GroupImporter.importGroup(context, parent != null ? parent : group, grid);
        return true;
    }

    /** The shapes a group may hold. */
    public static boolean isGroupChild(String name) {
        switch (name) {
            case "rect": case "line": case "polyline": case "polygon": case "regular-polygon": case "path":
            case "circle": case "ellipse": case "g": case "page-thumbnail": case "frame": case "measure":
            case "caption": case "connector": case "control": case "custom-shape": case "a":
                return true;
            default:
                return false;
        }
    }

    /** The attributes all styles have: the name and the display name. */
    public static boolean importCommon(ParseCursor reader, StyleEntry style) {
        XmlToken token = (XmlToken) reader.token;
        if ("name".equals(token.name())) {
            style.name = token.value();
            return true;
        }
        if ("display-name".equals(token.name())) {
            style.label = token.value();
            return true;
        }
        return false;
    }

    /** Margins (keys 0 all sides, 1 left, 2 right, 3 top, 4 bottom, in points) and the background color (key 5). */
    public static boolean importProperties(ParseCursor reader, Props props) {
        XmlToken token = (XmlToken) reader.token;
        // The index in this list is the key, so the order must not change: margin-top gives 3.
        int key = java.util.Arrays.asList("margin", "margin-left", "margin-right", "margin-top", "margin-bottom",
                "background-color").indexOf(token.name());
        if (key < 0) {
            return false;
        }
        // The cast to Object keeps the conditional from converting one branch's value to the other
        // branch's type.
        props.set(key, key == 5 ? BoxParser.parseColor(token.value()) : (Object) ValueParser.parseValue(token.value()));
        return true;
    }

    /** fo:border and the four side borders; border sets all sides. */
    public static boolean importBorders(ParseCursor reader, CellBorders borders) {
        XmlToken token = (XmlToken) reader.token;
        String name = token.name();
        // && binds before ||: names other than border and border-* fail, and so do
        // border-line-width* and border-model.
        if (!name.equals("border") && !name.startsWith("border-") || name.startsWith("border-line-width") || name.equals("border-model")) {
            return false;
        }
        // With border, the one BorderValue object is shared by all four sides.
        BorderValue border = BorderValue.parse(token.value());
        boolean all = name.equals("border");
        if (all || name.equals("border-top")) borders.top = border;
        if (all || name.equals("border-right")) borders.right = border;
        if (all || name.equals("border-bottom")) borders.bottom = border;
        if (all || name.equals("border-left")) borders.left = border;
        return true;
    }

    /** fo:padding and the four side paddings; padding sets all sides. */
    public static boolean importPaddings(ParseCursor reader, CellPaddings paddings) {
        XmlToken token = (XmlToken) reader.token;
        String name = token.name();
        if (!name.equals("padding") && !name.startsWith("padding-")) {
            return false;
        }
        // With padding, the one LengthValue object is shared by all four sides.
        LengthValue padding = UnitParser.padding(token.value(), null);
        boolean all = name.equals("padding");
        if (all || name.equals("padding-top")) paddings.top = padding;
        if (all || name.equals("padding-right")) paddings.right = padding;
        if (all || name.equals("padding-bottom")) paddings.bottom = padding;
        if (all || name.equals("padding-left")) paddings.left = padding;
        return true;
    }
}
