/*
 * Lays out SVG text into positioned text items using a running pen (currentX, currentY).
 * layoutText walks an element's children: plain text nodes are whitespace-collapsed and handed to
 * addTextRun, tspan children are laid out recursively, and tref and other names add nothing.
 * addTextRun offsets the pen by baseline-shift and dominant-baseline, measures the text with
 * per-glyph font fallback, resolves fill and stroke with opacity, adds a TextItem to the render
 * context, records it in pendingRuns and advances currentX by its width. After the children,
 * text-anchor middle or end moves the runs on the current line left by half or all of the measured
 * extent, and pendingRuns is cleared when a text element finishes.
 */
package document;

import java.util.ArrayList;

import app.util.*;
import engine.GraphicsState;
import util.*;

public final class SvgTextLayout {
    public static final NameIndex KEYWORD_TABLE;
    public RenderContext context;
    public FontProvider fontResolver;
    /**
     * Runs added since the current text element began; layoutText shifts them for anchoring and
     * clears them when a text element ends.
     */
    public ArrayList pendingRuns;
    /**
     * Pen position; addTextRun advances currentX by each run's width, and layoutText resets both
     * to 0 when an element has a transform.
     */
    public float currentX;
    public float currentY;

    static {
        // The switches below refer to entries of this table by index.
        NameIndex table = new NameIndex(new String[]{"", "tref", "tspan", "a", "altGlyph", "textPath", "middle", "central", "mathematical", "hanging", "alphabetic", "ideographic", "text-top", "end", "start"});
        KEYWORD_TABLE = table;
    }

    /**
     * Style bits are combined with OR: 2 italic, 1 bold, 4 underline, 8 line-through, so bold
     * italic underlined text gives 7.
     */
    public static Font buildFont(SvgElement element, double fontSize, FontProvider fonts) {
        String family = element.style.getFontFamily(fonts);
        float size = (float) fontSize;
        int style;
        if (element.style.hasValue("font-style", "italic")) {
            style = 2;
        } else {
            style = 0;
        }
        CssProperty weight = element.style.properties.get("font-weight");
        if (weight != null) {
            CssValueList values = weight.values;
            values.size();
            CssValue first = values.first();
            int type = first.type;
            // A value of type 0 counts as bold only for the bold or bolder keyword; a value of
            // type 3 counts from 600 up, so 600 is bold and 500 is not.
            if (type != 0 ? type == 3 && first.getNumber() >= 600.0d : first.is(CssValue.BOLD) || first.is(CssValue.BOLDER)) {
                style |= 1;
            }
        }
        CssProperty decoration = element.style.properties.get("text-decoration");
        if (decoration != null) {
            CssKeyword underline = CssValue.UNDERLINE;
            CssValueList values = decoration.values;
            if (values.containsAny(underline)) {
                style |= 4;
            }
            if (values.containsAny(CssValue.LINE_THROUGH)) {
                style |= 8;
            }
        }
        return fonts.getFont(family, size, style);
    }

    /**
     * The element's own paint replaces fallback unless the property is absent or none. A non-empty
     * paint with opacity in [0, 1) gets alpha opacity times 255, truncated, so 0.5 gives 127; any
     * other opacity returns the paint unchanged.
     */
    public static BoxBounds resolvePaint(SvgElement element, String name, BoxBounds fallback) {
        BoxBounds paint;
        if (element.style.properties.get(name) != null && !element.style.properties.get(name).values.matchesOne(CssValue.NONE)) {
            paint = element.style.getColor(name);
        } else {
            paint = null;
        }
        if (paint != null) {
            fallback = paint;
        }
        if (!fallback.isEmpty()) {
            double opacity = SvgAttributes.getNumber(element, name.concat("-opacity"));
            if (opacity >= 0.0d && opacity < 1.0d) {
                return new BoxBounds((int) (opacity * 255.0d), fallback);
            }
        }
        return fallback;
    }

    /**
     * Null gives false, and zero or negative x and dx never count. A tspan counts only when its
     * positive x differs from its parent's x or its dx is positive, so a tspan repeating its
     * parent's x is not treated as repositioned.
     */
    public final boolean hasPositionalOffset(SvgElement element) {
        if (element == null) {
            return false;
        }
        var context = this.context;
        float x = SvgAttributes.getLength(context, element, "x", 0.0f);
        float dx = SvgAttributes.getLength(context, element, "dx", 0.0f);
        if ("tspan".equals(element.name)) {
            float parentX = 0.0f;
            if (element.getParent() != null) {
                parentX = SvgAttributes.getLength(context, element.getParent(), "x", 0.0f);
            }
            return x > 0.0f && !ArrayUtil.nearlyEqual(x, parentX, 1.0E-10f) || dx > 0.0f;
        }
        return x > 0.0f || dx > 0.0f;
    }

    public final void layoutText(SvgElement element) {
        var context = this.context;
        // The state pushed here is popped at the end, so the clip and transform set below apply
        // only while this element and its descendants are laid out.
        context.pushState(true);
        String clipPath = element.style.getString("clip-path");
        PathData clip = null;
        if (StringUtil2.isNotEmpty(clipPath)) {
            clip = context.getClipPath(clipPath);
        }
        // clip is assigned even when null, so an element without clip-path gets no clip in this
        // state.
        context.currentState().clip = clip;
        Transform transform = SvgAttributes.getTransform(context, element, "transform", null);
        if (transform != null && !transform.isIdentity()) {
            GraphicsState state = context.currentState();
            state.transform = transform;
        }
        // Any transform, identity included, restarts the pen at the origin, though only a
        // non-identity one is stored in the state.
        if (transform != null) {
            this.currentX = 0.0f;
            this.currentY = 0.0f;
        }
        // A missing x or y keeps the current pen, and dx and dy are then added: x 10 with dx 5
        // puts the pen at 15.
        float x = SvgAttributes.getLength(context, element, "x", this.currentX);
        float y = SvgAttributes.getLength(context, element, "y", this.currentY);
        float dx = SvgAttributes.getLength(context, element, "dx", 0.0f);
        float dy = SvgAttributes.getLength(context, element, "dy", 0.0f);
        this.currentX = x + dx;
        this.currentY = y + dy;
        ArrayList children = element.children;
        int count = children.size();
        int index = 0;
        while (index < count) {
            Object item = children.get(index);
            index++;
            var child = (SvgElement) item;
            switch (KEYWORD_TABLE.indexOf(child.name)) {
                case 0:
                    String text = child.text;
                    var separators = CharClasses.SEPARATORS;
                    // Collapse whitespace runs into single spaces and trim both ends.
                    int scan = 0;
                    // The scan only looks for a first whitespace character: text without any is
                    // used as is, otherwise it is rebuilt once and the loop exits, so "  a \n b "
                    // becomes "a b".
                    while (scan < text.length()) {
                        if (!CharClasses.isWhitespace(text.charAt(scan))) {
                            scan++;
                            continue;
                        }
                        var builder = new StringBuilder(text.length());
                        int pos;
                        for (pos = 0; pos < text.length() && CharClasses.isWhitespace(text.charAt(pos)); pos++) {
                        }
                        boolean pendingSpace = false;
                        for (; pos < text.length(); pos++) {
                            char ch = text.charAt(pos);
                            if (CharClasses.isWhitespace(ch)) {
                                pendingSpace = true;
                            } else {
                                if (pendingSpace) {
                                    builder.append(' ');
                                    pendingSpace = false;
                                }
                                builder.append(ch);
                            }
                        }
                        text = builder.toString();
                        break;
                    }
                    CssProperty fontSizeProperty = child.style.properties.get("font-size");
                    // The size stays 12 when the child has no font-size property.
                    double fontSize = 12.0d;
                    if (fontSizeProperty != null) {
                        fontSize = SvgAttributes.getDouble(context, child, "font-size", 12.0d);
                    }
                    var font = buildFont(child, fontSize, context.fonts);
                    // The run is marked positioned when the parent has its own offset, which stops
                    // the anchoring walk from moving runs laid out before it.
                    addTextRun(child, text, font, hasPositionalOffset(child.getParent()));
                    // A separating space run is added unless nothing follows: under a text parent
                    // the child's own next sibling is checked, otherwise the parent's next
                    // sibling.
                    if (("text".equals(child.getParent().name) ? child.nextSibling : child.getParent().nextSibling) == null) {
                        break;
                    }
                    addTextRun(child, " ", font, false);
                    break;
                case 1:
                    break;
                case 2:
                    layoutText(child);
                    break;
                default:
                    // Other names add nothing to the layout.
                    StringUtil2.format("'{0}' element is not supported.", element.name);
                    break;
            }
        }
        element.getParent();
        SvgElement parent = element.getParent();
        ArrayList runs = this.pendingRuns;
        anchoring:
        {
            // Anchoring needs a parent and is never applied to tref.
            if (parent != null && !"tref".equals(element.name)) {
                if ("text".equals(element.name)) {
                    // A text element with tspan children is not anchored as a whole.
                    int childCount = children.size();
                    for (int i = 0; i < childCount; i++) {
                        if ("tspan".equals(((SvgElement) children.get(i)).name)) {
                            break anchoring;
                        }
                    }
                }
                String anchorValue = element.style.getKeyword("text-anchor");
                // A tspan with no offset of its own that follows a sibling takes its parent's
                // text-anchor instead of its own.
                if ("tspan".equals(element.name) && !hasPositionalOffset(element) && element.getPreviousSibling() != null) {
                    anchorValue = element.getParent().style.getKeyword("text-anchor");
                }
                if (!StringUtil2.isEmpty(anchorValue)) {
                    GraphicsState state = context.currentState();
                    float angle = 0.0f;
                    Transform current = state.transform;
                    if (current != null && !current.isUnrotated()) {
                        float[] elements = new float[6];
                        state.transform.decompose(elements);
                        angle = elements[3];
                    }
                    float absAngle = Math.abs(angle);
                    // At 90 or 270 degrees the extent to shift by is the height; at angles that
                    // are not multiples of 90 a copy of the state is rotated back by the angle
                    // before measuring, so the width is measured along the text.
                    boolean vertical = true;
                    if (!ArrayUtil.nearlyEqual(90.0f, absAngle, 1.0E-10f) && !ArrayUtil.nearlyEqual(270.0f, absAngle, 1.0E-10f)) {
                        vertical = false;
                    }
                    if (!vertical && !ArrayUtil.isZero(absAngle) && !ArrayUtil.nearlyEqual(180.0f, absAngle, 1.0E-10f) && !ArrayUtil.nearlyEqual(360.0f, absAngle, 1.0E-10f)) {
                        state = (GraphicsState) state.copy();
                        state.transform.rotate(-angle);
                    }
                    Bounds bounds = new BoundsCalculator(false, false).measure(state);
                    float shift;
                    if (vertical) {
                        shift = bounds.height;
                    } else {
                        shift = bounds.width;
                    }
                    int anchorIndex = KEYWORD_TABLE.indexOf(anchorValue);
                    if (anchorIndex != 6) {
                        if (anchorIndex != 13) {
                            shift = 0.0f;
                        }
                    } else {
                        shift /= 2.0f;
                    }
                    if (!ArrayUtil.isZero(shift)) {
                        // Move the runs of the last line left by the anchor offset.
                        if (runs.size() != 0) {
                            float lineY = MapPutter.unpackY(((TextRun) androidx.constraintlayout.motion.widget.a_2.d(1, runs)).item.position);
                            // Walks back from the newest run while runs share lineY, subtracting
                            // the shift from each x, and stops after the first positioned run so
                            // runs before it keep their place.
                            for (int i = runs.size() - 1; i >= 0; i--) {
                                TextItem textItem = ((TextRun) runs.get(i)).item;
                                if (!ArrayUtil.nearlyEqual(MapPutter.unpackY(textItem.position), lineY, 1.0E-10f)) {
                                    break;
                                }
                                // x is read from the low 32 bits of the packed position as float
                                // bits, then repacked with y unchanged.
                                textItem.position = MapPutter.pack(Float.intBitsToFloat((int) textItem.position) - shift, MapPutter.unpackY(textItem.position));
                                if (((TextRun) runs.get(i)).positioned) {
                                    break;
                                }
                            }
                        }
                        // The pen moves back by the same shift so following text continues from
                        // the anchored position.
                        this.currentX -= shift;
                    }
                }
            }
        }
        context.popState();
        // Runs survive across tspans and are cleared only when a whole text element finishes, so
        // anchoring for the next text element starts empty.
        if ("text".equals(element.name)) {
            runs.clear();
        }
    }

    /**
     * Builds one TextItem at the pen, shifted vertically by baseline-shift and dominant-baseline,
     * and advances the pen by its measured width; positioned is stored on the run for the
     * anchoring walk in layoutText.
     */
    public final void addTextRun(SvgElement element, String text, Font font, boolean positioned) {
        Font baseFont = font;
        String shiftName = "baseline-shift";
        float b_shift = 0.0f;
        var shift = element.style.properties.get(shiftName);
        var context = this.context;
        double spacing = 0.0d;
        float width = 0.0f;
        float baseline_shift;
        if (shift != null) {
            // Values of type 4 or 3 are read as a number; super and sub come from the font size,
            // half its ascent and its scaled superscript or subscript metric; a percentage of the
            // font size is taken, so 50% at size 12 gives 6.
            if (shift.hasType(4) || shift.hasType(3)) {
                baseline_shift = (float) SvgAttributes.getDouble(context, element, shiftName, 0.0d);
            } else {
                CssValueList values = shift.values;
                if (values.first().is(CssValue.SUPER)) {
                    float offset = font.size - font.getAscent() / 2.0f;
                    FontFace face = font.face;
                    baseline_shift = -(offset - face.scaleMetric(face.superscriptMetric, font.getEmSize()));
                } else if (values.first().is(CssValue.SUB)) {
                    float size = font.size;
                    float offset = font.getAscent() / 2.0f + size;
                    FontFace face = font.face;
                    baseline_shift = offset - face.scaleMetric(face.subscriptMetric, font.getEmSize());
                } else if (shift.hasType(5)) {
                    baseline_shift = (float) element.style.getPercent(shiftName) / 100.0f * font.size;
                } else {
                    baseline_shift = 0.0f;
                }
            }
        } else {
            baseline_shift = 0.0f;
        }
        String baseline = "";
        // dominant-baseline comes from the element, else from a tspan or text parent that sets it,
        // else for a nested element from a text grandparent.
        if (element.style.properties.get("dominant-baseline") != null) {
            baseline = element.style.getKeyword("dominant-baseline");
        } else if (element.getParent() != null && (("tspan".equals(element.getParent().name) || "text".equals(element.getParent().name)) && element.getParent().style.properties.get("dominant-baseline") != null)) {
            baseline = element.getParent().style.getKeyword("dominant-baseline");
        } else if (element.isNested() && element.getParent() != null && element.getParent().getParent() != null && "text".equals(element.getParent().getParent().name)) {
            baseline = element.getParent().getParent().style.getKeyword("dominant-baseline");
        }
        if (StringUtil2.isNotEmpty(baseline)) {
            // Only middle, central, mathematical and hanging move the baseline; alphabetic and any
            // other keyword leave b_shift at 0. The total is subtracted from y: middle at size 12
            // with ascent 10 gives b_shift -(6 - 10) = 4, so y decreases by 4.
            switch (KEYWORD_TABLE.indexOf(baseline)) {
                case 6:
                    b_shift = -((font.size / 2.0f) - font.getAscent());
                    break;
                case 7:
                    b_shift = -((font.getHeight() / 2.0f) - font.getAscent());
                    break;
                case 8:
                    b_shift = -(font.size / 2.0f);
                    break;
                case 9:
                    b_shift = (-font.size) + font.getAscent();
                    break;
            }
            baseline_shift += b_shift;
        }
        long rect = MapPutter.pack(this.currentX, this.currentY - baseline_shift);
        boolean rtl = element.style.hasValue("direction", "rtl");
        GlyphIterator glyphs = new FontRunIterator(font, text);
        // A glyph needing fallback is measured with a font on the fallback face at the same size
        // and style, or with the base font when no face is found; the fallback fonts only affect
        // the width, as the TextItem keeps the original font.
        while (glyphs.next()) {
            Font runFont;
            if (glyphs.needsFallback) {
                String glyph = glyphs.current();
                FontFace face = font.face;
                int codePoint = StringUtil2.codePointAt(0, glyph);
                FontFace fallback = this.fontResolver.findFallback(face, codePoint, true);
                if (fallback != null) {
                    runFont = new Font(font.size, font.style, fallback);
                } else {
                    runFont = baseFont;
                }
            } else {
                runFont = baseFont;
            }
            width += runFont.measure(glyphs.current());
        }
        long extent = app.util.Points.of(width, font.getHeight());
        var fill = resolvePaint(element, "fill", BoxBounds.DEFAULT_FILL);
        var stroke = resolvePaint(element, "stroke", BoxBounds.DEFAULT_STROKE);
        CssProperty letterSpacing = element.style.properties.get("letter-spacing");
        if (letterSpacing != null) {
            CssValue first = letterSpacing.values.first();
            double value;
            // normal means 0, and a negligible value also leaves spacing at 0.
            if (first.is(CssValue.NORMAL)) {
                value = 0.0d;
            } else {
                value = CssUnits.toPoints(first);
            }
            if (!ArrayUtil.isNegligible(value)) {
                spacing = value;
            }
        }
        TextItem textItem = new TextItem(font, fill, stroke, rect, text, extent, (float) spacing, rtl);
        context.add(textItem);
        ArrayList runs = this.pendingRuns;
        var run = new TextRun();
        run.item = textItem;
        run.positioned = positioned;
        ListUtil.add(runs, run);
        // The pen advances by the float in the low 32 bits of extent, so the next run starts right
        // after this one.
        this.currentX += Float.intBitsToFloat((int) extent);
    }
}
