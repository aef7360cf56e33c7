/*
 * Computes box edges for nested layout layers. buildBox turns an element's style into a LayerState
 * with left, right, top and bottom edge specs, and createEmptyBox makes one with zero edges.
 * computeEdge folds one side's specs across blockStack into a single value, collapsing runs of
 * margins. computeEdges caches all four results until edgesDirty is set again, adjusts the top by
 * the current BlockState's align and indent, and writes the bottom back into that state. toRect
 * packs the cached values and their set flags into a MarginProperty, and the static readers parse
 * single length, padding and border properties, giving 0 for absent entries.
 */
package document;

import app.util.ArrayUtil;
import app.util.Stack2;
import java.util.Iterator;

public final class BoxModel {
    /**
     * Compared with 2 in buildBox's bottom-margin rule for p, pre, listing, xmp and plaintext
     * elements.
     */
    public int mode;
    /**
     * When false, readMarginLength gives 0 for elements with no explicit margin-top or
     * margin-bottom entry.
     */
    public boolean useDefaultMargins;
    /**
     * When true, default margins are scaled by 12.0 instead of the style's font size.
     */
    public boolean fixedFontSize;
    /**
     * Holds LayerState entries; topBlock() casts its top entry and computeEdge iterates all of
     * them.
     */
    public Stack2 blockStack;
    /**
     * Holds BlockState entries; topState() reads the top one and computeEdges writes its
     * bottomMargin.
     */
    public Stack2 stateStack;
    /**
     * Nothing here sets this to true, so code that changes blockStack or stateStack has to set it,
     * or computeEdges keeps returning the stale cached edges below.
     */
    public boolean edgesDirty;
    public EdgeValue leftEdge;
    public EdgeValue rightEdge;
    public EdgeValue topEdge;
    public EdgeValue bottomEdge;

    /**
     * A missing entry gives 0.0, and so does a parsed length within 1e-10 of
     * -1.7976931348623157E308 (-Double.MAX_VALUE).
     */
    public static double readLength(ElementStyle style, String key) {
        StyleProperty entry = style.map.get(key);
        if (entry != null) {
            double value = NumberParser.parseLength(entry.value);
            return ArrayUtil.isNear(value, -1.7976931348623157E308, 1e-10) ? 0.0 : value;
        }
        return 0.0;
    }

    public static double readNonNegativeLength(ElementStyle style, String key) {
        StyleProperty entry = style.map.get(key);
        if (entry == null) return 0.0;
        CssValueList seq = entry.value;
        // Only a single-item value list is parsed; a list with two or more items yields 0.0.
        if (seq.size() != 1) return 0.0;
        double value = NumberParser.parseLengthString(seq.first());
        return ArrayUtil.isNear(value, -1.7976931348623157E308, 1e-10) ? 0.0 : value;
    }

    /**
     * The width is read only when the side's -style entry exists and is not the single keyword
     * none; a style with no -width entry also gives 0.0. Example: side "border-left" checks
     * border-left-style, then border-left-width.
     */
    public static double readBorderWidth(ElementStyle style, String side) {
        String styleKey = side + "-style";
        StyleProperty entry = style.map.get(styleKey);
        if (entry == null) return 0.0;
        if (entry.value.matchesOne(Keywords.NONE)) return 0.0;
        String widthKey = side + "-width";
        StyleProperty widthEntry = style.map.get(widthKey);
        if (widthEntry != null) {
            return NumberParser.parseWidth(widthEntry.value);
        }
        return 0.0;
    }

    /**
     * A property counts as set only when it is present and bit 0 of its map flags is clear.
     */
    public static boolean isPropertySet(ElementStyle style, String key) {
        return style.map.get(key) != null && (style.map.getFlags(key) & 1) == 0;
    }

    public final BlockState topState() {
        return (BlockState) this.stateStack.peek();
    }

    public final LayerState topBlock() {
        return (LayerState) this.blockStack.peek();
    }

    /**
     * Recomputes the four cached edges only when dirty; left and right keep negative sums, while
     * top and bottom are clamped at 0 by computeEdge.
     */
    public final void computeEdges() {
        if (this.edgesDirty) {
            this.leftEdge = computeEdge(0, 0, true);
            this.rightEdge = computeEdge(0, 1, true);
            // A floating top layer with borderTop 2 contributes no top edge at all, and its set
            // flag is false.
            if (topBlock().isFloating && topBlock().borderTop == 2) {
                this.topEdge = EdgeValue.ZERO;
            } else {
                this.topEdge = computeEdge(0, 2, false);
                // Align 1 subtracts the state's indent with a floor of 0 (top 8, indent 12 gives
                // 0); align 2 zeroes the value but keeps the set flag.
                if (topState().align == 1) {
                    double adjusted = Math.max(this.topEdge.value - topState().indent, 0.0);
                    this.topEdge = new EdgeValue(adjusted, this.topEdge.set);
                } else if (topState().align == 2) {
                    this.topEdge = new EdgeValue(0.0, this.topEdge.set);
                }
            }
            if (topBlock().isFloating && topBlock().borderBottom == 2) {
                this.bottomEdge = EdgeValue.ZERO;
            } else {
                this.bottomEdge = computeEdge(0, 3, false);
            }
            // The bottom result is stored on the current BlockState, so each recompute overwrites
            // it.
            topState().bottomMargin = this.bottomEdge.value;
            this.edgesDirty = false;
        }
    }

    /**
     * Each computeEdges call after the first does work only if edgesDirty was set in between;
     * flags map top to startFlag, right to endFlag, bottom to endAlt and left to midFlag.
     */
    public final MarginProperty toRect() {
        computeEdges();
        double top = this.topEdge.value;
        computeEdges();
        double right = this.rightEdge.value;
        computeEdges();
        double bottom = this.bottomEdge.value;
        computeEdges();
        double left = this.leftEdge.value;
        MarginProperty margin = new MarginProperty(top, right, bottom, left);
        computeEdges();
        margin.startFlag = this.topEdge.set;
        computeEdges();
        margin.endFlag = this.rightEdge.set;
        computeEdges();
        margin.endAlt = this.bottomEdge.set;
        computeEdges();
        margin.midFlag = this.leftEdge.set;
        return margin;
    }

    // edge: 0 left, 1 right, 2 top, 3 bottom
    public final EdgeValue computeEdge(int startIndex, int edge, boolean collapsingOnly) {
        // Folds one side's specs over blockStack into an EdgeValue whose set flag is true if any
        // visited spec was set. Top edges start in collapse mode; a mode-2 spec ends the walk and
        // replaces collapse with its own flag.
        boolean collapse = edge == 2;
        int index = -1;
        double positive = 0.0;
        double negative = 0.0;
        double total = 0.0;
        boolean setEdgeFound = false;
        boolean setWasZero = true;
        // Layers before startIndex in the stack's iteration order are skipped.
        Iterator iterator = this.blockStack.iterator();
        while (iterator.hasNext()) {
            LayerState current = (LayerState) iterator.next();
            index++;
            if (index < startIndex) continue;
            EdgeSpec spec;
            switch (edge) {
                case 0:
                    spec = current.leftEdge;
                    break;
                case 1:
                    spec = current.rightEdge;
                    break;
                case 2:
                    spec = current.topEdge;
                    break;
                case 3:
                    spec = current.bottomEdge;
                    break;
                default:
                    spec = LayerState.NONE;
                    break;
            }
            // setWasZero is cleared when a set spec's value fails ArrayUtil.isSet, and re-armed
            // after every flush below.
            if (spec.value.set) {
                if (!ArrayUtil.isSet(spec.value.value)) {
                    setWasZero = false;
                }
                setEdgeFound = true;
            }
            double value = spec.value.value;
            // Within a run only the largest positive and the most negative value survive, as in
            // margin collapsing.
            if (value > 0.0 && value > positive) {
                positive = value;
            } else if (value < 0.0 && value < negative) {
                negative = value;
            }
            if (spec.mode == 2) {
                collapse = spec.flag;
                break;
            }
            // Modes other than 1 and 2 close the run and add its positive plus negative to total.
            // Example: values 10 and 20 at mode 1, then -5 at mode 0, give total 20 + -5 = 15.
            if (spec.mode != 1) {
                setWasZero = true;
                total += positive + negative;
                positive = 0.0;
                negative = 0.0;
            }
        }
        // Only the pending run is dropped, never total; a walk ended by mode 2 leaves its run
        // pending, so a true flag there can discard it.
        if (collapse && setWasZero) {
            positive = 0.0;
            negative = 0.0;
        }
        double result = total + positive + negative;
        // Only callers passing collapsingOnly as false get the floor at 0.
        if (!collapsingOnly && result < 0.0) {
            result = 0.0;
        }
        return new EdgeValue(result, setEdgeFound);
    }

    /**
     * An explicit property is returned as parsed, without font scaling; otherwise the element's
     * default margin is scaled, e.g. a default of 1.0 with fixedFontSize gives 12.0.
     */
    public final double readMarginLength(String propName, HtmlElement tagInfo, ElementStyle source) {
        StyleProperty entry = source.map.get(propName);
        double margin = 0.0;
        if (entry != null) {
            double value = NumberParser.parseLength(entry.value);
            return ArrayUtil.isNear(value, -1.7976931348623157E308, 1e-10) ? 0.0 : value;
        }
        if (this.useDefaultMargins) {
            margin = HeadingSpacing.marginForElement(tagInfo);
        }
        return margin * (this.fixedFontSize ? 12.0 : NumberParser.fontSize(source));
    }

    /**
     * Zero edges on every side; the top and bottom specs still carry the enclosing layer's
     * borderTop and borderBottom, and isBlock is copied from it.
     */
    public final LayerState createEmptyBox(HtmlElement tagInfo) {
        EdgeSpec zeroEdge = EdgeSpec.create(EdgeValue.ZERO, 0, false);
        return new LayerState(zeroEdge, EdgeSpec.create(EdgeValue.ZERO, 0, false), EdgeSpec.create(EdgeValue.ZERO, topBlock().borderTop, false), EdgeSpec.create(EdgeValue.ZERO, topBlock().borderBottom, false), tagInfo.getWidth(), tagInfo.getHeight(), true, topBlock().isBlock, true);
    }

    public final LayerState buildBox(HtmlElement tagInfo, ElementStyle source) {
        double marginLeft = 0.0;
        StyleProperty leftEntry = source.map.get("margin-left");
        if (leftEntry != null) {
            double value = NumberParser.parseLength(leftEntry.value);
            if (!ArrayUtil.isNear(value, -1.7976931348623157E308, 1e-10)) {
                marginLeft = value;
            }
        }
        // Each horizontal edge is margin plus padding plus border width, e.g. margin 4, padding 2
        // and a solid 1-unit border give 7.
        double leftAmount = marginLeft + readNonNegativeLength(source, "padding-left");
        double leftTotal = leftAmount + readBorderWidth(source, "border-left");
        // The set flag ignores borders and needs margin or padding to pass isPropertySet.
        boolean leftSet = isPropertySet(source, "margin-left") || isPropertySet(source, "padding-left");
        EdgeValue left = new EdgeValue(leftTotal, leftSet);
        double marginRight = 0.0;
        StyleProperty rightEntry = source.map.get("margin-right");
        if (rightEntry != null) {
            double value = NumberParser.parseLength(rightEntry.value);
            if (!ArrayUtil.isNear(value, -1.7976931348623157E308, 1e-10)) {
                marginRight = value;
            }
        }
        double rightAmount = marginRight + readNonNegativeLength(source, "padding-right");
        double rightTotal = rightAmount + readBorderWidth(source, "border-right");
        boolean rightSet = isPropertySet(source, "margin-right") || isPropertySet(source, "padding-right");
        EdgeValue right = new EdgeValue(rightTotal, rightSet);
        double marginTop = readMarginLength("margin-top", tagInfo, source);
        // Top and bottom set flags only need the margin property to exist, unlike the
        // isPropertySet test used for left and right.
        boolean topSet = source.map.get("margin-top") != null;
        EdgeValue top = new EdgeValue(marginTop, topSet);
        double marginBottom = readMarginLength("margin-bottom", tagInfo, source);
        boolean bottomSet = source.map.get("margin-bottom") != null;
        EdgeValue bottom = new EdgeValue(marginBottom, bottomSet);
        // A larger topMargin held by the current BlockState replaces this element's own top
        // margin, set flag included.
        if (topState().topMargin != null && topState().topMargin.value > marginTop) {
            top = topState().topMargin;
        }
        // The bottom is marked set with its own value when the parent is a block, margin-bottom is
        // absent and fails ArrayUtil.isSet, and the element is block-level, provided it is not a
        // p-like tag or mode is not 2 or the parent's borderBottom is 2.
        if (topBlock().isBlock && !bottomSet && !ArrayUtil.isSet(marginBottom) && tagInfo.isBlockLevel() && ((!"p".equals(tagInfo.tagName()) && !"pre".equals(tagInfo.tagName()) && !"listing".equals(tagInfo.tagName()) && !"xmp".equals(tagInfo.tagName()) && !"plaintext".equals(tagInfo.tagName())) || this.mode != 2 || topBlock().borderBottom == 2)) {
            bottom = new EdgeValue(marginBottom, true);
        }
        boolean borderTopVisible = false;
        StyleProperty borderTopEntry = source.map.get("border-top-style");
        // Unlike readBorderWidth, the keyword hidden also counts as no border here.
        if (borderTopEntry != null && !borderTopEntry.value.matchesOne(Keywords.NONE) && !borderTopEntry.value.matchesOne(Keywords.HIDDEN)) {
            borderTopVisible = true;
        }
        boolean borderBottomVisible = false;
        StyleProperty borderBottomEntry = source.map.get("border-bottom-style");
        if (borderBottomEntry != null && !borderBottomEntry.value.matchesOne(Keywords.NONE) && !borderBottomEntry.value.matchesOne(Keywords.HIDDEN)) {
            borderBottomVisible = true;
        }
        // The seventh argument is false exactly when a visible bottom border exists.
        LayerState layer = new LayerState(EdgeSpec.create(left, 0, false), EdgeSpec.create(right, 0, false), EdgeSpec.create(top, topBlock().borderTop, false), EdgeSpec.create(bottom, topBlock().borderBottom, false), tagInfo.getWidth(), tagInfo.getHeight(), !borderBottomVisible, topBlock().isBlock, true);
        // A visible border resets this layer's borderTop or borderBottom to 0, which
        // createEmptyBox and buildBox pass on whenever this layer is topBlock().
        if (borderTopVisible) {
            layer.borderTop = 0;
        }
        if (borderBottomVisible) {
            layer.borderBottom = 0;
        }
        return layer;
    }
}
