/*
 * Bundles many unrelated conversion roles into one class: it writes XHTML and ODF text properties,
 * emits control words for font attributes, expands custom date patterns, moves a cursor through a
 * keyed doubly linked list and edits it, collects shape outlines as polygons through path
 * callbacks, normalizes images, lays out text, classifies plain-text lines as list items and loads
 * CHM and MHT input. Each constructor fixes kind and fills the three untyped fields state, context
 * and buffer with the objects of one role. Every instance method casts those fields to the types
 * it expects, so a method works only on an instance built by the matching constructor. Static
 * helpers hold the work that needs no instance state; createOutline, formatPattern and copyCursor
 * build a fresh instance of the right role internally. Methods of one role share state through
 * these fields; for example, the cursor keeps the current item in context and the item before it
 * in buffer.
 */
package document;

import app.util.ArcSegment;
import app.util.ArrayUtil;
import app.util.ArrayUtil2;
import app.util.BinaryReader;
import app.util.BitmapHeader;
import app.util.Bounds;
import app.util.BoxBounds;
import app.util.ByteSource;
import app.util.ByteSource2;
import bytes.ByteUtil;
import app.util.Calendar;
import app.util.ColorIndex;
import app.util.ComparisonContext;
import app.util.CultureInfo;
import app.util.Cultures;
import app.util.DateTimeFormat;
import app.util.DateValue;
import app.util.DefaultPathBuilder;
import app.util.Drawing;
import util.ElementContainer;
import app.util.EllipseSegment;
import app.util.FillStyle;
import app.util.FontProvider;
import app.util.GroupElement;
import app.util.HebrewCalendar;
import app.util.HijriCalendar;
import app.util.Ids;
import app.util.ImageCodec;
import document.ImageFormats;
import app.util.ImageSource;
import app.util.IntPair;
import app.util.IntList;
import app.util.LineEquation;
import app.util.LineReader;
import app.util.RangeSink;
import app.util.ListUtil;
import app.util.LongList;
import app.util.Transform;
import app.util.MetafileReader;
import app.util.MetafileState;
import app.util.Numbers;
import app.util.ObjectTable;
import app.util.OffsetParams;
import app.util.PageSetup;
import app.util.PathBuilder;
import app.util.PathGeometry;
import app.util.PathShape;
import util.PathUtil;
import app.util.PathVisitor;
import app.util.PlaceholderElement;
import app.util.PointList;
import app.util.PointSink;
import app.util.PointUtil;
import app.util.RawWriter;
import app.util.Rect;
import app.util.ReplacementFallback;
import app.util.SolidFill;
import app.util.Stack2;
import app.util.StringUtil;
import app.util.StringUtil2;
import app.util.StrokeStyle;
import app.util.TextLabel;
import app.util.TextSource;
import app.util.Toolkit;
import app.view.ShapeWrapper;
import app.util.TextUtil;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

public class HtmlWriter
        implements ShapeVisitor, PathVisitor, DocumentHandler {
    /**
     * Records which constructor built the instance: the int constructors take it from the caller,
     * and the others fix it to 1, 12, 14, 20, 22, 23 or 27. getOutput, skipChildren and load
     * switch on it, and the (boolean, int) constructor skips its colour-table setup when it is 20.
     */
    public final int kind;
    /**
     * Role-dependent first slot: the ItemList for the list cursor, the DateValue for date
     * formatting, the HtmlSaveOptions for XHTML output, the StyleWriter or RtfContext for property
     * writers, the corner index list while outlines are collected, and the source stream or load
     * options for load. Each method casts it to the type its role puts here.
     */
    public Object state;
    /**
     * Role-dependent second slot: the current ListItem for the cursor, the XmlWriter for XHTML
     * output, the DateFormatProvider for date formatting, the Polygon being built during outline
     * collection, the ImageSource for image handling, or a collected list such as indent frames,
     * pending nodes or colours.
     */
    public Object context;
    /**
     * Role-dependent third slot: the item before the current one for the cursor, the open-element
     * or indent-frame stack, the StringBuilder that receives formatted date text, the
     * TextProperties being filled, the OutlineResult that gathers polygons, or the RtfWriter that
     * receives control words.
     */
    public Object buffer;

    /**
     * Leaves state, context and buffer null, so the caller must fill the fields its role needs
     * before any method uses them; createOutline, for one, sets buffer to an OutlineResult right
     * after it builds a kind-13 instance.
     */
    public HtmlWriter(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a frame collected by collectIndents back into its element's inline style. The indent
     * to cancel is the side's offset minus its parent's offset; when that is zero, the element is
     * left untouched. Otherwise the margin becomes margin minus that indent. Example: an offset of
     * -20 under a parent offset of -5 gives -15, so a margin of 10 becomes 25.
     */
    public static void applyIndent(IndentInfo data, boolean isLeft) {
        IndentSide state = isLeft ? data.left : data.right;
        double totalIndent = state.offset;
        IndentSide parentState = state.parent;
        if (parentState != null) {
            totalIndent -= parentState.offset;
        }
        if (ArrayUtil.isZero(totalIndent)) {
            return;
        }
        String property = isLeft ? "margin-left" : "margin-right";
        // Parses the element's current inline style so that the one margin property can be
        // replaced while the other declarations are kept.
        CssDeclarations styles = new CssDeclarations(data.element.getStyle());
        styles.remove(property);
        double valUnscaled = state.margin - totalIndent;
        // A value equal to the stylesheet margin, within 1e-10, needs no inline declaration. The
        // property was still removed above, so the element then falls back to its stylesheet
        // value.
        if (!ArrayUtil.areClose(valUnscaled, state.baseMargin, 1.0E-10d)) {
            styles.add(new PropertyDeclaration(property, new CssValue(new CssNumber(valUnscaled, 4))));
        }
        HtmlElement element = data.element;
        AttributeCollection attrs = element.attributes;
        // The old style attribute is removed before the rebuilt one is added, so the element ends
        // with a single style attribute.
        attrs.remove("style");
        attrs.add(new StyleAttribute(styles.toCssText()));
    }

    /**
     * True unless the layout has exactly one line and that line starts at the given position. The
     * size test runs first, so an empty line list returns true without reading a line.
     */
    public static boolean hasOtherLayout(LayoutResult oz, int layout) {
        return oz.lines.size() != 1 || ((LayoutLine) oz.lines.get(0)).getStart() != layout;
    }

    /**
     * Returns null for null input. The unwrapped bytes keep their encoding when
     * ImageCodec.getFormat reports code 2, 3, 4, 5, 6 or 44, and they are rotated only when
     * needsRotation asks for it. Any other code is re-encoded through ImageCodec.toPng.
     */
    public static byte[] normalizeImage(byte[] img) {
        if (img == null) {
            return null;
        }
        byte[] img2 = StringUtil.unwrap(img);
        int imgCode = ImageCodec.getFormat(img2);
        if (imgCode != 2 && imgCode != 3 && imgCode != 4 && imgCode != 5 && imgCode != 6 && imgCode != 44) {
            // The source that wraps the bytes is closed in the finally block even when the
            // conversion throws.
            ByteSource ol = new ByteSource(img2, true);
            try {
                return ImageCodec.toPng(ol);
            } finally {
                ol.close();
            }
        }
        // The orientation is read from a second source over the same unwrapped bytes, so the
        // rotation check and the read do not share a stream position.
        return ImageCodec.needsRotation(img2)
                ? ImageCodec.rotate(img2, ImageCodec.readOrientation(new ByteSource(img2, true)))
                : img2;
    }

    /**
     * Counts how many times the character at start repeats from there, capped at max. The result
     * is at least 1, and start must be a valid index because charAt is read before the loop.
     * Example: pattern "yyyyy" with start 0 and max 4 gives 4, and "yMd" with start 0 gives 1.
     */
    public static int countRepeats(int start, int max, String pattern) {
        char ch = pattern.charAt(start);
        int count = 1;
        int pos = start + 1;
        for (; count < max && pos < pattern.length() && pattern.charAt(pos) == ch; count++, pos++) {}
        return count;
    }

    public static OutlineResult createOutline(PathShape shape) {
        // The collector acts as a path visitor: beginFigure starts a polygon and a corner list,
        // visitLines and visitBezier append points, and endFigure cleans each polygon and adds it
        // to the OutlineResult held in buffer.
        HtmlWriter collector = new HtmlWriter(13);
        collector.buffer = new OutlineResult((byte) 0, 8);
        StrokeStyle stroke = shape.stroke;
        PathShape outline;
        if (stroke == null) {
            outline = shape;
        } else {
            // A stroked shape is replaced by a copy whose stroke is a new black one of width 1.
            // The original stroke's width is still read from shape below.
            outline = Shapes.copy(shape, false, false);
            (outline.stroke = new StrokeStyle(BoxBounds.BLACK)).width = 1.0F;
            // The shape counts as filled when it has a fill or any closed figure; this decides
            // below whether the stroke is turned into a ring.
            boolean filled = shape.fill != null || shape.geometry.hasClosedFigures();
            float width = shape.stroke.width;
            float originalWidth = width;
            // A zero-width stroke is widened to 0.75 for the inner offset, while originalWidth
            // keeps the zero for the tests that follow.
            if (originalWidth == 0.0F) {
                width = 0.75F;
            }
            // A filled shape with a zero-width stroke keeps the copy as its outline; every other
            // stroked shape is offset inward by half the stroke width. Example: width 2 gives an
            // inner offset of -1.
            if (!filled || originalWidth != 0.0F) {
                float innerOffset = -width * 0.5F;
                PathShape inner = new Toolkit(0, false).offset(outline, new OffsetParams(1.0F, innerOffset));
                if (!filled) {
                    // An unfilled stroke becomes a ring: the outer offset path reversed and joined to the inner one.
                    float outerOffset = shape.stroke.width * 0.5F;
                    PathShape outer = new Toolkit(0, false).offset(outline, new OffsetParams(1.0F, outerOffset));
                    // Reversal works at two levels: the figure order is walked backwards here, and
                    // the reverser reverses each figure's segments into a fresh PointList that
                    // keeps the figure's closed flag.
                    FigureReverser reverser = new FigureReverser(2, false);
                    PathGeometry outerGeometry = outer.geometry;
                    PathGeometry reversed;
                    // An outer path with no figures is copied unchanged, since there is nothing to
                    // reverse.
                    if (outerGeometry.figures.size() == 0) {
                        reversed = outerGeometry.copy();
                    } else {
                        reversed = new PathGeometry(0);
                        ArrayList figures = outerGeometry.figures;
                        for (int j = figures.size() - 1; j >= 0; j--) {
                            PointList figure = (PointList) figures.get(j);
                            PointList copy = new PointList(0);
                            reverser.result = copy;
                            copy.closed = figure.closed;
                            figure.accept(reverser);
                            ListUtil.add(reversed.figures, (PointList) reverser.result);
                        }
                    }
                    PathShape ring = outer.withGeometry(reversed);
                    // Merges the reversed outer path into the inner one. Every figure but the last
                    // is appended to the inner figures, and the last figure's segments are
                    // inserted, in order, at the front of the inner path's first figure. The inner
                    // path must have at least one figure, or get(0) throws.
                    for (int j = 0; j < ring.geometry.figures.size(); j++) {
                        ArrayList figures = ring.geometry.figures;
                        int last = figures.size() - 1;
                        PathGeometry innerGeometry = inner.geometry;
                        if (j == last) {
                            PointList figure = (PointList) figures.get(j);
                            PointList first = (PointList) innerGeometry.figures.get(0);
                            for (int k = 0; k < figure.segments.size(); k++) {
                                first.segments.add(k, figure.segments.get(k));
                            }
                        } else {
                            ListUtil.add(innerGeometry.figures, figures.get(j));
                        }
                    }
                }
                // From here on, the inner offset path stands for the whole outline; when the
                // stroke was unfilled, it now also carries the ring.
                outline = inner;
            }
        }
        // Nothing is drawn when neither the stroke nor the fill has a visible colour.
        boolean invisible = true;
        // A stroke or fill that is not a SolidFill counts as visible whatever its colours; only a
        // solid colour with alpha 0 counts as invisible.
        StrokeStyle outlineStroke = outline.stroke;
        if (outlineStroke != null) {
            FillStyle strokeFill = outlineStroke.fill;
            if (strokeFill != null) {
                SolidFill solid = strokeFill instanceof SolidFill ? (SolidFill) strokeFill : null;
                if (solid == null || solid.color.getAlpha() != 0) {
                    invisible = false;
                }
            }
        }
        if (invisible) {
            FillStyle fill = outline.fill;
            if (fill != null) {
                SolidFill solid = fill instanceof SolidFill ? (SolidFill) fill : null;
                if (solid == null || solid.color.getAlpha() != 0) {
                    invisible = false;
                }
            }
        }
        if (invisible) {
            // An invisible outline yields a result holding one empty Polygon, and no geometry is
            // visited.
            return new OutlineResult(new Polygon());
        }
        // Visiting the geometry drives beginFigure, visitLines, visitBezier and endFigure on the
        // collector, and each endFigure adds one polygon to its OutlineResult.
        outline.geometry.accept(collector);
        Transform transform = shape.transform;
        // The shape's transform is applied to the collected polygons afterwards, so the offsets
        // and corner tests above work in untransformed coordinates.
        if (transform != null) {
            ArrayList polygons = ((OutlineResult) collector.buffer).polygons;
            int size = polygons.size();
            for (int j = 0; j < size; j++) {
                ((Polygon) polygons.get(j)).transform(transform);
            }
        }
        OutlineResult result = (OutlineResult) collector.buffer;
        // Each polygon is finished only after the transform has been applied, so finish sees the
        // final coordinates.
        for (int j = 0; j < result.polygons.size(); j++) {
            ((Polygon) result.polygons.get(j)).finish();
        }
        return (OutlineResult) collector.buffer;
    }

    /**
     * Reads an .ico directory and returns the image at index i. PNG data is returned as stored;
     * anything else is decoded as a bitmap using the directory's dimensions. Throws
     * IllegalArgumentException for an index outside 0 to count-1, and IllegalStateException for an
     * image size that does not fit a non-negative int.
     */
    public static byte[] extractIcoImage(int i, ByteSource source) {
        BinaryReader rdr = new BinaryReader(source, 1);
        ByteSource2 src = rdr.stream;
        // The first two 16-bit header fields are skipped; the third is the image count, read
        // unsigned.
        rdr.readInt16();
        rdr.readInt16();
        int imageCount = rdr.readInt16() & 0xffff;
        if (i < 0 || i >= imageCount) {
            throw new IllegalArgumentException("Couldn't extract image with index " + i
                    + " from .ico file, because it contains only " + imageCount + " image(s).");
        }
        for (int index = 0; index < imageCount; index++) {
            // Each directory entry starts with two unsigned bytes, where 0 is read as 256. num
            // takes the first and nk the second, and both later replace the bitmap header's width
            // and height.
            int num = rdr.readByte() & 0xff;
            int nk = 256;
            if (num == 0) {
                num = 256;
            }
            int rawHeight = rdr.readByte() & 0xff;
            if (rawHeight != 0) {
                nk = rawHeight;
            }
            // The rest of each entry is skipped except two unsigned 32-bit values, the image's
            // byte size and its file offset. They are read for every entry so that the reader
            // stays aligned on the next one.
            rdr.readByte();
            rdr.readByte();
            rdr.readInt16();
            rdr.readInt16();
            // A size above Integer.MAX_VALUE wraps to a negative int here and is rejected below
            // instead of being used as a length.
            int imageSize = (int) (rdr.readInt32() & 0xffffffffL);
            long offset = rdr.readInt32() & 0xffffffffL;
            if (index == i) {
                if (imageSize < 0) {
                    throw new IllegalStateException("Couldn't extract BMP/PNG image from .ico file.");
                }
                long oldOffset = source.getPosition();
                source.seek(offset);
                // readBlock may return fewer bytes than imageSize when the source ends early.
                byte[] imgData = readBlock(src, imageSize);
                if (imageCount > 1 && oldOffset != offset) {
                    source.seek(offset);
                } else {
                    source.seek(oldOffset);
                }
                // The copied bytes are probed for PNG through their own source, which is closed
                // even if the probe throws.
                ByteSource probe = new ByteSource(imgData, true);
                boolean isPng;
                try {
                    isPng = ImageCodec.isPng(probe);
                } finally {
                    probe.close();
                }
                if (isPng) {
                    return imgData;
                }
                // For a bitmap, offset2 marks where its header starts, so the byte count handed to
                // decodeBitmap is imageSize minus the header and palette bytes read since then.
                long offset2 = src.getPosition();
                BitmapHeader uyt = BitmapHeader.read(rdr);
                uyt.width = num;
                uyt.height = nk;
                return ImageCodec.decodeBitmap(uyt, ImageCodec.readPalette(rdr, uyt, imageSize, offset2), rdr,
                        imageSize - (int) (src.getPosition() - offset2));
            }
        }
        throw new IllegalStateException("Couldn't extract BMP/PNG image from .ico file.");
    }

    /**
     * Copies up to size bytes in 4096-byte chunks and stops early when a read returns 0 or less,
     * so the array can be shorter than size; a size of 0 or less gives an empty array. The
     * output's initial capacity is capped at 4096, so a large declared size is not allocated up
     * front.
     */
    private static byte[] readBlock(ByteSource2 src, int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, 4096));
        byte[] chunk = new byte[4096];
        int remaining = size;
        while (remaining > 0) {
            int read = src.read(chunk, 0, Math.min(remaining, chunk.length));
            if (read <= 0) {
                break;
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    /**
     * Restores the key order after an insert reused a key. Walking forward, while the next item
     * has the same key and the same sub-key, that item's sub-key is raised by one; the walk stops
     * at the first gap. Example: after (5,1) is inserted behind (5,0) and ahead of (5,1),(5,2),
     * the old items become (5,2) and (5,3).
     */
    public static void renumberFrom(ListItem obj) {
        ListItem current = obj;
        while (true) {
            if (current.getNext() == null || current.getKey() != current.getNext().getKey()) {
                return;
            }
            if (current.getSubKey() != current.getNext().getSubKey()) {
                return;
            }
            current.getNext().setSubKey(current.getNext().getSubKey() + 1);
            current = current.getNext();
        }
    }

    /**
     * Maps the lowest finite double, -Double.MAX_VALUE, returned by getLength to 0, so it is not
     * added into margins or indents; every other value passes through.
     */
    public static double getStyleDouble(ComputedStyle style, String name) {
        double d = style.getLength(name);
        if (d == -1.7976931348623157E308d) {
            return 0.0d;
        }
        return d;
    }

    /**
     * Returns the width that text may wrap in. When the node width equals the container's content
     * width, the result is that width less the list indent or the paragraph's total indent;
     * example: 1000 less 100 gives 900. A different node width caps the result at nodeWidth, so a
     * node width of 800 there gives min(900, 800) = 800.
     */
    public static int computeWrapWidth(TextBlock currentNode, int nodeWidth) {
        int width = currentNode.getContainer().getContentWidth();
        int available = width - (currentNode.hasList() ? ListLayout.getIndent(currentNode) : ((ParagraphFormat) currentNode.format).getTotalIndent());
        if (nodeWidth != width) {
            // In a right-to-left flow, the starting value is the node width itself instead of the
            // indented content width.
            if (currentNode.getFlow().isRightToLeft()) {
                available = nodeWidth;
            }
            // For a list paragraph, the value is recomputed from the container's full width:
            // computeOffset gets the space outside the node as pos and the list indent as width,
            // and what it returns is subtracted from the full width.
            if (currentNode.hasList()) {
                int offset = currentNode.getContainer().getListIndent();
                int used = computeOffset(currentNode.getContainer().getWidth() - nodeWidth, offset, currentNode);
                available = currentNode.getContainer().getWidth() - used;
            }
            return Math.min(available, nodeWidth);
        }
        return available;
    }

    /**
     * Computes the horizontal start of a paragraph's text from its left indent and first-line
     * indent. A negative first-line indent is a hanging indent, and its size is added back.
     * Example without a bullet, left to right: pos 200, width 100, left indent 360 and first-line
     * -180 give 100 + 360 + 180 = 640, and max(200, 640) = 640.
     */
    public static int computeOffset(int pos, int width, TextBlock parent) {
        int leftIndent = ((ParagraphFormat) parent.format).getLeftIndent();
        int firstLine = ((ParagraphFormat) parent.format).getFirstLineIndent();
        int hanging = -firstLine;
        boolean nonNegative = firstLine >= 0;
        boolean rtl = parent.getFlow().isRightToLeft();
        boolean paragraphRtl = ((TextDirection) ((ParagraphFormat) parent.format).direction).isRightToLeft();
        // In a right-to-left flow the width argument is discarded and pos becomes the base.
        if (rtl) {
            width = pos;
        }
        if (parent.hasBullet()) {
            if (rtl) {
                if (paragraphRtl) {
                    width += leftIndent;
                }
            } else if (!nonNegative && !parent.getFlow().isVertical()) {
                width = pos + leftIndent;
            } else {
                width = Math.max(pos, width + leftIndent);
            }
            return nonNegative ? width + firstLine : width;
        }
        // Right to left without a bullet, pos is returned unchanged unless the paragraph itself is
        // right to left. In that case the left indent is added, plus the hanging amount for a
        // hanging first line.
        if (rtl) {
            if (paragraphRtl) {
                width += leftIndent;
                if (!nonNegative) {
                    width += hanging;
                }
            }
            return width;
        }
        int shifted = width + leftIndent;
        return Math.max(pos, !nonNegative ? shifted + hanging : shifted);
    }

    /**
     * Expands a custom date pattern against value and appends the result to the StringBuilder of a
     * date-format instance. calendarType 0, 3 and 4 use the Gregorian provider, 1 the Hijri one
     * and 2 the Hebrew one; any other value throws IllegalArgumentException. Single quotes toggle
     * literal mode and are not copied. Each branch sets step to the number of pattern characters
     * it consumed.
     */
    public static String formatPattern(int flags, int calendarType, DateValue value, String format) {
        DateFormatProvider custom;
        if (calendarType != 0) {
            if (calendarType == 1) {
                custom = new HijriDateFormat(new HijriCalendar());
            } else if (calendarType == 2) {
                custom = new HebrewDateFormat(new HebrewCalendar());
            } else if (calendarType != 3 && calendarType != 4) {
                throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: calendarType");
            } else {
                custom = new GregorianDateFormat();
            }
        } else {
            custom = new GregorianDateFormat();
        }
        // When StringUtil.hasFlag(flags, 17) holds, an EastAsianDateFormatter (a subclass, as the
        // assignment shows) is used with a Gregorian provider whatever calendarType was. Otherwise
        // a plain kind-1 instance uses the provider chosen above; an invalid calendarType has
        // already thrown in either case.
        HtmlWriter wd = StringUtil.hasFlag(flags, 17) ? new EastAsianDateFormatter(value, new GregorianDateFormat()) : new HtmlWriter(value, custom);
        StringBuilder sb = (StringBuilder) wd.buffer;
        // The builder comes from the formatter's buffer and is cleared first, so the result holds
        // only this pattern's output.
        sb.setLength(0);
        boolean quoted = false;
        int step;
        for (int i = 0; i < format.length(); i += step) {
            char ch = format.charAt(i);
            step = 1;
            if (ch == '\'') {
                quoted = !quoted;
                continue;
            }
            if (quoted) {
                sb.append(ch);
                continue;
            }
            // The rest of the pattern is upper-cased so that the AM/PM codes below match in any
            // letter case; appendAmPm tests only prefixes.
            String skipped = format.substring(i).toUpperCase();
            // Codes from the first list write the DateValue's own tt marker, and codes from the
            // second list write the getChineseAmPm marker. A positive step is the length of the
            // matched code. Example: at the A of "h AM/PM", step 5 consumes the whole code.
            step = wd.appendAmPm(skipped, new String[]{"AM/PM", "PM/AM", "A/P", "P/A", "TT"}, false);
            if (step <= 0) {
                step = wd.appendAmPm(skipped, new String[]{"JAM/JPM", "JPM/JAM", "AMPM", "PMAM"}, true);
            }
            if (step > 0) {
                continue;
            }
            step = 1;
            // state holds the DateValue set by the date constructor; the single-character cases
            // read its parts directly.
            DateValue calendar = (DateValue) wd.state;
            switch (ch) {
                case 'A':
                    ListUtil.append(sb, StringUtil.toChineseNumber(calendar.getPart(3)));
                    break;
                // Date letters consume a run of up to four through appendDatePart, which also
                // writes the text; Y and D are lower-cased there before formatting.
                case 'M':
                case 'Y':
                case 'y':
                case 'd':
                case 'D':
                    step = wd.appendDatePart(i, 4, format);
                    break;
                case 'O':
                    ListUtil.append(sb, StringUtil.toChineseNumber(calendar.getPart(2)));
                    break;
                case 'W':
                    ListUtil.append(sb, wd.getChineseDayOfWeek());
                    break;
                // In this class formatAmMarker repeats 'a', so a run of one to three is copied
                // unchanged.
                case 'a':
                    step = countRepeats(i, 3, format);
                    sb.append(wd.formatAmMarker(step));
                    break;
                // formatWeekNumber returns the literal "w" here, consuming one character.
                case 'w':
                    sb.append(wd.formatWeekNumber());
                    break;
                // A single R writes the 24-hour hour through toChineseNumber. RR first writes one
                // of two fixed markers, chosen by whether the hour is before 12, then the 12-hour
                // hour as digits, with 0 shown as 12. Example: hour 0 with RR gives the before-12
                // marker, then "12".
                case 'R': {
                    step = countRepeats(i, 2, format);
                    if (step > 1) {
                        sb.append(((DateValue) wd.state).getHour() < 12 ? "\u4e0a\u5348" : "\u4e0b\u5348");
                    }
                    int hour = calendar.getHour();
                    String text;
                    if (step == 1) {
                        text = StringUtil.toChineseNumber(hour);
                    } else {
                        int number = hour % 12;
                        text = Integer.toString(number != 0 ? number : 12);
                    }
                    ListUtil.append(sb, text);
                    break;
                }
                // Time letters consume a run of up to two through appendDatePart; S is lower-cased
                // there before formatting.
                case 'S':
                case 'h':
                case 'm':
                case 's':
                case 'H':
                    step = wd.appendDatePart(i, 2, format);
                    break;
                // A run of up to two e letters writes the day from formatDay, zero-padded to two
                // digits for ee.
                case 'e':
                    step = countRepeats(i, 2, format);
                    ListUtil.append(sb, wd.formatDay(step, i, format));
                    break;
                // A run of one to three g letters selects the era's third, second or first field.
                // G below shifts the same lookup by one, so G gives the second field and GG the
                // first.
                case 'g':
                    step = countRepeats(i, 3, format);
                    ListUtil.append(sb, wd.formatEra(step));
                    break;
                case 'n':
                    step = countRepeats(i, 2, format);
                    ListUtil.append(sb, EastAsianDateFormatter.formatNumericPart(step, i, calendar, format));
                    break;
                // r writes the hour on a 12-hour clock through toChineseNumber, with 0 and 12 both
                // shown as 12; rr puts the same before/after-12 marker as RR in front. Example:
                // hour 13 gives 1.
                case 'r': {
                    step = countRepeats(i, 2, format);
                    if (step > 1) {
                        sb.append(((DateValue) wd.state).getHour() < 12 ? "\u4e0a\u5348" : "\u4e0b\u5348");
                    }
                    int hour = calendar.getHour() % 12;
                    ListUtil.append(sb, StringUtil.toChineseNumber(hour != 0 ? hour : 12));
                    break;
                }
                // C writes ticks / 10000000 mod 60 through toChineseNumber and consumes one
                // character.
                case 'C':
                    ListUtil.append(sb, StringUtil.toChineseNumber((int) (calendar.getTicks() / 10000000L % 60L)));
                    break;
                // The run of E letters is capped at getYearDigits, which is 4 in this class;
                // formatYear ignores the run length and writes four digits of part 0.
                case 'E':
                    step = countRepeats(i, wd.getYearDigits(), format);
                    ListUtil.append(sb, wd.formatYear(step));
                    break;
                case 'G':
                    step = countRepeats(i, 2, format);
                    ListUtil.append(sb, wd.formatEra(step + 1));
                    break;
                case 'I':
                    ListUtil.append(sb, StringUtil.toChineseNumber(calendar.getMinute()));
                    break;
                // Any other character is copied through literally.
                default:
                    sb.append(ch);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * The shape, path and document callbacks with empty bodies do nothing whatever the kind, so
     * visiting a table, picture, arc or ellipse leaves the instance's fields untouched.
     */
    @Override
    public void visitTable(TableShape table) {
    }

    /**
     * Turns an adjust reference into text. Codes 1 and 2 name an edge; 3 gives the centre of the
     * anchor along the axis; 4 looks value.second up in the int array held in context; 5 formats
     * it through the template "${0}"; any other code prints value.second. Example for code 3: left
     * 100 and width 51 give 100 + 25 = 125, since the half is integer-divided.
     */
    public String formatAdjustValue(ShapeNode shape, IntPair value, boolean horizontal) {
        switch (value.first) {
            case 1:
                return horizontal ? "left" : "top";
            case 2:
                return horizontal ? "right" : "bottom";
            case 3: {
                int start;
                int half;
                if (horizontal) {
                    start = shape.getAnchor().getLeft();
                    half = shape.getAnchor().getWidth() / 2;
                } else {
                    start = shape.getAnchor().getTop();
                    half = shape.getAnchor().getHeight() / 2;
                }
                return Integer.toString(half + start);
            }
            case 4:
                return Integer.toString(((int[]) this.context)[value.second]);
            case 5:
                return StringUtil2.format("${0}", Integer.toString(value.second));
            default:
                return Integer.toString(value.second);
        }
    }

    /**
     * Each call returns a new DefaultPathBuilder, so no builder state is shared between paths.
     */
    @Override
    public PathBuilder createPathBuilder() {
        return new DefaultPathBuilder(0);
    }

    /**
     * A reference value is an index into the int array held in context. X values are
     * integer-divided by 65536, truncating toward zero; other values are multiplied by the
     * StyleWriter scale held in buffer and truncated to int. Example: 131072 as X gives 2, and 100
     * with scale 0.5 gives 50.
     */
    public String formatCoordinate(CoordinateValue p0_2, boolean isX) {
        boolean a = p0_2.isReference;
        int valSource = p0_2.value;
        int val = a ? ((int[]) this.context)[valSource] : valSource;
        int num2 = isX ? val / 65536 : (int) (((StyleWriter) this.buffer).scale * val);
        return Integer.toString(num2);
    }

    @Override
    public void endShape() {
    }

    /**
     * Collects into a fresh TextProperties and writes the style:text-properties element only when
     * at least one property was counted.
     */
    public void writeTextProperties(RunAttributes list, DocumentNode shape, boolean containsCharStyle) {
        collectTextProperties(list, shape, containsCharStyle);
        if (((TextProperties) this.buffer).count > 0) {
            writeTextPropertiesElement(containsCharStyle);
        }
    }

    /**
     * The list is empty exactly when its first link is null; the cursor methods check this before
     * they touch any item.
     */
    public boolean isListEmpty() {
        return (ListItem) ((ItemList) this.state).first == null;
    }

    /**
     * Walks an HTML element tree depth-first and records, for each block that owns an indent
     * frame, the most negative indent reached on each side, which applyIndent later uses to shift
     * margins. leftIndent and rightIndent carry the margins and paddings accumulated from
     * ancestors, and firstIndent carries the parent's text-indent. Styles are resolved by pushing
     * each element on the StyleResolver held in state and popping it after its children.
     */
    public void collectIndents(HtmlElement unit, double leftIndent, double rightIndent, double firstIndent, boolean allowListItem) {
        if ("head".equals(unit.tagName)) {
            return;
        }
        StyleResolver wss = (StyleResolver) this.state;
        wss.push(unit, null);
        int unitType = unit.nodeType;
        ArrayList children = unit.children;
        if (unitType == 2) {
            // A block that holds exactly one paragraph, optionally surrounded by text nodes, counts as a list item.
            Iterator it_0 = children.iterator();
            boolean noParagraph = true;
            boolean textAllowed = true;
            boolean singleParagraph = true;
            while (it_0.hasNext()) {
                HtmlNode node = (HtmlNode) it_0.next();
                HtmlElement child = node instanceof HtmlElement ? (HtmlElement) node : null;
                if (child == null) {
                    singleParagraph = false;
                    break;
                }
                if (child.nodeType == 3) {
                    if (textAllowed) {
                        textAllowed = false;
                        continue;
                    }
                    singleParagraph = false;
                    break;
                }
                if (!"p".equals(child.tagName) || !noParagraph) {
                    singleParagraph = false;
                    break;
                }
                textAllowed = true;
                noParagraph = false;
            }
            // Only the pattern of an optional node-type-3 element, one p, and another optional
            // node-type-3 element passes. The flag then applies to this element and to all its
            // descendants.
            if (singleParagraph && !noParagraph) {
                allowListItem = true;
            }
        }
        IndentInfo currentInfo = currentIndent();
        Stack2 indents = (Stack2) this.buffer;
        String name = unit.tagName;
        // A new frame is opened only while no frame is open or the innermost one is a container
        // (table or li), so blocks nested in a p or a heading share their ancestor's frame.
        if (currentInfo == null || currentIndent().isContainer) {
            int type2 = unit.nodeType;
            if (type2 == 5 || type2 == 4 || "table".equals(name) || "p".equals(name) || "h1".equals(name) || "h2".equals(name)
                    || "h3".equals(name) || "h4".equals(name) || "h5".equals(name) || "h6".equals(name) || "li".equals(name)) {
                boolean listItem = "table".equals(name) || "li".equals(name);
                // A frame starts from its parent's sides only while that parent is still
                // inheritable. A td inside the parent clears the flag, so blocks in table cells
                // measure their indents from zero.
                IndentInfo baseInfo = (currentIndent() == null || !currentIndent().inheritable) ? null : currentIndent();
                IndentInfo info = new IndentInfo();
                info.element = unit;
                info.isContainer = listItem;
                info.left = new IndentSide(baseInfo != null ? baseInfo.left : null);
                info.right = new IndentSide(baseInfo != null ? baseInfo.right : null);
                info.inheritable = true;
                indents.push(info);
            }
        }
        // Table cells reset the accumulated indents to zero for their content.
        if ("td".equals(name)) {
            if (currentIndent() != null) {
                currentIndent().inheritable = false;
            }
            leftIndent = 0.0d;
            rightIndent = 0.0d;
        }
        ComputedStyle wst = wss.current(0);
        boolean isAbsolute = "absolute".equals(wst.getValue("position"));
        double indentSelf;
        // With allowListItem set, the element is measured when Blocks.isIndentable accepts it or
        // it is absolutely positioned; otherwise it is measured only when it owns the innermost
        // frame.
        if (allowListItem ? Blocks.isIndentable(unit, wst) || isAbsolute : currentIndent() != null && currentIndent().element == unit) {
            double marginLeft = getStyleDouble(wst, "margin-left");
            double marginRight = getStyleDouble(wst, "margin-right");
            double paddingLeft = getStyleDouble(wst, "padding-left");
            double paddingRight = getStyleDouble(wst, "padding-right");
            indentSelf = getStyleDouble(wst, "text-indent");
            boolean isRtl = "rtl".equals(wst.getValue("direction"));
            // Lowers the innermost frame's side offsets to the most negative of: 0, the
            // accumulated indent plus this margin, the first-line position on the writing side,
            // and, for li, minus its list indent. Example, left to right: inherited 0, margin-left
            // -30 and text-indent -20 give -30 and -50, so left.offset drops to -50 unless it is
            // already lower.
            if (currentIndent() != null) {
                double leftIndent2 = leftIndent + marginLeft;
                // An absolutely positioned element also carries its parent's text-indent into its
                // left position.
                double leftIndent3 = isAbsolute ? leftIndent2 + firstIndent : leftIndent2;
                double rightIndent3 = rightIndent + marginRight;
                double indent = isRtl ? rightIndent3 + indentSelf : leftIndent3 + indentSelf;
                double leftNeg = Math.min(0.0d, leftIndent3);
                if (!isRtl) {
                    leftNeg = Math.min(leftNeg, indent);
                    if ("li".equals(name)) {
                        leftNeg = Math.min(leftNeg, -unit.listIndent);
                    }
                }
                double rightNeg = Math.min(0.0d, rightIndent3);
                if (isRtl) {
                    rightNeg = Math.min(rightNeg, indent);
                    if ("li".equals(name)) {
                        rightNeg = Math.min(rightNeg, -unit.listIndent);
                    }
                }
                currentIndent().left.offset = Math.min(currentIndent().left.offset, leftNeg);
                currentIndent().right.offset = Math.min(currentIndent().right.offset, rightNeg);
            }
            // Children inherit this element's margin and padding on both sides, and its own
            // text-indent as their firstIndent.
            leftIndent = marginLeft + paddingLeft + leftIndent;
            rightIndent = marginRight + paddingRight + rightIndent;
        } else {
            indentSelf = 0.0d;
        }
        if (children.size() > 0) {
            Iterator childrenIt = children.iterator();
            while (childrenIt.hasNext()) {
                HtmlNode node = (HtmlNode) childrenIt.next();
                HtmlElement child2 = node instanceof HtmlElement ? (HtmlElement) node : null;
                if (child2 != null) {
                    collectIndents(child2, leftIndent, rightIndent, indentSelf, allowListItem);
                }
            }
        }
        wss.pop();
        // Closes the frame this element owns. Margins are recorded only when an offset differs
        // from its parent's offset. The frame is then moved from the stack to the list held in
        // context, so inner frames are listed before outer ones.
        if (currentIndent() != null && currentIndent().element == unit) {
            IndentInfo baseInfo = currentIndent();
            IndentSide left = baseInfo.left;
            IndentSide leftParent = left.parent;
            boolean leftZero = ArrayUtil.isZero(leftParent != null ? left.offset - leftParent.offset : left.offset);
            IndentSide right = baseInfo.right;
            IndentSide rightParent = right.parent;
            if (!leftZero || !ArrayUtil.isZero(rightParent != null ? right.offset - rightParent.offset : right.offset)) {
                AttributeCollection attrs = unit.attributes;
                HtmlAttribute savedStyle = attrs.get("style");
                ComputedStyle unstyled;
                // The style attribute is removed and the element is resolved again to get its
                // margins without the inline declarations, then the same attribute object is added
                // back. These margins become baseMargin, which applyIndent compares against.
                if (savedStyle != null) {
                    attrs.remove("style");
                    wss.push(unit, null);
                    unstyled = wss.current(0);
                    wss.pop();
                    attrs.add(savedStyle);
                } else {
                    unstyled = wst;
                }
                // The margins come from the style resolved before the children were visited, which
                // includes the inline declarations.
                double marginLeft = getStyleDouble(wst, "margin-left");
                left.margin = marginLeft;
                right.margin = getStyleDouble(wst, "margin-right");
                left.baseMargin = getStyleDouble(unstyled, "margin-left");
                right.baseMargin = getStyleDouble(unstyled, "margin-right");
            }
            IndentInfo removed = (IndentInfo) indents.pop();
            ListUtil.add((ArrayList) this.context, removed);
        }
    }

    @Override
    public void endGroup() {
    }

    @Override
    public void endFrame() {
    }

    /**
     * Starts the output document according to the save options' output mode. Mode 0 just opens the
     * root element, and mode 2 first writes a doctype without public or system ids. Modes 1 and 3
     * write the quoted literal no straight to the raw output, then an XHTML 1.1 or 1.0
     * Transitional doctype chosen by strict, the root element and its XHTML namespace. Any other
     * mode writes nothing.
     */
    public void startDocument(String content) {
        HtmlSaveOptions settings = (HtmlSaveOptions) this.state;
        int mode = settings.getOutputMode();
        if (mode != 0) {
            XmlWriter writer = (XmlWriter) this.context;
            if (mode != 1) {
                if (mode == 2) {
                    writer.writeDocType(content, null, null);
                    // Every root opened here is pushed with mode 0, so popElement closes it
                    // through endElement(true).
                    pushElement(0, content);
                    return;
                }
                if (mode != 3) {
                    return;
                }
            }
            RawWriter raw = (RawWriter) writer.output;
            raw.writeRaw("\"no\"");
            boolean strict = settings.strict;
            writer.writeDocType(content, strict ? "-//W3C//DTD XHTML 1.1//EN" : "-//W3C//DTD XHTML 1.0 Transitional//EN",
                    strict ? "http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd"
                    : "http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd");
            pushElement(0, content);
            writer.addAttribute("xmlns", "http://www.w3.org/1999/xhtml");
            return;
        }
        pushElement(0, content);
    }

    @Override
    public void endText() {
    }

    /**
     * Writes a formula position as an attribute. A non-reference value is printed as is.
     * References 0 and 1 name an edge, and 2 gives the centre of the anchor, using left and width
     * when vertical is true. Values of 256 or more go through the template "${0}" with 256
     * subtracted. Values from 3 to 255 index the adjust values held in context.
     */
    public void writePositionAttribute(String el, CoordinateValue al, ShapeNode otm, boolean vertical) {
        String value;
        int valSource = al.value;
        if (!al.isReference) {
            value = Integer.toString(valSource);
        } else {
            switch (valSource) {
                case 0:
                    value = vertical ? "left" : "top";
                    break;
                case 1:
                    value = vertical ? "right" : "bottom";
                    break;
                case 2: {
                    int w;
                    int w_2;
                    if (vertical) {
                        w = otm.getAnchor().getLeft();
                        w_2 = otm.getAnchor().getWidth() / 2;
                    } else {
                        w = otm.getAnchor().getTop();
                        w_2 = otm.getAnchor().getHeight() / 2;
                    }
                    int val = w_2 + w;
                    value = Integer.toString(val);
                    break;
                }
                default:
                    // Example: 300 is written through the template with 44.
                    if (valSource >= 256) {
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.toString(valSource - 256);
                        value = StringUtil2.format("${0}", objArr);
                    } else if ((AdjustValue[]) otm.getProperty(342) == null) {
                        value = null;
                    } else {
                        int idxVal = valSource - 3;
                        int val3 = idxVal < ((AdjustValue[]) otm.getProperty(342)).length ? ((int[]) this.context)[idxVal] : valSource;
                        value = Integer.toString(val3);
                    }
                    break;
            }
        }
        ((XmlWriterBase) this.state).writeAttribute(el, value);
    }

    @Override
    public void endParagraph() {
    }

    /**
     * Writes prefix, then the associated-font controls (the \a forms) from the attribute list
     * chosen by allowDefaultValue, then suffix, then the plain controls from the list chosen by
     * defaultValue. In each call, true selects the complex-script list.
     */
    public void writeFontSwitch(String prefix, String suffix, boolean allowDefaultValue, boolean defaultValue) {
        RtfWriter ctrlWriter = (RtfWriter) this.buffer;
        ctrlWriter.writeControl(prefix);
        writeFontAttributes(true, allowDefaultValue);
        ctrlWriter.writeControl(suffix);
        writeFontAttributes(false, defaultValue);
    }

    @Override
    public void endRun() {
    }

    /**
     * Fills a new TextProperties in buffer from list and, when an entry names a linked style, from
     * that style's properties as well. The linked-style entry itself was counted when it was read,
     * so count is lowered once afterwards. The result says whether any property is still counted.
     */
    public boolean collectTextProperties(RunAttributes list, DocumentNode shape, boolean containsCharStyle) {
        this.buffer = new TextProperties();
        collectRunProperties(shape, list, containsCharStyle);
        LinkedStyle linked = ((TextProperties) this.buffer).linkedStyle;
        if (linked != null) {
            collectRunProperties(shape, linked.properties, containsCharStyle);
            ((TextProperties) this.buffer).count--;
        }
        return ((TextProperties) this.buffer).count > 0;
    }

    @Override
    public void beginGroup(GroupShape group) {
    }

    /**
     * Throws when the cursor has no current item, for example after moving past either end or
     * after reset.
     */
    public boolean isLast() {
        ListItem current = (ListItem) this.context;
        if (current == null) {
            throw new IllegalStateException("There is no current object.");
        }
        return current == (ListItem) ((ItemList) this.state).last;
    }

    /**
     * Loads data as a document through DocumentLoader, renders one page at the given size hints,
     * and returns it encoded in the image format whose id is format, at 72 dpi with antialiasing
     * and without the metafile renderer. Both streams are closed even when loading or rendering
     * throws.
     */
    public byte[] renderToImage(byte[] data, SizeHint width, SizeHint height, int format) {
        MainDocument doc = (MainDocument) this.state;
        ByteSource input = new ByteSource(data, true);
        byte[] result;
        try {
            RenderedPage page = DocumentLoader.load(input, doc).renderPage(width, height);
            ByteSource output = new ByteSource(0);
            try {
                ImageSaveOptions options = new ImageSaveOptions(ImageFormat.fromId(format));
                options.antialias = true;
                options.setResolution(72.0F);
                options.useMetafileRenderer = false;
                FontProvider fonts = (FontProvider) page.fonts;
                Renderer.render((Drawing) page.drawing, page.size, output, options, fonts);
                result = output.toArray();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        return result;
    }

    /**
     * Returns null whatever the kind, since both branches do.
     */
    @Override
    public ByteSource2 getOutput() {
        switch (kind) {
            case 2:
                return null;
            default:
                return null;
        }
    }

    /**
     * Stored bytes take precedence and are identified by ImageCodec.getFormat. Without them, the
     * extension of a non-empty URL decides; with neither, the result is 0.
     */
    public int getImageFormat() {
        ImageSource source = (ImageSource) this.context;
        if (source.hasData()) {
            return ImageCodec.getFormat(source.getData());
        }
        if (hasSourceUrl() && source.getUrl().length() > 0) {
            String url = source.getUrl();
            return ImageFormats.fromExtension(PathUtil.getExtension(url));
        }
        return 0;
    }

    public boolean hasSourceUrl() {
        return StringUtil2.hasText(((ImageSource) this.context).getUrl());
    }

    /**
     * Loads the bytes at the image source's URL relative to the document held in state.
     */
    public byte[] loadFromUrl() {
        String url = ((ImageSource) this.context).getUrl();
        return NodeKind.loadResource((MainDocument) this.state, url);
    }

    /**
     * Advances the cursor, which keeps the current item in context and the one before it in
     * buffer; items detached since the cursor stood on them are skipped. Past the last item,
     * context becomes null while buffer keeps the last item, so a later movePrevious returns to
     * it. When both are null, as on a fresh cursor, the move goes to the first item.
     */
    public boolean moveNext() {
        if (!isListEmpty()) {
            ListItem current = (ListItem) this.context;
            if (current != null) {
                // buffer holds the old current item for a moment, so it remains the previous item
                // if the walk runs off the end.
                this.buffer = current;
                this.context = current.getNext();
                while (true) {
                    ListItem next = (ListItem) this.context;
                    if (next == null || !next.isDetached()) {
                        break;
                    }
                    this.context = ((ListItem) this.context).getNext();
                }
                ListItem next = (ListItem) this.context;
                if (next != null) {
                    this.buffer = next.getPrevious();
                }
                return (ListItem) this.context != null;
            }
            if ((ListItem) this.buffer == null) {
                return moveFirst();
            }
        }
        return false;
    }

    /**
     * Opens an element on the XmlWriter and pushes its close mode, so popElement and finish close
     * elements in reverse order.
     */
    public void pushElement(int mode, String content) {
        ((XmlWriter) this.context).startElement(content);
        ElementState state = new ElementState();
        state.mode = mode;
        ((Stack2) this.buffer).push(state);
    }

    /**
     * Moves back one item. buffer is first re-synced to the current item's previous link in case
     * the list changed around it. Stepping back from the first item resets the cursor, so the next
     * moveNext starts again at the first item.
     */
    public boolean movePrevious() {
        if (!isListEmpty()) {
            ListItem parent = (ListItem) this.context;
            if (parent != null && parent.getPrevious() != (ListItem) this.buffer) {
                this.buffer = ((ListItem) this.context).getPrevious();
            }
            ListItem prev = (ListItem) this.buffer;
            if (prev != null) {
                this.context = prev;
                this.buffer = prev.getPrevious();
                return true;
            }
            if ((ListItem) this.context != null) {
                reset();
                return false;
            }
        }
        return false;
    }

    /**
     * Clearing both links puts the cursor before the first item, where moveNext calls moveFirst.
     */
    public void reset() {
        this.buffer = null;
        this.context = null;
    }

    /**
     * Caps the run of E letters in formatPattern at four.
     */
    public int getYearDigits() {
        return 4;
    }

    /**
     * Stores image bytes in the image source after converting them to a raster form. The tests run
     * in order and the first match wins: empty input clears the data, vector images are rendered
     * to image format 2, metafiles and PICT data go through convertMetafile, icons give their
     * first image, and everything else goes through normalizeImage. buffer is cleared first in
     * every case.
     */
    public void setImageData(byte[] data) {
        this.buffer = null;
        boolean hasData = ArrayUtil.isNotEmpty(data);
        ImageSource source = (ImageSource) this.context;
        if (!hasData) {
            source.setData(null);
            return;
        }
        if (ArrayUtil.isNotEmpty(data) && ImageCodec.isVector(data)) {
            source.setData(renderToImage(data, null, null, 2));
            return;
        }
        ByteSource probe = new ByteSource(data, true);
        boolean isMetafile;
        try {
            isMetafile = ImageCodec.isMetafile(probe);
        } finally {
            probe.close();
        }
        if (isMetafile) {
            source.setData(convertMetafile(false, data));
            return;
        }
        if (ImageCodec.isPict(data)) {
            // PICT data is converted with skipHeader set, which drops its first 512 bytes before
            // reading.
            source.setData(convertMetafile(true, data));
            return;
        }
        ByteSource iconProbe = new ByteSource(data, true);
        boolean isIcon;
        try {
            isIcon = ImageCodec.isIcon(iconProbe);
        } finally {
            iconProbe.close();
        }
        if (isIcon) {
            ByteSource iconSource = new ByteSource(data, true);
            byte[] extracted;
            try {
                // Only the icon's first image is kept.
                extracted = extractIcoImage(0, iconSource);
            } finally {
                iconSource.close();
            }
            source.setData(extracted);
            return;
        }
        source.setData(normalizeImage(data));
    }

    /**
     * Returns one of two fixed markers, chosen by whether the hour of the value held in state is
     * below 12.
     */
    public String getChineseAmPm() {
        return ((DateValue) this.state).getHour() < 12 ? "\u4e0a\u5348" : "\u4e0b\u5348";
    }

    /**
     * Places the cursor on the last item, with that item's previous link in buffer; on an empty
     * list it returns false without moving.
     */
    public boolean moveLast() {
        if (isListEmpty()) {
            return false;
        }
        ListItem last = (ListItem) ((ItemList) this.state).last;
        this.context = last;
        this.buffer = last.getPrevious();
        return true;
    }

    /**
     * Day 0 from getDayOfWeek maps to a fixed single-character string; every other day goes
     * through toChineseNumber.
     */
    public String getChineseDayOfWeek() {
        DateValue calendar = (DateValue) this.state;
        int day = calendar.getDayOfWeek();
        if (calendar.getDayOfWeek() == 0) {
            return "\u65e5";
        }
        return StringUtil.toChineseNumber(day);
    }

    /**
     * buffer is null because the first item has no previous item.
     */
    public boolean moveFirst() {
        if (isListEmpty()) {
            return false;
        }
        this.context = (ListItem) ((ItemList) this.state).first;
        this.buffer = null;
        return true;
    }

    public boolean moveToFirst() {
        return moveFirst();
    }

    /** The current item; one removed since the cursor stood on it gives way to the next item still in the list. */
    public ListItem skipRemoved() {
        ListItem current = (ListItem) this.context;
        if (current != null && current.isDetached()) {
            ListItem previous = (ListItem) this.buffer;
            // The replacement comes from the next link of the previous item kept in buffer, or is
            // the list's first item when buffer is null.
            current = previous != null ? previous.getNext() : ((ItemList) this.state).first;
            this.context = current;
        }
        return current;
    }

    /** Puts the cursor on the item, which must be in the list. */
    public void ensureInList(ListItem item) {
        if (item.isDetached()) {
            throw new IllegalStateException("The object is not included into list.");
        }
        // buffer mirrors the item's previous link, so later moves start from a consistent pair.
        this.context = item;
        this.buffer = item.getPrevious();
    }

    /**
     * Same as ensureInList: throws for a detached item and otherwise moves the cursor onto it.
     */
    public void moveTo(ListItem item) {
        ensureInList(item);
    }

    /**
     * Returns a new array with the same bytes, or null for null, so the caller's array is not
     * shared.
     */
    public static byte[] copyBytes(byte[] value) {
        return value == null ? null : value.clone();
    }

    /**
     * Returns the literal "w", so formatPattern copies the week letter unchanged.
     */
    public String formatWeekNumber() {
        return "w";
    }

    /**
     * Joins the two values with one space and writes them through the XmlWriterBase held in state.
     * Example: 10 and 20 give "10 20".
     */
    public void writePairAttribute(String tag, String x, String y) {
        String value = StringUtil2.format("{0} {1}", x, y);
        ((XmlWriterBase) this.state).writeAttribute(tag, value);
    }

    /**
     * Returns the innermost open indent frame from the stack in buffer, or null when no frame is
     * open.
     */
    public IndentInfo currentIndent() {
        Stack2 indents = (Stack2) this.buffer;
        if (indents.size() > 0) {
            return (IndentInfo) indents.peek();
        }
        return null;
    }

    /**
     * Groups consecutive text with the same style into TextRuns in the list held in context. When
     * the style changes, the text gathered so far is flushed with the old style, and the new text
     * starts or extends the pending builder in state. Example: (a,x), (b,x), (c,y) flush one run
     * "ab" styled x and leave "c" pending under y.
     */
    public void appendRun(String text, String style) {
        if (!StringUtil2.areEqual((String) this.buffer, style)) {
            StringBuilder pending = (StringBuilder) this.state;
            if (pending.length() > 0) {
                ListUtil.add((ArrayList) this.context, new TextRun(pending.toString(), (String) this.buffer));
                pending.setLength(0);
            }
        }
        ListUtil.append((StringBuilder) this.state, text);
        this.buffer = style;
    }

    /**
     * Formats a run of one date or time letter, capped at max, appends it to the builder in buffer
     * and returns the run length consumed. The current culture is used when its calendars include
     * the provider's calendar class. Otherwise the provider's own culture is used, but only if
     * provider.supports accepts the symbol and run length.
     */
    public int appendDatePart(int start, int max, String pattern) {
        int count = countRepeats(start, max, pattern);
        DateFormatProvider provider = (DateFormatProvider) this.context;
        DateValue calendar = (DateValue) this.state;
        char ch = pattern.charAt(start);
        char symbol = ch == 'Y' || ch == 'D' || ch == 'S' ? Character.toLowerCase(ch) : ch;
        CultureInfo culture = Cultures.getCurrent();
        int[] supported = culture.calendarInfo.calendarIds;
        int num = supported.length;
        Calendar[] calendars = new Calendar[num];
        // A calendar is created for each calendar id of the current culture so that its class can
        // be compared with the provider's calendar class.
        for (int n = 0; n < num; n++) {
            calendars[n] = CultureInfo.createCalendar(supported[n]);
        }
        int index = 0;
        while (index < num && calendars[index].getClass() != (Class) provider.calendarClass) {
            index++;
        }
        if (index >= num) {
            culture = provider.supports(symbol, count) ? provider.getCulture() : null;
        }
        DateTimeFormat dateFormat = null;
        if (culture != null) {
            dateFormat = culture.getDateTimeFormat();
            // When a culture's format uses another calendar, the format is copied and the
            // provider's calendar is set on the copy, so the culture's own format object is left
            // unchanged.
            if (dateFormat.calendar.getClass() != (Class) provider.calendarClass) {
                dateFormat = dateFormat.copy();
                dateFormat.setCalendar((Calendar) provider.calendar);
            }
        }
        String result;
        if (dateFormat == null) {
            // Without a usable culture, the provider formats the value itself.
            result = provider.formatFallback(calendar, symbol, count);
        } else {
            boolean hadDay = provider.hasDay;
            // hasDay stays true once this provider has formatted any d, so a later month in the
            // same pattern can take the genitive form below.
            provider.hasDay = hadDay || symbol == 'd';
            StringBuilder builder = new StringBuilder(count + 1);
            // A single-letter run gets a leading '%' in the pattern handed to formatWith; longer
            // runs are the letter repeated count times.
            if (count == 1) {
                builder.append('%');
            }
            ListUtil.appendRepeat(symbol, count, builder);
            provider.buildPattern(calendar, builder, symbol, count, culture, pattern, start);
            int lcid = culture.getLcid();
            // These languages need the genitive month name, obtained by formatting the month together with a day.
            boolean genitive = (lcid == 1029 || lcid == 1032 || lcid == 1045 || lcid == 1049 || lcid == 1051
                    || lcid == 1063 || lcid == 2073 || lcid == 1058 || lcid == 1059) && provider.hasDay && symbol == 'M';
            // Example: MMMM becomes MMMMdd for formatting, and the result then passes through
            // a_2.h(2, 0, result).
            if (genitive) {
                builder.append("dd");
            }
            result = calendar.formatWith(builder.toString(), dateFormat);
            if (genitive) {
                result = androidx.constraintlayout.motion.widget.a_2.h(2, 0, result);
            }
        }
        ListUtil.append((StringBuilder) this.buffer, result);
        return count;
    }

    /**
     * Writes draw:text-areas from the shape's text rectangles: none writes nothing, one uses that
     * rectangle, and more use the second. All four sides go through formatCoordinate with isX
     * false, so each one is scaled by the StyleWriter scale rather than divided by 65536.
     */
    public void writeTextAreas(ShapeNode shape) {
        TextRect[] insets = shape.getTextRects();
        if (insets.length <= 0) {
            return;
        }
        int insetIndex = insets.length == 1 ? 0 : 1;
        Object[] objArr = new Object[4];
        TextRect inset = insets[insetIndex];
        objArr[0] = formatCoordinate(inset.left, false);
        objArr[1] = formatCoordinate(inset.top, false);
        objArr[2] = formatCoordinate(inset.right, false);
        objArr[3] = formatCoordinate(inset.bottom, false);
        String value = StringUtil2.format("{0} {1} {2} {3}", objArr);
        ((XmlWriterBase) this.state).writeAttribute("draw:text-areas", value);
    }

    /**
     * Lengths 1, 2 and 3 pick the era's third, second and first field; a missing era or any other
     * length gives an empty string.
     */
    public String formatEra(int length) {
        DateValue calendar = (DateValue) this.state;
        switch (length) {
            case 1: {
                Tuple3 era = EastAsianDateFormatter.getEra(calendar);
                return era != null ? (String) era.third : "";
            }
            case 2: {
                Tuple3 era2 = EastAsianDateFormatter.getEra(calendar);
                return era2 != null ? (String) era2.second : "";
            }
            case 3: {
                Tuple3 era3 = EastAsianDateFormatter.getEra(calendar);
                return era3 != null ? (String) era3.first : "";
            }
            default:
                return "";
        }
    }

    /**
     * A negative or too large index gives BoxBounds.EMPTY instead of throwing.
     */
    public BoxBounds getColor(int index) {
        if (index >= 0) {
            ArrayList colors = (ArrayList) this.context;
            if (index < colors.size()) {
                return (BoxBounds) colors.get(index);
            }
        }
        return BoxBounds.EMPTY;
    }

    /**
     * Example: 2 gives "aa".
     */
    public String formatAmMarker(int len) {
        return StringUtil2.repeat('a', len);
    }

    /**
     * Ignores len and writes part 0 of the value with four digits through StringUtil.formatDigits.
     */
    public String formatYear(int len) {
        return StringUtil.formatDigits(4, ((DateValue) this.state).getPart(0));
    }

    /**
     * Writes control words for each attribute in the normal list or, when contextComplexScript is
     * true, the complex-script list. suffix selects the associated forms such as \ab and \ai. Each
     * pair of ids below maps to one control word. Font names are written only in suffix mode, as
     * \af with the font's index in the table held in context.
     */
    public void writeFontAttributes(boolean suffix, boolean contextComplexScript) {
        ArrayList changes;
        if (contextComplexScript) {
            changes = ((RtfContext) this.state).complexAttributes;
        } else {
            changes = ((RtfContext) this.state).attributes;
        }
        int len = changes.size();
        for (int i = 0; i < len; i++) {
            AttributeEntry entry = (AttributeEntry) changes.get(i);
            Object value = entry.value;
            RtfWriter ctrlWriter = (RtfWriter) this.buffer;
            int attrId = entry.key;
            int language = 1024;
            switch (attrId) {
                case 60:
                case 250:
                    ctrlWriter.writeToggle(suffix ? "\\ab" : "\\b", ((Toggle) value).isSet());
                    break;
                case 70:
                case 260:
                    ctrlWriter.writeToggle(suffix ? "\\ai" : "\\i", ((Toggle) value).isSet());
                    break;
                case 190:
                case 350:
                    ctrlWriter.writeValue((Integer) value, suffix ? "\\afs" : "\\fs");
                    break;
                case 230:
                case 270:
                    if (suffix) {
                        ctrlWriter.writeValue(((FontTable) this.context).getIndex((FontInfo) value), "\\af");
                    }
                    break;
                // Language ids: the suffix form writes \alang with the value. The plain form
                // writes \lang with the value, or with 1024 when the context's neutralLanguage is
                // set, followed by \langnp with the real value.
                case 340:
                case 380:
                    if (suffix) {
                        ctrlWriter.writeValue((Integer) value, "\\alang");
                        break;
                    }
                    if (!((RtfContext) this.state).neutralLanguage) {
                        language = (Integer) value;
                    }
                    ctrlWriter.writeValue(language, "\\lang");
                    ctrlWriter.writeValue((Integer) value, "\\langnp");
                    break;
                // Id 390 writes \langfe and \langfenp only in the plain form and follows the same
                // 1024 rule for a neutral language.
                case 390:
                    if (!suffix) {
                        if (!((RtfContext) this.state).neutralLanguage) {
                            language = (Integer) value;
                        }
                        ctrlWriter.writeValue(language, "\\langfe");
                        ctrlWriter.writeValue((Integer) value, "\\langfenp");
                    }
                    break;
                default:
                    StringUtil2.format("Unhandled font attribute: {0}", attrId);
                    break;
            }
        }
    }

    @Override
    public void close() {
    }

    /**
     * Cleans the finished polygon before adding it to the OutlineResult in buffer. First, each
     * corner recorded by visitBezier is tested against the line through its neighbours, and
     * corners that turn against the polygon's orientation are removed. Then repeated consecutive
     * points, and a closing point equal to the first, are dropped.
     */
    @Override
    public boolean endFigure(PointList figure) {
        IntList toRemove = new IntList();
        IntList corners = (IntList) this.state;
        for (int i = 0; i < corners.size; i++) {
            int index = corners.get(i);
            // Points are packed into longs: the low 32 bits hold the x coordinate's float bits,
            // read with Float.intBitsToFloat, and PointUtil.getY reads the y coordinate. A
            // corner's neighbours exist because visitBezier appends a point after the last corner
            // it records.
            long previous = ((Polygon) this.context).get(index - 1).position;
            long current = ((Polygon) this.context).get(index).position;
            long next = ((Polygon) this.context).get(index + 1).position;
            boolean clockwise = ((Polygon) this.context).isClockwise();
            LineEquation line = new LineEquation(previous, next);
            // For a vertical neighbour line, above means the line lies left of the corner's x;
            // otherwise the line's y at the corner's x is compared with the corner's y.
            boolean above = line.vertical
                    ? line.x < Float.intBitsToFloat((int) current)
                    : line.valueAt(Float.intBitsToFloat((int) current)) < PointUtil.getY(current);
            boolean descending = Float.intBitsToFloat((int) previous) - Float.intBitsToFloat((int) next) > 0.0F;
            // Corners turning against the figure's orientation are dropped.
            boolean remove = clockwise ? !above ^ descending : descending ^ above;
            if (remove) {
                toRemove.add(index);
            }
        }
        // Indexes were recorded in ascending order, so each earlier removal shifts later ones down
        // by one, which subtracting i corrects. Example: removing corners 3 and 7 removes indexes
        // 3 and then 6.
        for (int i = 0; i < toRemove.size; i++) {
            ((Polygon) this.context).removeAt(toRemove.get(i) - i);
        }
        if (((Polygon) this.context).points.size() >= 2) {
            IntList duplicates = new IntList();
            int size = ((Polygon) this.context).points.size();
            // Only points up to the second to last are compared with their predecessor. A closing
            // duplicate is handled separately below, and only when more than two points remain.
            for (int i = 1; i < size - 1; i++) {
                if (ArrayUtil.pointsEqual(((Polygon) this.context).get(i - 1).position, ((Polygon) this.context).get(i).position)) {
                    duplicates.add(i);
                }
            }
            for (int i = 0; i < duplicates.size; i++) {
                ((Polygon) this.context).removeAt(duplicates.get(i) - i);
            }
            if (((Polygon) this.context).points.size() > 2) {
                long first = ((Polygon) this.context).get(0).position;
                Polygon polygon = (Polygon) this.context;
                if (ArrayUtil.pointsEqual(first, polygon.get(polygon.points.size() - 1).position)) {
                    Polygon closing = (Polygon) this.context;
                    closing.removeAt(closing.points.size() - 1);
                }
            }
        }
        ((OutlineResult) this.buffer).add((Polygon) this.context);
        return true;
    }

    /**
     * Example: 1, 2 and 45 give "(1 2 45)".
     */
    public void writeTripleAttribute(String tag, String x, String y, String angle) {
        String value = StringUtil2.format("({0} {1} {2})", x, y, angle);
        ((XmlWriterBase) this.state).writeAttribute(tag, value);
    }

    @Override
    public ShapeResult createEmptyResult() {
        return new SimpleResult(25);
    }

    /**
     * Writes every collected property as an attribute of one style:text-properties element. The
     * underline type, width, mode and colour are written only when an underline style other than
     * none is set. An underline colour that is missing or equal to the text colour becomes
     * font-color.
     */
    public void writeTextPropertiesElement(boolean isDefault) {
        StyleWriter owner = (StyleWriter) this.state;
        XmlWriter writer = owner.writer;
        TextProperties props = (TextProperties) this.buffer;
        writer.startElement("style:text-properties");
        writer.writeAttribute("fo:letter-spacing", props.letterSpacing);
        writer.writeAttribute("style:text-scale", props.textScale);
        writer.writeAttribute("style:text-blinking", props.textBlinking);
        writer.writeAttribute("text:display", props.display);
        writer.writeAttribute("fo:text-shadow", props.textShadow);
        writer.writeAttribute("style:font-relief", props.fontRelief);
        writer.writeAttribute("style:text-outline", props.textOutline);
        writer.writeAttribute("style:use-window-font-color", props.useWindowFontColor);
        writer.writeAttribute("fo:background-color", props.backgroundColor);
        writer.writeAttribute("style:text-position", props.textPosition);
        writer.writeAttribute("style:text-line-through-type", props.lineThroughType);
        writer.writeAttribute("style:text-line-through-style", props.lineThroughStyle);
        writer.writeAttribute("fo:text-transform", props.textTransform);
        writer.writeAttribute("fo:font-variant", props.fontVariant);
        writer.writeAttribute("fo:font-style", props.fontStyle);
        writer.writeAttribute("style:font-style-asian", props.fontStyleAsian);
        writer.writeAttribute("style:font-style-complex", props.fontStyleComplex);
        writer.writeAttribute("fo:color", props.color);
        writer.writeAttribute("style:font-name", props.fontName);
        writer.writeAttribute("fo:font-size", props.fontSize);
        writer.writeAttribute("style:font-name-asian", props.fontNameAsian);
        writer.writeAttribute("style:font-size-asian", props.fontSizeAsian);
        writer.writeAttribute("style:font-name-complex", props.fontNameComplex);
        writer.writeAttribute("style:font-size-complex", props.fontSizeComplex);
        writer.writeAttribute("fo:language", props.language);
        writer.writeAttribute("fo:language-asian", props.languageAsian);
        writer.writeAttribute("fo:language-complex", props.languageComplex);
        writer.writeAttribute("fo:country", props.country);
        writer.writeAttribute("fo:country-asian", props.countryAsian);
        writer.writeAttribute("fo:country-complex", props.countryComplex);
        writer.writeAttribute("fo:font-weight", props.fontWeight);
        writer.writeAttribute("style:font-weight-asian", props.fontWeightAsian);
        writer.writeAttribute("style:font-weight-complex", props.fontWeightComplex);
        writer.writeAttribute("style:text-rotation-angle", props.rotationAngle);
        writer.writeAttribute("style:text-rotation-scale", props.rotationScale);
        writer.writeAttribute("style:text-underline-style", props.underlineStyle);
        if (!"none".equals(props.underlineStyle) && props.underlineStyle != null) {
            writer.writeAttribute("style:text-underline-type", props.underlineType);
            writer.writeAttribute("style:text-underline-width", props.underlineWidth);
            writer.writeAttribute("style:text-underline-mode", props.underlineMode);
            String underlineColor;
            if (StringUtil2.areEqual(props.color, props.underlineColor) || (underlineColor = props.underlineColor) == null) {
                underlineColor = "font-color";
            }
            writer.writeAttribute("style:text-underline-color", underlineColor);
        }
        // The default style turns hyphenation on only when the document's automatic hyphenation is
        // Boolean.TRUE, so a null setting writes nothing; other styles write their collected
        // hyphenate value.
        if (isDefault) {
            if (Boolean.TRUE.equals(owner.context.document.settings.hyphenation.autoHyphenation)) {
                writer.writeAttribute("fo:hyphenate", "true");
            }
        } else {
            writer.writeAttribute("fo:hyphenate", props.hyphenate);
        }
        writer.writeAttribute("fo:hyphenation-remain-char-count", props.hyphenationRemainCharCount);
        writer.writeAttribute("fo:hyphenation-push-char-count", props.hyphenationPushCharCount);
        writer.writeBooleanAttribute("style:letter-kerning", props.letterKerning);
        writer.endElement(false);
    }

    @Override
    public void visitPicture(PictureShape picture) {
    }

    /**
     * Inserts a detached item after the current one and gives it a key that keeps the key order.
     * An empty list takes it as its only item with the list's next key. At the end, it also takes
     * the next key. In the middle, it takes the current key + 1 when the next item's key is higher
     * than that; otherwise it takes the current key with the next sub-key, and renumberFrom pushes
     * colliding sub-keys up.
     */
    public void insertAfter(ListItem frame) {
        if (!frame.isDetached()) {
            throw new IllegalStateException("An object already included into list.");
        }
        ListItem current = (ListItem) this.context;
        // An empty list takes the frame as its only item.
        if (isListEmpty()) {
            ItemList doc = (ItemList) this.state;
            frame.setKey(doc.nextKey++);
            doc.first = frame;
            doc.last = frame;
            // The cursor's previous link becomes the new item, while context stays as it was.
            this.buffer = frame;
            return;
        }
        if (current == null) {
            throw new IllegalStateException("There is no current object.");
        }
        ListItem next = current.getNext();
        ((ListItem) this.context).setNext(frame);
        frame.setPrevious((ListItem) this.context);
        frame.setNext(next);
        if (next == null) {
            ItemList doc2 = (ItemList) this.state;
            doc2.last = frame;
            frame.setKey(doc2.nextKey++);
            return;
        }
        next.setPrevious(frame);
        // Example: between keys 3 and 7 the item gets 4; between 3 and 4 it gets key 3 with a
        // sub-key one above the current item's.
        if (next.getKey() > ((ListItem) this.context).getKey() + 1) {
            frame.setKey(((ListItem) this.context).getKey() + 1);
            return;
        }
        frame.setKey(((ListItem) this.context).getKey());
        frame.setSubKey(((ListItem) this.context).getSubKey() + 1);
        renumberFrom(frame);
    }

    @Override
    public void endDocument() {
    }

    /**
     * Inserts a detached item before the current one and chooses keys as insertAfter does. At the
     * head, the item takes one less than the old first key.
     */
    public void insertBefore(ListItem frame) {
        if (!frame.isDetached()) {
            throw new IllegalStateException("An object already included into list.");
        }
        if (isListEmpty()) {
            ItemList doc = (ItemList) this.state;
            frame.setKey(doc.nextKey++);
            doc.first = frame;
            doc.last = frame;
            this.buffer = frame;
            return;
        }
        ListItem current = (ListItem) this.context;
        if (current == null) {
            throw new IllegalStateException("There is no current object.");
        }
        frame.setPrevious(current.getPrevious());
        ((ListItem) this.context).setPrevious(frame);
        frame.setNext((ListItem) this.context);
        if (frame.getPrevious() == null) {
            frame.setKey(frame.getNext().getKey() - 1);
            ((ItemList) this.state).first = frame;
        } else {
            frame.getPrevious().setNext(frame);
            if (frame.getNext().getKey() > frame.getPrevious().getKey() + 1) {
                frame.setKey(frame.getPrevious().getKey() + 1);
            } else {
                frame.setKey(frame.getPrevious().getKey());
                frame.setSubKey(frame.getPrevious().getSubKey() + 1);
                renumberFrom(frame);
            }
        }
        // The cursor stays on the same item, and buffer is updated to the newly inserted item in
        // front of it.
        this.buffer = ((ListItem) this.context).getPrevious();
    }

    /**
     * Maps one shape node into the output tree that beginShape put in buffer: a pair whose second
     * element pairs the ShapeTarget with the container that receives new elements. A node of type
     * 17 or 18 may become a GroupElement or a placeholder; all others, and 17 or 18 nodes that
     * become neither, become a TextLabel carrying the linked shape's name.
     */
    @Override
    public ShapeResult visitShape(ShapeNode object) {
        Pair shapeWrapper = (Pair) this.buffer;
        Pair layout = (Pair) shapeWrapper.second;
        ElementContainer transform = (ElementContainer) layout.second;
        ShapeTarget bounds = (ShapeTarget) layout.first;
        FrameInfo frame = object.getFrame();
        // The frame position packs x as an int in the low 32 bits and y in the high 32 bits; both
        // are divided by 1000, as is the size.
        long position = frame.getPosition();
        float width = frame.getWidth() / 1000.0F;
        float height = frame.getHeight() / 1000.0F;
        new Bounds((int) position / 1000.0F, (int) (position >> 32) / 1000.0F, width, height);
        PlaceholderElement placeholder = new PlaceholderElement(7);
        int codecId = object.getSourceNode().getNodeType();
        if (codecId == 17 || codecId == 18) {
            groupCheck: {
                // A type-18 node hosted by a plain group (one that is not a picture, connector or
                // chart) becomes a GroupElement with the frame id in hex, provided no type-18
                // descendant is a picture, connector or chart. Finding such a descendant leaves
                // the check through the labelled break.
                if (object.host != null && object.getSourceNode().getNodeType() == 18) {
                    ShapeNode hostShape = object.host.shape;
                    ShapeNode group = hostShape;
                    if (group != null && group.isGroup() && !group.isPicture() && !group.isConnector() && !group.isChart()) {
                        NodeCursor cursor = new NodeCursor(group, 18, true);
                        NodeIterator shapesIt = new NodeIterator(cursor);
                        while (shapesIt.hasNext()) {
                            ShapeNode child = (ShapeNode) shapesIt.next();
                            if (child.isPicture() || child.isConnector() || child.isChart()) {
                                break groupCheck;
                            }
                        }
                        GroupElement shapeTransform = new GroupElement(0);
                        transform.add(shapeTransform);
                        String id = Ids.toHex(object.getFrame().id, true);
                        return new ShapeWrapper(25, bounds, shapeTransform, id);
                    }
                }
            }
            ShapeNode shape2 = (ShapeNode) object.getSourceNode();
            // A type 17 or 18 node whose source shape has an empty anchor yields a placeholder
            // result instead of an element.
            if (shape2.getAnchor().isEmpty()) {
                return new NodeResult(1, placeholder);
            }
        }
        ShapeLink link = ((ShapeFrame) object.getFrame()).link;
        // The label's name falls back to an empty string when the link target is not a ShapeNode.
        String name = link.getTarget() instanceof ShapeNode ? ((ShapeNode) link.getTarget()).getName() : "";
        TextLabel shapeTransform2 = new TextLabel();
        shapeTransform2.text = name;
        transform.add(shapeTransform2);
        return new ShapeWrapper(25, bounds, shapeTransform2, "");
    }

    /**
     * Writes one Run element for non-empty text on a non-empty run: its properties first, then the
     * text passed through mapText of the font chosen by the run's font key and name.
     */
    public void writeRun(ShapeWrapper run, String text, int index) {
        if (StringUtil2.hasText(text) && !run.isEmpty()) {
            XmlWriter writer = (XmlWriter) this.context;
            writer.startElement("Run");
            DocumentHelper.writeRunProperties(writer, run, index, (RunContext) this.buffer, false);
            FontSettings fonts = ((MainDocument) this.state).getFontSettings();
            String fontName = run.getFontName();
            writer.writeString(fonts.getFont(run.getFontKey(), fontName).mapText(text));
            writer.endElement(false);
        }
    }

    @Override
    public void endPage() {
    }

    @Override
    public void endLayer() {
    }

    /**
     * Each figure gets a fresh polygon and corner index list, so endFigure sees only that figure's
     * points.
     */
    @Override
    public void beginFigure(PointList path) {
        this.context = new Polygon();
        this.state = new IntList();
    }

    /**
     * Places the cursor on obj and returns true, or returns false without moving when obj is
     * detached.
     */
    public boolean trySelect(ListItem obj) {
        if (obj.isDetached()) {
            return false;
        }
        this.context = obj;
        this.buffer = obj.getPrevious();
        return true;
    }

    /**
     * Closes every element still open on the stack, then ends the document: modes 1 and 3 call
     * endXmlDocument and all other modes call endDocument, matching the modes startDocument
     * handled.
     */
    public void finish() {
        while (((Stack2) this.buffer).size() != 0) {
            popElement();
        }
        int mode = ((HtmlSaveOptions) this.state).getOutputMode();
        XmlWriter writer = (XmlWriter) this.context;
        if (mode != 1 && mode != 3) {
            writer.endDocument();
            return;
        }
        writer.endXmlDocument();
    }

    /**
     * Writes part 3 of the value held in state; a length above 1 pads values below 10 with a zero.
     * Example: 7 gives "07" for length 2 and "7" for length 1.
     */
    public String formatDay(int len, int symbolIndex, String pattern) {
        int day = ((DateValue) this.state).getPart(3);
        String result = Integer.toString(day);
        if (len > 1 && day < 10) {
            return TextUtil.concat("0", result);
        }
        return result;
    }

    @Override
    public void endTable() {
    }

    /**
     * Opens a nested list context under currentList, which must not be null, and copies the
     * parent's start and level indexes. A null definition, or one of type 110 or 111, keeps the
     * parent's definition and level format; any other definition derives a new format. The new
     * context becomes context and the top of the stack.
     */
    public void pushList(ListDefinition definition) {
        ListContext parent = currentList();
        ListContext section = new ListContext();
        section.counters = new CounterSet();
        section.startIndex = -1;
        section.levelIndex = -1;
        section.owner = (ListConverter) this.state;
        section.parent = parent;
        section.startIndex = parent.startIndex;
        section.levelIndex = parent.levelIndex;
        LevelFormat level = parent.format;
        int type;
        if (definition != null && (type = definition.type) != 110 && type != 111) {
            section.definition = definition;
            section.format = level.derive(definition);
        } else {
            section.definition = parent.definition;
            section.format = level;
        }
        this.context = section;
        ((Stack2) this.buffer).push(section);
    }

    /**
     * Returns false whatever the role.
     */
    @Override
    public boolean isComplete() {
        return false;
    }

    /**
     * Like trySelect, but throws IllegalStateException for a detached item.
     */
    public void select(ListItem obj) {
        if (!trySelect(obj)) {
            throw new IllegalStateException("Object is not in the list.");
        }
    }

    /**
     * For each segment, appends its two stored points and records the index of the second as a
     * corner for endFigure, then appends the final point of the last segment. Example: two
     * segments after n points add five points and record corners n+1 and n+3. getCount must be at
     * least 1, or the final get reads row -1.
     */
    @Override
    public boolean visitBezier(PointSink snk) {
        PointMatrix rawPts = snk.getPoints();
        for (int i = 0; i < rawPts.getCount(); i++) {
            ((Polygon) this.context).add(rawPts.get(i, 0));
            ((Polygon) this.context).add(rawPts.get(i, 1));
            ((IntList) this.state).add(((Polygon) this.context).points.size() - 1);
        }
        ((Polygon) this.context).add(rawPts.get(rawPts.getCount() - 1, 2));
        return true;
    }

    public void writeAttribute(String name, String value) {
        ((XmlWriter) this.context).addAttribute(name, value);
    }

    @Override
    public void endRow() {
    }

    /**
     * Reads the next line from the LineReader held in state and classifies it. Null ends the
     * input, a blank line gives a blank TextLine, a run of one repeated rule character gives a
     * ruler, and a recognised list marker gives a list line with the marker stripped. Options come
     * from the TextImportOptions in buffer; earlier lines, used to find continued or parent
     * markers, come from the LineEntry list in context.
     */
    public TextLine readLine(LineTracker sourceView) {
        TextImportOptions decoder = (TextImportOptions) this.buffer;
        int format = decoder.mode;
        LineReader ctx = (LineReader) this.state;
        String line = ctx.readLine();
        ByteSource2 stream = ctx.stream;
        int indent = 0;
        // The LineTracker is given the stream before the null check, so it is updated even at the
        // end of input.
        sourceView.update(stream, false);
        if (line == null) {
            return new TextLine(2);
        }
        String line2 = StringUtil2.trimEnd(' ', line);
        // Mode 1 strips leading spaces as well; other modes keep them for indent counting.
        if (format == 1) {
            line2 = StringUtil2.trimStart(' ', line2);
        }
        String trimmed = StringUtil2.trim(' ', line2);
        if ("".equals(trimmed)) {
            TextLine line3 = new TextLine(3);
            // A blank line still reports a page break when a_2.a(1, line2) is a form feed.
            if (line2.length() != 0 && androidx.constraintlayout.motion.widget.a_2.a(1, line2) == '\f') {
                line3.pageBreak = true;
            }
            return line3;
        }
        // A line of at least five identical '*', '-', '=' or '~' characters is a ruler.
        int lineType = 0;
        if (trimmed.length() >= 5
                && (trimmed.charAt(0) == '*' || trimmed.charAt(0) == '-' || trimmed.charAt(0) == '=' || trimmed.charAt(0) == '~')) {
            boolean uniform = true;
            for (int i = 0; i < trimmed.length(); i++) {
                if (trimmed.charAt(i) != trimmed.charAt(0)) {
                    uniform = false;
                    break;
                }
            }
            if (uniform) {
                lineType = 4;
            }
        }
        boolean firstPass = true;
        int leftSpaces = 0;
        // Counts leading indentation, with a space as 1 and a tab as 4, stopping at the first
        // other character. Example: two spaces and a tab give 6.
        for (int i2 = 0; firstPass && i2 < line2.length(); i2++) {
            if (line2.charAt(i2) == ' ') {
                leftSpaces++;
            } else if (line2.charAt(i2) == '\t') {
                leftSpaces += 4;
            } else {
                firstPass = false;
            }
        }
        String line4;
        ListMarker hk;
        // In mode 2 an indented line is kept verbatim and never parsed for a marker.
        if (format == 2 && leftSpaces > 0) {
            line4 = line2;
            hk = null;
        } else {
            line4 = StringUtil2.trimStart(' ', line2);
            if (lineType != 4) {
                boolean altMode = decoder.altNumbering;
                StringUtil2.startsWith(5, line4, " ");
                // The syntaxes array and lastLetter are static, so the altMode setting and the
                // remembered letter are shared by every reader.
                ListSyntax[] numberedListSyntax = ListSyntaxes.syntaxes;
                numberedListSyntax[0].altMode = altMode;
                int length = numberedListSyntax.length;
                hk = null;
                for (int i3 = 0; i3 < length; i3++) {
                    ListSyntax info = numberedListSyntax[i3];
                    Pair scan = info.match(line4);
                    if (scan != null) {
                        String[] numbers = (String[]) scan.first;
                        // A marker with more than eight number parts is ignored, and the next
                        // syntax is tried.
                        if (numbers.length <= 8) {
                            String starterText = (String) scan.second;
                            char letter = Character.toLowerCase(starterText.charAt(0));
                            int style = info.style;
                            // A Roman letter directly following the previous letter marker continues the lettered list.
                            boolean accept = style != 2 && style != 1 || ArrayUtil2.indexOf(letter, ListLetters.ROMAN, 7) == -1
                                    || (char) (letter - 1) != ListSyntaxes.lastLetter;
                            // lastLetter changes only for an accepted marker, so a rejected letter
                            // does not change which letter counts as the next one.
                            if (accept) {
                                ListSyntaxes.lastLetter = letter;
                            }
                            if (accept) {
                                hk = new ListMarker();
                                hk.syntax = info;
                                hk.numbers = numbers;
                                hk.prefix = starterText;
                                break;
                            }
                        }
                    }
                }
                // Once a marker is found, the most recent earlier line that carries a marker is
                // located first, since this marker may continue it.
                if (hk != null) {
                    hk.indent = leftSpaces;
                    ArrayList entries = (ArrayList) this.context;
                    int i4 = entries.size() - 1;
                    LineEntry al = null;
                    while (i4 >= 0) {
                        al = (LineEntry) entries.get(i4);
                        if (al.marker != null) {
                            break;
                        }
                        al = null;
                        i4--;
                    }
                    String[] tokens = (String[]) hk.numbers;
                    ListSyntax info2 = (ListSyntax) hk.syntax;
                    // The previous marker continues this one when it is the same nested numbering.
                    boolean continues = false;
                    // Continuation needs a nesting syntax equal to the previous marker's, a last
                    // part that isStart accepts, and exactly one more part than the previous
                    // marker, with all earlier parts equal. Example: a previous marker with parts
                    // [2] and this one with parts [2, 1].
                    if (al != null) {
                        ListMarker info3 = al.marker;
                        if (info2.allowsNesting && info2 == (ListSyntax) info3.syntax && info2.isStart(tokens[tokens.length - 1])) {
                            String[] previousTokens = (String[]) info3.numbers;
                            if (tokens.length - 1 == previousTokens.length) {
                                continues = true;
                                for (int i5 = 0; i5 < tokens.length - 1; i5++) {
                                    if (!StringUtil2.areEqual(tokens[i5], previousTokens[i5])) {
                                        continues = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (!continues) {
                        al = null;
                    }
                    hk.continues = al;
                    LineEntry al2 = null;
                    // Searches backwards for a parent marker, stopping at the continued marker.
                    // Among same-syntax markers, bullets match any bullet; numbered markers need
                    // the same part count, equal leading parts, and a last part equal to nextValue
                    // of the earlier marker's last part. A bullet at the same indent wins at once;
                    // among numbered candidates, the closest indent wins.
                    for (int i6 = entries.size() - 1; i6 >= 0; i6--) {
                        LineEntry item = (LineEntry) entries.get(i6);
                        if (al == item) {
                            break;
                        }
                        ListMarker info4 = item.marker;
                        if (info4 != null) {
                            ListSyntax itemSyntax = (ListSyntax) info4.syntax;
                            boolean numberCompatible = false;
                            if (itemSyntax == info2) {
                                if (itemSyntax.isBullet) {
                                    numberCompatible = true;
                                } else {
                                    String[] itemTokens = (String[]) info4.numbers;
                                    if (itemTokens.length == tokens.length) {
                                        boolean samePrefix = true;
                                        for (int k = 0; k < itemTokens.length - 1; k++) {
                                            if (!StringUtil2.areEqual(itemTokens[k], tokens[k])) {
                                                samePrefix = false;
                                                break;
                                            }
                                        }
                                        if (samePrefix) {
                                            String expected = itemSyntax.nextValue(itemTokens[itemTokens.length - 1]);
                                            numberCompatible = StringUtil2.areEqual(expected, tokens[tokens.length - 1]);
                                        }
                                    }
                                }
                            }
                            if (numberCompatible) {
                                ListMarker itemMarker = item.marker;
                                boolean bullet = ((ListSyntax) itemMarker.syntax).isBullet;
                                if (bullet && itemMarker.indent == hk.indent) {
                                    al2 = item;
                                    break;
                                }
                                if (!bullet && (al2 == null || Math.abs(itemMarker.indent - hk.indent) < Math.abs(al2.marker.indent - hk.indent))) {
                                    al2 = item;
                                }
                            }
                        }
                        // Without a continuation, the search also stops at a marker that starts
                        // its own list, after that marker has been considered as a candidate, so
                        // the search never reaches into an earlier list.
                        if (al == null) {
                            ListMarker info5 = item.marker;
                            if (info5 != null && info5.continues == null) {
                                ListSyntax syntax5 = (ListSyntax) info5.syntax;
                                String[] tokens5 = (String[]) info5.numbers;
                                boolean startsList = syntax5.isBullet || tokens5.length == 1 && syntax5.isStart(tokens5[0]);
                                if (startsList) {
                                    break;
                                }
                            }
                        }
                    }
                    hk.parent = al2;
                    // A marker with no parent that neither starts a list nor continues one is
                    // dropped, and the line is treated as plain text.
                    if (al2 == null) {
                        ListSyntax ownSyntax = (ListSyntax) hk.syntax;
                        String[] ownTokens = (String[]) hk.numbers;
                        boolean startsList = ownSyntax.isBullet || ownTokens.length == 1 && ownSyntax.isStart(ownTokens[0]);
                        if (!startsList && hk.continues == null) {
                            hk = null;
                        }
                    }
                }
                if (hk != null) {
                    int i7;
                    // Removes the marker prefix and the spaces after it; the indent becomes the
                    // leading indentation plus their length. Example: two leading spaces, a
                    // two-character prefix and one space give indent 5.
                    for (i7 = ((String) hk.prefix).length(); i7 < line4.length() && line4.charAt(i7) == ' '; i7++) {}
                    line4 = StringUtil2.remove(0, i7, line4);
                    indent = leftSpaces + i7;
                    lineType = 1;
                } else {
                    indent = leftSpaces;
                }
            } else {
                indent = leftSpaces;
                hk = null;
            }
        }
        TextLine result = new TextLine(line4, indent, lineType);
        // As for blank lines, the line is marked as a page break when a_2.a(1, line2) is a form
        // feed.
        if (line2.length() != 0 && androidx.constraintlayout.motion.widget.a_2.a(1, line2) == '\f') {
            result.pageBreak = true;
        }
        result.marker = hk;
        return result;
    }

    @Override
    public void endCell() {
    }

    /**
     * Translates run attributes into ODF text properties in the TextProperties held in buffer and
     * counts how many will be written. For shapes that use the default style, the document's
     * default attributes form the base with font and language ids removed, and list's entries are
     * copied onto them. Each non-null attribute raises count first; branches that produce a value
     * continue and keep the count, while branches that break fall through to the decrement after
     * the switch.
     */
    public void collectRunProperties(DocumentNode shape, AttributeList list, boolean containsCharStyle) {
        DocumentNode original = shape;
        boolean isContainer = shape instanceof TextContainer;
        TextContainer container = isContainer ? (TextContainer) shape : null;
        boolean useDefaults = StyleWriter.usesDefaultStyle(shape, containsCharStyle);
        StyleWriter owner = (StyleWriter) this.state;
        AttributeList attrs;
        if (!useDefaults) {
            attrs = list;
        } else {
            attrs = owner.context.document.styles.defaultStyle.copyAttributes();
            for (int i = attrs.getCount() - 1; i >= 0; i--) {
                int attr = attrs.getKey(i);
                // Ids 230, 235, 240, 270, 340, 380 and 390 are removed from the default
                // attributes, so only list can supply them.
                if (attr == 230 || attr == 235 || attr == 240 || attr == 270 || attr == 340 || attr == 380 || attr == 390) {
                    attrs.removeAt(i);
                }
            }
            list.copyTo(attrs, null);
        }
        String verticalAngle = "90";
        boolean skipAttributes = false;
        // A container with children other than types 17 and 18 skips the attribute loop when it
        // has no attributes or no run attributes. It also skips the loop when a cursor filtered by
        // its run attributes finds a match, in which case the owner's pending output is cleared
        // first.
        if (isContainer && container.hasChildNodes()) {
            NodeIterator flowIt = new NodeIterator(container.getChildNodes());
            boolean hasOtherChild = false;
            while (flowIt.hasNext()) {
                Node2 flow = (Node2) flowIt.next();
                if (flow.getNodeType() != 18 && flow.getNodeType() != 17) {
                    hasOtherChild = true;
                    break;
                }
            }
            if (hasOtherChild) {
                if (container.attributes.size() == 0 || container.runAttributes.getCount() <= 0) {
                    skipAttributes = true;
                } else {
                    RunAttributes runAttributes = container.runAttributes;
                    RunFilter filter = new RunFilter();
                    filter.properties = runAttributes;
                    NodeCursor cursor = new NodeCursor(container, filter, true);
                    Node2 start = cursor.start;
                    if (start != null) {
                        Node2 match;
                        try {
                            cursor.moveTo(start);
                            match = cursor.current;
                        } catch (Exception e) {
                            // Any exception from the cursor move is rethrown wrapped in a
                            // RuntimeException.
                            throw new RuntimeException(e);
                        }
                        if (match != null) {
                            owner.clearPending();
                            skipAttributes = true;
                        }
                    }
                }
            }
        }
        if (!skipAttributes) {
            for (int i2 = 0; i2 < attrs.getCount(); i2++) {
                int attrId = attrs.getKey(i2);
                Object attrValObj = attrs.getValue(i2);
                if (attrValObj != null) {
                    TextProperties mData = (TextProperties) this.buffer;
                    mData.count++;
                    FontCollection fontTable = (FontCollection) this.context;
                    switch (attrId) {
                        case 10:
                        case 16:
                        case 45:
                        case 132:
                        case 202:
                        case 240:
                        case 265:
                        case 268:
                        case 330:
                        case 360:
                        case 400:
                        case 402:
                        case 440:
                        case 460:
                        case 470:
                        case 480:
                        case 490:
                        case 500:
                        case 510:
                        case 520:
                        case 521:
                        case 522:
                        case 523:
                        case 700:
                        case 710:
                        case 720:
                        case 730:
                        case 740:
                        case 750:
                        case 760:
                        case 770:
                        case 790:
                        case 810:
                        case 815:
                        case 820:
                        case 825:
                        case 830:
                        case 835:
                        case 840:
                        case 850:
                        case 855:
                        case 860:
                        case 865:
                        case 870:
                            // These ids are reported as unsupported and are not counted.
                            owner.reportUnsupported(attrId, "run", true, false);
                            break;
                        // Properties that two ids can set, such as the background from 20 and 370,
                        // lower count before overwriting an earlier value, so the property is
                        // counted once; an empty new value breaks to the decrement.
                        case 20:
                            if (StringUtil2.hasText(mData.backgroundColor)) {
                                mData.count--;
                            }
                            mData.backgroundColor = OdfFormat.formatColor((BoxBounds) attrValObj, false);
                            if (!StringUtil2.hasText(mData.backgroundColor)) {
                                break;
                            }
                            continue;
                        case 30:
                        case 40:
                            owner.reportUnsupported(attrId, "run", false, true);
                            break;
                        case 60:
                            mData.fontWeight = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "bold", "normal");
                            mData.fontWeightAsian = mData.fontWeight;
                            continue;
                        case 70:
                            mData.fontStyle = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "italic", "normal");
                            mData.fontStyleAsian = mData.fontStyle;
                            continue;
                        case 80:
                            mData.lineThroughStyle = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "solid", null);
                            if (mData.lineThroughStyle == null) {
                                mData.lineThroughStyle = "none";
                            }
                            continue;
                        case 90:
                            mData.textOutline = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "true", null);
                            continue;
                        case 100:
                            mData.textShadow = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "1pt 1pt", null);
                            continue;
                        case 110:
                            mData.fontVariant = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "small-caps", null);
                            continue;
                        case 120:
                            if (StringUtil2.hasText(mData.textTransform)) {
                                mData.count--;
                            }
                            mData.textTransform = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "uppercase", null);
                            if (!StringUtil2.hasText(mData.textTransform)) {
                                break;
                            }
                            continue;
                        case 130:
                            if (StringUtil2.hasText(mData.display)) {
                                mData.count--;
                            }
                            mData.display = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "none", "true");
                            if (!StringUtil2.hasText(mData.display)) {
                                break;
                            }
                            continue;
                        // Maps the underline kind to a style name; an unmapped kind leaves no
                        // style and is not counted. Kind 6 is thick, and 20, 23, 25, 26, 27 and 55
                        // are bold; 3 and 43 are double, and 2 skips white space.
                        case 140: {
                            int idx = (Integer) attrValObj;
                            String type;
                            switch (idx) {
                                case 0:
                                    type = "none";
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                case 6:
                                    type = "solid";
                                    break;
                                case 4:
                                case 20:
                                    type = "dotted";
                                    break;
                                case 7:
                                case 23:
                                    type = "dash";
                                    break;
                                case 9:
                                case 25:
                                    type = "dot-dash";
                                    break;
                                case 10:
                                case 26:
                                    type = "dot-dot-dash";
                                    break;
                                case 11:
                                case 27:
                                case 43:
                                    type = "wave";
                                    break;
                                case 39:
                                case 55:
                                    type = "long-dash";
                                    break;
                                default:
                                    type = null;
                                    break;
                            }
                            mData.underlineStyle = type;
                            if (type == null) {
                                mData.count--;
                                continue;
                            }
                            String thickness = idx == 6 ? "thick"
                                    : (idx == 20 || idx == 23 || idx == 55 || idx == 25 || idx == 26 || idx == 27) ? "bold" : null;
                            mData.underlineWidth = thickness;
                            if (idx == 3 || idx == 43) {
                                mData.underlineType = "double";
                            }
                            if (idx == 2) {
                                mData.underlineMode = "skip-white-space";
                            }
                            continue;
                        }
                        case 150:
                            mData.letterSpacing = owner.formatLetterSpacing((Integer) attrValObj);
                            continue;
                        case 160:
                            if (StringUtil2.hasText(mData.color)) {
                                mData.count--;
                            }
                            mData.color = OdfFormat.formatColor((BoxBounds) attrValObj, true);
                            if (!StringUtil2.hasText(mData.color)) {
                                break;
                            }
                            continue;
                        case 170:
                            mData.fontRelief = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "embossed", null);
                            continue;
                        case 180:
                            mData.fontRelief = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "engraved", null);
                            continue;
                        // The value is halved and formatted with a pt suffix; example: 24 gives
                        // 12, and 21 gives 10.5 before formatting.
                        case 190:
                            mData.fontSize = StringUtil2.format("{0}pt", Numbers.format(((Integer) attrValObj).intValue() / 2.0d));
                            mData.fontSizeAsian = mData.fontSize;
                            continue;
                        // The position is the value as a percentage of the run's font size,
                        // rounded and clamped to plus or minus 100; a font size of 0 gives 0.
                        // Example: 6 over 24 gives 25, written as 25% 100%.
                        case 200: {
                            int fontSize = ((RunAttributes) attrs).getFontSize();
                            int mul = fontSize == 0 ? 0 : ArrayUtil.roundToInt(((Integer) attrValObj).intValue() * 100.0d / fontSize);
                            if (Math.abs(mul) > 100) {
                                mul = Integer.signum(mul) * 100;
                            }
                            mData.textPosition = StringUtil2.format("{0}% 100%", Numbers.format(mul));
                            continue;
                        }
                        // A named position is written with a 58% size; an unnamed one clears the
                        // position and is not counted.
                        case 210: {
                            if (StringUtil2.hasText(mData.textPosition)) {
                                mData.count--;
                            }
                            int idx2 = (Integer) attrValObj;
                            String num = OdfMappings.positions.getName(idx2, "");
                            if (StringUtil2.hasText(num)) {
                                mData.textPosition = StringUtil2.format("{0} 58%", num);
                                continue;
                            }
                            mData.textPosition = "";
                            break;
                        }
                        case 220:
                            if (((Integer) attrValObj).intValue() > 0) {
                                mData.letterKerning = true;
                            }
                            continue;
                        case 230:
                            mData.fontName = FontInfo.resolveName(attrValObj, fontTable);
                            continue;
                        case 235:
                            mData.fontNameAsian = FontInfo.resolveName(attrValObj, fontTable);
                            continue;
                        case 250:
                            mData.fontWeightComplex = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "bold", "normal");
                            continue;
                        case 260:
                            mData.fontStyleComplex = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "italic", "normal");
                            continue;
                        case 270:
                            mData.fontNameComplex = FontInfo.resolveName(attrValObj, fontTable);
                            continue;
                        case 290:
                            mData.textScale = StringUtil2.format("{0}%", (Integer) attrValObj);
                            continue;
                        case 300:
                            mData.lineThroughType = OdfFormat.formatToggle((Toggle) attrValObj, shape, attrId, "double", null);
                            if (mData.lineThroughStyle == null) {
                                mData.lineThroughStyle = "none";
                            }
                            continue;
                        case 310:
                            if (((Integer) attrValObj).intValue() != 0) {
                                mData.textBlinking = "true";
                                continue;
                            }
                            break;
                        // Locale ids count only when they map to a name other than none; a none or
                        // empty name lowers count again.
                        case 340:
                            if (StringUtil2.hasText(mData.localeComplex) && "none".equals(mData.localeComplex)) {
                                mData.count--;
                            }
                            mData.localeComplex = OdfMappings.toLocaleName((Integer) attrValObj);
                            if (StringUtil2.hasText(mData.localeComplex) && !"none".equals(mData.localeComplex)) {
                                continue;
                            }
                            mData.count--;
                            continue;
                        case 350:
                            mData.fontSizeComplex = StringUtil2.format("{0}pt", Numbers.format(((Integer) attrValObj).intValue() / 2.0d));
                            continue;
                        case 370:
                            if (StringUtil2.hasText(mData.backgroundColor)) {
                                mData.count--;
                            }
                            mData.backgroundColor = OdfFormat.formatShading((Shading) attrValObj);
                            if (!StringUtil2.hasText(mData.backgroundColor)) {
                                break;
                            }
                            continue;
                        case 380:
                            if (StringUtil2.hasText(mData.locale) && "none".equals(mData.locale)) {
                                mData.count--;
                            }
                            mData.locale = OdfMappings.toLocaleName((Integer) attrValObj);
                            if (StringUtil2.hasText(mData.locale) && !"none".equals(mData.locale)) {
                                continue;
                            }
                            mData.count--;
                            continue;
                        case 390:
                            if (StringUtil2.hasText(mData.localeAsian) && "none".equals(mData.localeAsian)) {
                                mData.count--;
                            }
                            mData.localeAsian = OdfMappings.toLocaleName((Integer) attrValObj);
                            if (StringUtil2.hasText(mData.localeAsian) && !"none".equals(mData.localeAsian)) {
                                continue;
                            }
                            mData.count--;
                            continue;
                        case 450:
                            if (StringUtil2.hasText(mData.underlineColor)) {
                                mData.count--;
                            }
                            mData.underlineColor = OdfFormat.formatColor((BoxBounds) attrValObj, false);
                            if (!StringUtil2.hasText(mData.underlineColor)) {
                                break;
                            }
                            continue;
                        case 780: {
                            RotationInfo val2 = (RotationInfo) attrValObj;
                            if (val2.fitToLine) {
                                mData.rotationScale = "line-height";
                            }
                            if (val2.rotated) {
                                mData.rotationAngle = "90";
                            }
                            continue;
                        }
                        case 10010:
                            mData.linkedStyle = (LinkedStyle) attrValObj;
                            continue;
                        default:
                            break;
                    }
                    ((TextProperties) this.buffer).count--;
                }
            }
            // Once all attributes are read, language and country parts are split out of the three
            // locale names.
            TextProperties mData2 = (TextProperties) this.buffer;
            mData2.language = OdfMappings.getLocalePart(0, mData2.locale);
            mData2.country = OdfMappings.getLocalePart(1, mData2.locale);
            mData2.languageAsian = OdfMappings.getLocalePart(0, mData2.localeAsian);
            mData2.countryAsian = OdfMappings.getLocalePart(1, mData2.localeAsian);
            mData2.languageComplex = OdfMappings.getLocalePart(0, mData2.localeComplex);
            mData2.countryComplex = OdfMappings.getLocalePart(1, mData2.localeComplex);
        }
        // Default-style shapes get a font size of 10pt in the Latin and Asian slots when none was
        // set, each one counted; the complex-script size copies the Asian one without being
        // counted.
        if (StyleWriter.usesDefaultStyle(shape, false)) {
            TextProperties mData8 = (TextProperties) this.buffer;
            String num2 = mData8.fontSize;
            String value = "10pt";
            if (!StringUtil2.hasText(num2)) {
                mData8.count++;
                num2 = "10pt";
            }
            mData8.fontSize = num2;
            String num3 = mData8.fontSizeAsian;
            if (StringUtil2.hasText(num3)) {
                value = num3;
            } else {
                mData8.count++;
            }
            mData8.fontSizeAsian = value;
            mData8.fontSizeComplex = mData8.fontSizeAsian;
        }
        // A run directly inside a text-box paragraph takes its rotation from the frame's attribute
        // 3050: 3 gives 90, 4 gives 0, 5 gives 270 and other values give nothing. A set angle is
        // counted.
        if (!isContainer && shape instanceof Node2) {
            ContainerNode parendShape = ((Node2) shape).getParentNode();
            TextContainer parent = parendShape instanceof TextContainer ? (TextContainer) parendShape : null;
            if (parent != null) {
                Object direction;
                if (!(parent.getContainer() instanceof TextBoxNode) && !parent.isInsideTextBox()) {
                    direction = null;
                } else {
                    direction = parent.getTextFrame().attributes.get(3050);
                }
                if (direction != null) {
                    TextProperties mData7 = (TextProperties) this.buffer;
                    int directionValue = (Integer) direction;
                    mData7.rotationAngle = directionValue != 3 ? directionValue != 4 ? directionValue != 5 ? null : "270" : "0" : verticalAngle;
                    if (mData7.rotationAngle != null) {
                        mData7.count++;
                    }
                }
            }
        }
        if (container != null) {
            // A true attribute 1410 on the container turns hyphenation off with remain and push
            // counts of 2, counted as one property.
            Object hyphenObj = container.attributes.get(1410);
            if (hyphenObj != null && (Boolean) hyphenObj) {
                TextProperties hyphenation = (TextProperties) this.buffer;
                hyphenation.hyphenate = "false";
                hyphenation.hyphenationRemainCharCount = "2";
                hyphenation.hyphenationPushCharCount = "2";
                hyphenation.count++;
            }
        }
        // writeTextPropertiesElement does not write an underline colour without an underline
        // style, so such a colour is taken out of the count.
        if (("none".equals(((TextProperties) this.buffer).underlineStyle) || ((TextProperties) this.buffer).underlineStyle == null)
                && StringUtil2.hasText(((TextProperties) this.buffer).underlineColor)) {
            ((TextProperties) this.buffer).count--;
        }
        // Character-style runs use the window font colour, counted as one property.
        if (containsCharStyle) {
            TextProperties windowColor = (TextProperties) this.buffer;
            windowColor.useWindowFontColor = "true";
            windowColor.count++;
        }
        InlineNode textObj = shape instanceof RunNode ? (RunNode) original : null;
        // A run holding East Asian text that has a Latin font name but no Asian one reuses the
        // Latin name for the Asian slot.
        if (textObj != null && textObj.hasEastAsianText() && !StringUtil2.isNullOrEmpty(((TextProperties) this.buffer).fontName)
                && StringUtil2.isNullOrEmpty(((TextProperties) this.buffer).fontNameAsian)) {
            TextProperties mData12 = (TextProperties) this.buffer;
            mData12.fontNameAsian = mData12.fontName;
            mData12.count++;
        }
    }

    @Override
    public void endPath() {
    }

    /**
     * Converts a metafile to a raster image of format id 6. With skipHeader, the first 512 bytes
     * are dropped, so data must be at least that long or the array allocation throws. The reader
     * starts from a fixed state: empty window and viewport, white background, black foreground,
     * scale 1, a default font name at size 12, and the document's font settings.
     */
    public byte[] convertMetafile(boolean skipHeader, byte[] data) {
        if (skipHeader) {
            int length = data.length - 512;
            byte[] stripped = new byte[length];
            ArrayUtil2.copy(data, 512, stripped, 0, length);
            data = stripped;
        }
        MainDocument doc = (MainDocument) this.state;
        FontSettings fonts = doc.getFontSettings();
        MetafileReader reader = new MetafileReader('\0', 6);
        MetafileState metafileState = new MetafileState();
        metafileState.stack = new Stack2();
        Bounds empty = metafileState.window = Bounds.EMPTY;
        metafileState.background = BoxBounds.WHITE;
        metafileState.foreground = BoxBounds.BLACK;
        metafileState.viewport = empty;
        metafileState.windowOrigin = 0L;
        metafileState.viewportOrigin = 0L;
        metafileState.brushOrigin = 0L;
        metafileState.scale = 1.0F;
        metafileState.objects = new ObjectTable(0);
        metafileState.fontName = "Arial";
        metafileState.fontSize = 12;
        metafileState.mapMode = 0;
        metafileState.pixelScale = PointUtil.pack(1.0F, 1.0F);
        metafileState.fonts = fonts;
        reader.state = metafileState;
        ByteSource input = new ByteSource(data, true);
        Toolkit result;
        try {
            result = reader.read(input);
        } finally {
            input.close();
        }
        ImageSaveOptions options = new ImageSaveOptions(ImageFormat.fromId(6));
        Drawing drawing = new Drawing();
        Transform transform = drawing.transform = new Transform();
        Bounds bounds = (Bounds) result.bounds;
        // The drawing is shifted by minus the bounds' origin, so the picture starts at 0,0 in an
        // output sized to the bounds.
        transform.translate(-bounds.x, -bounds.y);
        drawing.addChild((Drawing) result.content);
        ByteSource output = new ByteSource(0);
        try {
            Renderer.render(drawing, bounds.getSize(), output, options, doc.getFontSettings());
            return StringUtil2.toByteArray(output);
        } finally {
            output.close();
        }
    }

    @Override
    public void visitArc(ArcSegment arc) {
    }

    /**
     * Replays the pending nodes in order: bookmark starts and ends go to the visitor in buffer,
     * and comment range starts and ends go to the visitor in state. Any other type throws
     * IllegalStateException before the list is cleared, after the earlier nodes were already
     * visited.
     */
    public void flushNodes() {
        ArrayList nodes = (ArrayList) this.context;
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            Node2 node = (Node2) nodes.get(i);
            int type = node.getNodeType();
            NodeVisitor writer = (NodeVisitor) this.buffer;
            if (type == 9) {
                writer.visitBookmarkStart((BookmarkStart) node);
            } else if (type == 10) {
                writer.visitBookmarkEnd((BookmarkEnd) node);
            } else if (type == 33) {
                ((NodeVisitor) this.state).visitCommentRangeStart((CommentRangeStart) node);
            } else if (type == 34) {
                ((NodeVisitor) this.state).visitCommentRangeEnd((CommentRangeEnd) node);
            } else {
                throw new IllegalStateException("Unexpected node type.");
            }
        }
        nodes.clear();
    }

    @Override
    public PathBuilder createFigureBuilder() {
        return new DefaultPathBuilder(0);
    }

    /**
     * Makes an independent cursor over the same list. The (false, 20) constructor sets no fields,
     * then the list, current and previous references are copied, so moving the copy leaves this
     * cursor where it is.
     */
    public HtmlWriter copyCursor() {
        HtmlWriter copy = new HtmlWriter(false, 20);
        copy.state = (ItemList) this.state;
        copy.context = (ListItem) this.context;
        copy.buffer = (ListItem) this.buffer;
        return copy;
    }

    @Override
    public void load() {
        // Kind 2 loads a CHM file from the stream held in state; every other kind loads an MHT
        // archive from the stream held in context. Both work against the MainDocument in buffer
        // through a DocumentScope.
        switch (this.kind) {
            case 2: {
                ChmFile chm = new ChmFile();
                chm.fileMap = new HashMap<>();
                chm.anchorMap = new HashMap<>();
                ByteSource2 src = (ByteSource2) this.state;
                BinaryReader rdr = new BinaryReader(src, 1);
                ByteSource2 ml = rdr.stream;
                chm.reader = rdr;
                MainDocument doc = (MainDocument) this.buffer;
                chm.scope = new DocumentScope(doc);
                chm.topics = new ComparisonContext();
                chm.images = new ComparisonContext();
                chm.options = (ChmLoadOptions) this.context;
                // Initial header.
                char[] signature = rdr.readChars(4);
                if (!"ITSF".equals(new String(signature))) {
                    throw new IllegalStateException("Expected initial header start signature 'ITSF' here but got something else.");
                }
                // The version decides below whether the content offset is stored or derived.
                int version = rdr.readInt32();
                src.seek(src.getPosition() + 12L);
                int lcid = rdr.readInt32();
                // The text encoding defaults to code page 65001 and is replaced by the language
                // id's code page when that lookup succeeds; lookup failures are ignored.
                PageSetup encoding = PageSetup.getEncoding(65001);
                try {
                    encoding = PageSetup.getEncoding(CultureInfo.fromLcid(lcid).getTextInfo().codePage);
                } catch (IllegalArgumentException | UnsupportedOperationException e) {
                }
                src.seek(src.getPosition() + 48L);
                long directoryOffset = rdr.readInt64();
                long directoryLength = rdr.readInt64();
                // Versions 3 and up store the content offset; for earlier versions the content
                // starts right after the directory. Example: a directory at 96 with length 4096
                // gives 4192.
                long contentOffset = (version & 0xffffffffL) >= 3L ? rdr.readInt64() : directoryOffset + directoryLength;
                ml.seek(directoryOffset);
                chm.contentOffset = contentOffset;
                // Directory header.
                char[] directorySignature = rdr.readChars(4);
                if (!"ITSP".equals(new String(directorySignature))) {
                    throw new IllegalStateException("Expected directory header start signature 'ITSP' here but got something else.");
                }
                ml.seek(ml.getPosition() + 12L);
                int chunkSize = rdr.readInt32();
                ml.seek(ml.getPosition() + 12L);
                int chunkIndex = rdr.readInt32();
                ml.seek(ml.getPosition() + 48L);
                HashMap entries = new HashMap<>();
                long chunksStart = ml.getPosition();
                // Directory listing chunks, linked through their "next chunk" index.
                while (chunkIndex >= 0) {
                    long size = chunkSize & 0xffffffffL;
                    // Chunk k starts k chunk sizes after the first chunk. Example: a chunk size of
                    // 4096 and index 2 put it 8192 bytes in.
                    long chunkStart = chunkIndex * size + chunksStart;
                    ml.seek(chunkStart);
                    char[] chunkSignature = rdr.readChars(4);
                    String chunkType = new String(chunkSignature);
                    if ("PMGI".equals(chunkType)) {
                        ml.seek(size - 4L + ml.getPosition());
                        continue;
                    }
                    if (!"PMGL".equals(chunkType)) {
                        throw new IllegalStateException("Unknown chunk type.");
                    }
                    int freeSpace = rdr.readInt32();
                    ml.seek(ml.getPosition() + 8L);
                    // The next chunk's index is read here; a negative value ends the walk.
                    chunkIndex = rdr.readInt32();
                    // Entries fill the chunk up to its free space. Each holds an encoded name
                    // length, the name, a flag read as compressed when it equals 1, an offset and
                    // a length.
                    long chunkEnd = chunkStart + size - freeSpace;
                    while (ml.getPosition() < chunkEnd) {
                        long nameLength = ChmEntry.readEncodedInt(rdr);
                        // A length beyond Integer.MAX_VALUE cannot be read into an array, so it is
                        // rejected.
                        if (nameLength > 2147483647L) {
                            throw new IllegalStateException("Directory entry has malformed data.");
                        }
                        byte[] nameBytes = rdr.readBytes((int) nameLength);
                        String name = StringUtil2.cleanName(PageSetup.getEncoding(65001).decode(nameBytes));
                        // Names are decoded as code page 65001 whatever the language id, and a
                        // leading slash is dropped; empty names are not stored.
                        if (StringUtil2.startsWith(5, name, "/")) {
                            name = name.substring(1);
                        }
                        boolean compressed = ChmEntry.readEncodedInt(rdr) == 1L;
                        long entryOffset = ChmEntry.readEncodedInt(rdr);
                        long entryLength = ChmEntry.readEncodedInt(rdr);
                        ChmEntry entry = new ChmEntry();
                        entry.isCompressed = compressed;
                        entry.offset = entryOffset;
                        entry.length = entryLength;
                        if (StringUtil2.hasText(name)) {
                            PointUtil.putUnique(entries, name, entry);
                        }
                    }
                }
                ChmDirectory directory = new ChmDirectory();
                directory.entries = entries;
                chm.directory = directory;
                ChmEntry resetTableEntry = chm.findEntry("::dataspace/storage/mscompressed/transform/{7fc28940-9d31-11d0-9b27-00a0c91e9c7c}/instancedata/resettable");
                ChmEntry contentEntry = chm.findEntry("::dataspace/storage/mscompressed/content");
                ChmEntry controlEntry = chm.findEntry("::dataspace/storage/mscompressed/controldata");
                ResetTable resetTable;
                // The reset table is built only when the reset table, content and control-data
                // entries all exist uncompressed.
                if (resetTableEntry != null && !resetTableEntry.isCompressed && contentEntry != null && !contentEntry.isCompressed
                        && controlEntry != null && !controlEntry.isCompressed) {
                    byte[] tableData = chm.readEntry(resetTableEntry);
                    long base = chm.contentOffset;
                    ByteSource tableSource = new ByteSource(tableData, true);
                    BinaryReader tableReader = new BinaryReader(tableSource, 1);
                    tableSource.seek(tableSource.getPosition() + 4L);
                    int blockCount = tableReader.readInt32();
                    tableSource.seek(tableSource.getPosition() + 4L);
                    int tableOffset = tableReader.readInt32();
                    tableSource.seek(tableSource.getPosition() + 8L);
                    long compressedLength = tableReader.readInt64();
                    long blockSize = tableReader.readInt64();
                    // The table offset must lie inside the data, and the block count must fit in
                    // the data after that offset at 8 bytes per entry.
                    if (blockCount < 0 || tableOffset < 0 || tableOffset > tableData.length
                            || blockCount > (tableData.length - tableOffset) / 8) {
                        throw new IllegalStateException("Reset table has malformed data.");
                    }
                    tableSource.seek(tableOffset);
                    // Offsets become absolute file positions, with one extra entry for the end of
                    // the compressed data, so block k spans offsets[k] to offsets[k+1]. Example:
                    // base 1000, entry offset 50, stored values 0 and 40000, and length 70000 give
                    // 1050, 41050 and 71050.
                    long[] offsets = new long[blockCount + 1];
                    for (int i = 0; i < blockCount; i++) {
                        offsets[i] = tableReader.readInt64() + (base + contentEntry.offset);
                    }
                    offsets[blockCount] = base + contentEntry.offset + compressedLength;
                    resetTable = new ResetTable();
                    resetTable.blockSize = blockSize;
                    resetTable.offsets = offsets;
                } else {
                    resetTable = null;
                }
                if (resetTable != null) {
                    ChmEntry lzxEntry = chm.findEntry("::dataspace/storage/mscompressed/controldata");
                    IntPair lzxParams;
                    if (lzxEntry == null) {
                        lzxParams = null;
                    } else {
                        byte[] controlData = chm.readEntry(lzxEntry);
                        ByteSource controlSource = new ByteSource(controlData, true);
                        BinaryReader controlReader = new BinaryReader(controlSource, 1);
                        controlSource.seek(controlSource.getPosition() + 4L);
                        char[] lzxSignature = controlReader.readChars(4);
                        if (!"LZXC".equals(new String(lzxSignature))) {
                            throw new IllegalStateException("Expected section compressed data start signature 'LZXC' here but got something else.");
                        }
                        int lzxVersion = controlReader.readInt32();
                        int resetInterval = controlReader.readInt32();
                        int windowSize = controlReader.readInt32();
                        // Version 2 counts the window in 32768-byte units; example: 2 gives 65536
                        // bytes.
                        int windowBytes = lzxVersion == 2 ? windowSize * 32768 : windowSize;
                        lzxParams = new IntPair((byte) 0, 6);
                        lzxParams.first = resetInterval;
                        lzxParams.second = windowBytes;
                    }
                    if (lzxParams != null) {
                        LzxSection section = new LzxSection();
                        section.resetInterval = lzxParams.first;
                        LzxDecoder decoder = new LzxDecoder();
                        decoder.pretreeTable = new int[104];
                        decoder.pretreeLengths = new byte[84];
                        decoder.mainTreeTable = new int[5408];
                        decoder.mainTreeLengths = new byte[720];
                        decoder.lengthTable = new int[4596];
                        decoder.lengthLengths = new byte[314];
                        decoder.alignedTable = new int[144];
                        decoder.alignedLengths = new byte[72];
                        int window = lzxParams.second;
                        // The window size must be a power of two between 2^15 and 2^21.
                        int bit = 1;
                        int bits = 1;
                        // Finds the window's lowest set bit; bits ends one past its position and
                        // is decremented in the test below. Example: 65536 gives 16, and 1 << 16
                        // equals the window, so it passes. A zero window shifts the bit out of the
                        // int and fails.
                        while (bit != 0 && (window & (bit & 0xffffffffL)) == 0L) {
                            bit <<= 1;
                            bits++;
                        }
                        if (bit == 0) {
                            bits = 0;
                        }
                        if (--bits < 15 || bits > 21 || window != 1 << bits) {
                            throw new IllegalStateException("Invalid window size.");
                        }
                        decoder.window = new byte[window];
                        // Example: 16 bits give (16 * 2) * 8 + 256 = 512; 20 and 21 use 42 and 50
                        // instead of twice the bit count.
                        decoder.mainElements = ((bits == 20 ? 42 : bits == 21 ? 50 : bits << 1) << 3) + 256;
                        decoder.reset();
                        section.decoder = decoder;
                        section.blockSize = resetTable.blockSize;
                        section.offsets = (long[]) resetTable.offsets;
                        section.reader = rdr;
                        chm.decompressor = section;
                    }
                }
                ChmEntry systemEntry = chm.findEntry("#system");
                String contentsFile;
                String defaultTopic;
                if (systemEntry != null) {
                    byte[] systemData = chm.readEntry(systemEntry);
                    contentsFile = null;
                    int pos = 4;
                    defaultTopic = null;
                    // After a 4-byte header, each #system record holds a 16-bit code and a 16-bit
                    // length followed by the value. Code 0 fills contentsFile and code 2 fills
                    // defaultTopic; other codes are skipped. Parsing stops when a header or a
                    // value would run past the data.
                    while (pos < systemData.length) {
                        int valueStart = pos + 4;
                        if (valueStart >= systemData.length) {
                            break;
                        }
                        short code = ByteUtil.readInt16(pos, systemData);
                        int valueLength = ByteUtil.readInt16(pos + 2, systemData);
                        if (code != 0 && code != 2) {
                            pos = valueLength + valueStart;
                            continue;
                        }
                        pos = valueStart + valueLength;
                        if (pos > systemData.length) {
                            break;
                        }
                        if (valueLength > 0) {
                            // The value's final byte is excluded from decoding, and blank values
                            // are ignored.
                            valueLength--;
                            String value = StringUtil2.cleanName(encoding.decodeRange(valueStart, valueLength, systemData));
                            if (StringUtil.isNotBlank(value)) {
                                if (code == 0) {
                                    contentsFile = value;
                                } else {
                                    defaultTopic = value;
                                }
                            }
                        }
                    }
                } else {
                    defaultTopic = null;
                    contentsFile = null;
                }
                String tocFile;
                // When the default topic is missing or the contents file is not a TOC file, the
                // #windows and #strings entries supply them: 32-bit offsets at 112 and 104 in
                // #windows point to zero-terminated strings in #strings, named home and tocFile
                // here.
                if (!StringUtil2.hasText(defaultTopic) || !ChmFile.isTocFile(contentsFile)) {
                    ChmEntry windowsEntry = chm.findEntry("#windows");
                    ChmEntry stringsEntry = chm.findEntry("#strings");
                    if (windowsEntry != null && stringsEntry != null) {
                        byte[] windowsData = chm.readEntry(windowsEntry);
                        byte[] stringsData = chm.readEntry(stringsEntry);
                        int homeStart = ByteUtil.readInt32(112, windowsData);
                        int homeEnd;
                        // The scan also stops at the end of the data or at a negative start, so a
                        // bad offset yields a short or empty string.
                        for (homeEnd = homeStart; homeEnd >= 0 && homeEnd < stringsData.length && stringsData[homeEnd] != 0; homeEnd++) {}
                        String home = StringUtil2.cleanName(encoding.decodeRange(homeStart, homeEnd - homeStart, stringsData));
                        int tocStart = ByteUtil.readInt32(104, windowsData);
                        int tocEnd;
                        for (tocEnd = tocStart; tocEnd >= 0 && tocEnd < stringsData.length && stringsData[tocEnd] != 0; tocEnd++) {}
                        tocFile = StringUtil2.cleanName(encoding.decodeRange(tocStart, tocEnd - tocStart, stringsData));
                        if (!StringUtil2.hasText(defaultTopic)) {
                            defaultTopic = home;
                        }
                        if (ChmFile.isTocFile(contentsFile)) {
                            tocFile = contentsFile;
                        }
                    } else {
                        tocFile = contentsFile;
                    }
                } else {
                    tocFile = contentsFile;
                }
                // The default topic is processed first, followed by the topics gathered from the
                // parsed TOC HTML.
                ArrayList topics = new ArrayList<>();
                if (StringUtil2.hasText(defaultTopic)) {
                    ListUtil.add(topics, defaultTopic);
                }
                if (ChmFile.isTocFile(tocFile)) {
                    ChmFile.isTocFile(tocFile);
                    ChmEntry tocEntry = chm.findEntry(StringUtil.combine("", tocFile));
                    if (tocEntry != null) {
                        byte[] tocData = chm.readEntry(tocEntry);
                        ComparisonContext seen = new ComparisonContext(topics);
                        String html = encoding.decode(tocData);
                        ParserOptions parseOptions = new ParserOptions(2);
                        TextSource text = new TextSource(html);
                        NodeResult parsed;
                        try {
                            parsed = NodeResult.parse(text, parseOptions, false);
                        } finally {
                            text.close();
                        }
                        DocumentHelper.collectTopics((HtmlDocument) parsed.root, topics, seen);
                    }
                }
                DocumentScope scope = chm.scope;
                MainDocument target = scope.document;
                String savedBaseUri = target.baseUri;
                ResourceLoader savedLoader = target.resourceLoader;
                // The document's base URI and resource loader are swapped for the CHM file while
                // topics are processed, and they are restored in the finally block even when
                // processing throws.
                try {
                    target.baseUri = "";
                    target.resourceLoader = chm;
                    chm.process(topics);
                } finally {
                    MainDocument restored = scope.document;
                    restored.baseUri = savedBaseUri;
                    restored.resourceLoader = savedLoader;
                }
                return;
            }
            default: {
                LoadOptions pfd = (LoadOptions) this.state;
                // Plain LoadOptions are wrapped in HtmlLoadOptions, so the MHT reader has HTML
                // options in every case.
                HtmlLoadOptions ufd2 = pfd instanceof HtmlLoadOptions ? (HtmlLoadOptions) pfd : new HtmlLoadOptions(pfd);
                MhtReader ufd = new MhtReader(2);
                ufd.images = new ComparisonContext();
                ufd.resources = new ArrayList<>();
                ufd.options = ufd2;
                StringBuilder sb = new StringBuilder();
                byte[] bytes = new byte[4096];
                ByteSource2 src2 = (ByteSource2) this.context;
                // Each byte becomes the char with the same value from 0 to 255, so MIME headers
                // and bodies are parsed over the raw bytes without decoding.
                for (int bytesRead = src2.read(bytes, 0, 4096); bytesRead > 0; bytesRead = src2.read(bytes, 0, 4096)) {
                    for (int i = 0; i < bytesRead; i++) {
                        sb.append((char) (bytes[i] & 0xff));
                    }
                }
                String content = sb.toString();
                HtmlLoadOptions factory = (HtmlLoadOptions) ufd.options;
                MainDocument pfD = (MainDocument) this.buffer;
                ParseContext parseContext = new ParseContext(null);
                ufd.parseContext = parseContext;
                parseContext.baseUri = factory.baseUri;
                ParserOptions properties = factory.getParserOptions();
                ufd.parser = new HtmlParser(properties, 51, (ParseContext) ufd.parseContext);
                MimeHeaders fd = MimeHeaderParser.parse(content, 0, content.length(), true);
                // A declared top-level content type must be in MhtParser.SUPPORTED_TYPES, or
                // loading fails with UnsupportedOperationException; a missing type passes.
                if (StringUtil2.hasText(fd.contentType)) {
                    String contentType = fd.contentType;
                    if (!MhtParser.SUPPORTED_TYPES.contains(contentType)) {
                        String message = StringUtil2.format("Specified content type is not supported: {0}.", fd.contentType);
                        throw new UnsupportedOperationException(message);
                    }
                }
                // A synthetic root part of type 3 holds the top part, so every real part has a
                // parent whose headers can be read below.
                MimeHeaders pld = new MimeHeaders(0);
                pld.partType = 3;
                int num0 = content.length();
                MimePart ufd3 = new MimePart(content, null, pld, 0, num0);
                int num02 = content.length();
                MimePart ufd4 = new MimePart(content, ufd3, fd, 0, num02);
                ufd3.children.add(ufd4);
                ufd4.location = fd.contentLocation;
                if (ufd4.headers.partType != 0) {
                    MhtParser.parseParts(content, ufd4);
                }
                ufd.scope = new DocumentScope(pfD);
                HashMap locations = new HashMap<>();
                ArrayList parts = new ArrayList<>();
                ufd4.collectParts(parts);
                // Only parts with a content id, a disposition or a location are used. An HTML part
                // with a location records it under its parent's base location, and the first one
                // wins. Image parts under that parent take the recorded location; image parts
                // processed before their HTML sibling keep their own.
                for (MimePart part : (MimePart[]) parts.toArray(new MimePart[0])) {
                    MimeHeaders fd2 = part.headers;
                    if (StringUtil2.hasText(fd2.contentId) || fd2.hasDisposition || StringUtil2.hasText(fd2.contentLocation)) {
                        String v = part.parent.headers.baseLocation;
                        MimeHeaders fd3 = part.headers;
                        if ("text/html".equals(fd3.contentType) && !StringUtil2.isNullOrEmpty(fd3.contentLocation)) {
                            if (!locations.containsKey(v)) {
                                PointUtil.putUnique(locations, v, fd3.contentLocation);
                            }
                        } else {
                            boolean isImage = MimeHeaders.isMediaType(fd3.contentType, "image") || MimeHeaders.isMediaType(fd3.mediaType, "image");
                            ComparisonContext images = (ComparisonContext) ufd.images;
                            if (isImage) {
                                if (locations.containsKey(v)) {
                                    part.location = (String) locations.get(v);
                                }
                                ufd.addResource(part, null);
                                images.add(part);
                            }
                            // Generic binary parts that have an id, a location or a file name are
                            // checked with NodeKind.isImage and registered as images when they
                            // match.
                            if ("application/octet-stream".equals(fd3.contentType)
                                    && (fd3.contentId.length() != 0 || fd3.contentLocation.length() != 0 || fd3.fileName.length() != 0)) {
                                ByteSource data = part.openData();
                                if (NodeKind.isImage(data)) {
                                    ufd.addResource(part, data);
                                    images.add(part);
                                }
                            }
                        }
                    }
                }
                ufd.load(ufd4);
                return;
            }
        }
    }

    /**
     * Unlinks the current item, updating first and last at the ends, detaches it, and moves the
     * cursor to the following item while keeping the same previous item; without a current item
     * nothing happens.
     */
    public void removeCurrent() {
        ListItem parent = (ListItem) this.context;
        if (parent == null) {
            return;
        }
        ListItem prev = parent.getPrevious();
        ListItem next = ((ListItem) this.context).getNext();
        ItemList doc = (ItemList) this.state;
        if (prev == null) {
            doc.first = next;
        } else {
            prev.setNext(next);
        }
        if (next == null) {
            doc.last = prev;
        } else {
            next.setPrevious(prev);
        }
        ((ListItem) this.context).detach();
        this.context = next;
        this.buffer = prev;
    }

    /**
     * Prepares the target for visitShape: records the colour, creates a new group as context, and
     * stores in buffer a pair of a fresh ShapeState and a pair of the target and that group.
     */
    @Override
    public void beginShape(long color, StrokeStyle ln) {
        ShapeTarget target = (ShapeTarget) this.state;
        target.color = color;
        GroupElement transformMatrix = (GroupElement) (this.context = new GroupElement(1));
        Pair r12 = new Pair();
        new ObjectTable(0);
        r12.first = new ShapeState();
        Pair inner = new Pair();
        inner.second = transformMatrix;
        inner.first = target;
        r12.second = inner;
        this.buffer = r12;
    }

    /**
     * Returns the current item. If that item has been detached, the cursor first moves forward
     * along next links past detached items and re-syncs buffer to the new item's previous link.
     */
    public ListItem getCurrent() {
        ListItem frame = (ListItem) this.context;
        if (frame == null) {
            return null;
        }
        if (frame.isDetached()) {
            while (true) {
                ListItem frame2 = (ListItem) this.context;
                if (frame2 == null || !frame2.isDetached()) {
                    break;
                }
                this.context = ((ListItem) this.context).getNext();
            }
            ListItem found = (ListItem) this.context;
            this.buffer = found != null ? found.getPrevious() : null;
        }
        return (ListItem) this.context;
    }

    @Override
    public void endGroupShape(GroupShape layout) {
    }

    /**
     * Returns the innermost list context on the stack, or the root context held in context when
     * the stack is empty.
     */
    public ListContext currentList() {
        Stack2 frames = (Stack2) this.buffer;
        if (frames.size() > 0) {
            return (ListContext) frames.peek();
        }
        return (ListContext) this.context;
    }

    /**
     * Appends every point of the line run to the polygon being built; straight lines record no
     * corners.
     */
    @Override
    public boolean visitLines(RangeSink od) {
        Polygon cp = (Polygon) this.context;
        LongList points = od.points;
        for (int i = 0; i < points.size; i++) {
            cp.add(points.get(i));
        }
        return true;
    }

    /**
     * Returns false whatever the kind.
     */
    @Override
    public boolean skipChildren() {
        switch (kind) {
            case 2:
                return false;
            default:
                return false;
        }
    }

    /**
     * Appends a colour and returns its index. The ColorIndex in buffer maps the colour to that
     * index, and the list in state keeps the entry at the same position, so the two lists stay
     * parallel. Example: with the empty colour already at 0, the first added colour gets 1.
     */
    public int addColor(BoxBounds rectangle, ColorEntry ci) {
        ArrayList colors = (ArrayList) this.context;
        ListUtil.add(colors, rectangle);
        int index = colors.size() - 1;
        ((ColorIndex) this.buffer).put(false, rectangle, index);
        ListUtil.add((ArrayList) this.state, ci);
        return index;
    }

    @Override
    public void visitEllipse(EllipseSegment style) {
    }

    /**
     * Tests the codes in order and, for the first code that prefixes rproj, writes a marker and
     * returns the code's length; returns 0 when no code matches. upperCase selects getChineseAmPm;
     * otherwise the DateValue formats its own tt marker.
     */
    public int appendAmPm(String rproj, String[] algo, boolean upperCase) {
        int i = 0;
        for (String code : algo) {
            if (StringUtil2.startsWith(5, rproj, code)) {
                i = code.length();
                break;
            }
        }
        if (i > 0) {
            String value = upperCase ? getChineseAmPm() : ((DateValue) this.state).formatCurrent("tt");
            ListUtil.append((StringBuilder) this.buffer, value);
        }
        return i;
    }

    /**
     * Pops the innermost element and closes it: mode 1 uses endElement(false), every other mode
     * endElement(true).
     */
    public void popElement() {
        ElementState item = (ElementState) ((Stack2) this.buffer).pop();
        int mode = item.mode;
        XmlWriter writer = (XmlWriter) this.context;
        if (mode == 1) {
            writer.endElement(false);
            return;
        }
        writer.endElement(true);
    }

    /**
     * Lays out text in rect shifted by offset, which packs x in the low 32 bits and y in the high
     * 32 bits. Example: rect.x 500 with an offset x of 100 gives left 400 and a target x of 500,
     * and the result is moved back by the offset. Without a layouter or content, or for an
     * auto-fit engine of type 16, one line covering the rectangle is returned with a fixed large
     * extent.
     */
    public LayoutResult layoutText(int top, int height, int flags, long offset, Rect rect) {
        int rectLeft = (int) offset;
        int left;
        int width;
        Rect bitmapRect = new Rect(left = rect.x - rectLeft, top, width = rect.width, height);
        TextLayouter render = (TextLayouter) this.buffer;
        if (render != null && render.getContent().items.size() != 0) {
            LayoutEngine engine = (FlowEngine) ((TextLayouter) this.buffer).engine;
            if (engine.getType() != 16 || !((CellFormat) ((FormattedEngine) engine).format).isAutoFit()) {
                Rect target = offset != 0L ? new Rect(left + rectLeft, top + (int) (offset >> 32), width, height) : bitmapRect;
                int start = ((TextBlock) this.state).getPadding().getStart();
                Spacing spacing = ((TextBlock) this.state).getPadding();
                int verticalSpacing = spacing.before + spacing.between + spacing.after;
                boolean isVertical = ((TextBlock) this.state).getFlow().isVertical();
                int targetHeight = target.height;
                int max;
                // Vertical flows drop the between-spacing and cap the layout length at the height
                // minus the remaining spacing, at least 1; horizontal flows use the target height.
                if (isVertical && verticalSpacing > 0) {
                    verticalSpacing -= ((TextBlock) this.state).getPadding().between;
                    max = Math.max(1, height - verticalSpacing);
                } else {
                    max = targetHeight;
                }
                int available = targetHeight - verticalSpacing;
                int targetTop = target.y;
                int lineTop;
                // Horizontal text starts below the padding start, which is also taken off the
                // available height; a height of exactly 1 uses the target top and an available
                // height of 1.
                if (!isVertical) {
                    lineTop = targetTop + start;
                    available -= start;
                } else {
                    lineTop = targetTop;
                }
                if (height == 1) {
                    available = height;
                    lineTop = targetTop;
                }
                LayoutResult bitmap = ((TextLayouter) this.buffer).layout(target, targetTop, max, lineTop, available, flags);
                // For heights under 1000, a second layout with height 1000 is tried, and if it
                // fills to its bottom, its extent replaces the first one.
                if (height < 1000) {
                    Rect probe = new Rect(target.x, targetTop, target.width, 1000);
                    LayoutResult probeResult = ((TextLayouter) this.buffer).layout(probe, targetTop, 1000, targetTop, 1000, 999);
                    if (probeResult.extent == probe.getBottom()) {
                        bitmap.extent = probeResult.extent;
                    }
                }
                if (offset == 0L) {
                    return bitmap;
                }
                bitmap.offset(-rectLeft, -(int) (offset >> 32));
                return bitmap;
            }
        }
        LayoutResult bitmap = new LayoutResult();
        bitmap.lines = new ArrayList<>(1);
        LayoutLine tile = new LayoutLine(left, bitmapRect.getSize());
        bitmap.lines.add(tile);
        bitmap.top = top;
        bitmap.height = height;
        bitmap.extent = 1073741823;
        return bitmap;
    }

    @Override
    public void endImage() {
    }

    /**
     * Builds an empty list cursor: a new ItemList in state and no current or previous item, so the
     * first moveNext goes to the first item.
     */
    public HtmlWriter() {
        this.kind = 20;
        this.state = new ItemList((byte) 0, 16);
    }

    /**
     * Holds a frame layout, a paragraph layout and page metrics in state, context and buffer.
     */
    public HtmlWriter(FrameLayout form, ParagraphLayout paragraph, PageMetrics metrics) {
        this.kind = 14;
        this.state = form;
        this.context = paragraph;
        this.buffer = metrics;
    }

    /**
     * Sets up flushNodes: an empty pending list, with comment ranges going to nodeWriter and
     * bookmarks to bookmarkWriter.
     */
    public HtmlWriter(NodeVisitor nodeWriter, NodeVisitor bookmarkWriter) {
        this.kind = 12;
        this.context = new ArrayList<>();
        this.state = nodeWriter;
        this.buffer = bookmarkWriter;
    }

    /**
     * Keeps the document in context, the style in buffer, and Tuple3.fromStyle of that style in
     * state.
     */
    public HtmlWriter(HtmlDocument document, ComputedStyle style) {
        this.kind = 23;
        this.context = document;
        this.state = Tuple3.fromStyle(style);
        this.buffer = style;
    }

    /**
     * Kind 20 leaves every field null for copyCursor to fill; any other kind builds an empty
     * colour table, optionally with BoxBounds.EMPTY at index 0.
     */
    public HtmlWriter(boolean addEmptyColor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                return;
            default:
                this.context = new ArrayList<>();
                this.state = new ArrayList<>();
                this.buffer = new ColorIndex();
                if (addEmptyColor) {
                    addColor(BoxBounds.EMPTY, null);
                }
                return;
        }
    }

    /**
     * Sets up XHTML output: the settings in state, an XmlWriter over the stream in context, and an
     * empty open-element stack in buffer. The output encoding gets a ReplacementFallback before
     * the writer is built.
     */
    public HtmlWriter(ByteSource2 byteSource2, HtmlSaveOptions settings) {
        this.kind = 27;
        this.state = settings;
        PageSetup encoding = settings.output.getEncoding();
        encoding.fallback = new ReplacementFallback();
        this.context = new XmlWriter(byteSource2, encoding, false, true);
        this.buffer = new Stack2();
    }

    /**
     * Sets up date formatting: the value in state, the provider in context, and an empty builder
     * in buffer that formatPattern and appendDatePart fill.
     */
    public HtmlWriter(DateValue value, DateFormatProvider provider) {
        this.kind = 1;
        this.buffer = new StringBuilder();
        this.state = value;
        this.context = provider;
    }

    /**
     * Sets up image handling with the document in state and the image source in context; buffer
     * starts null.
     */
    public HtmlWriter(MainDocument pfd, ImageSource elb, SimpleResult result) {
        this.kind = 22;
        this.state = pfd;
        this.context = elb;
    }
}
