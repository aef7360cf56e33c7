/*
 * Reads drawing records from a byte stream and turns them into regions, fonts, cap strokes,
 * brushes and pens, while building a tree of drawing groups. Readers pull fields in fixed stream
 * order through the ByteReader held in source, and take paths and images from the ResourceTable
 * held in current. pushNode and popNode move the insertion point of the group tree, saving the
 * previous group on stack. A separate ClipTracker in state holds pushed clips and elements;
 * applyClip, addElement and reset add and remove its entries, and shouldDraw and intersectsClip
 * consult it.
 */
package document;

import android.graphics.RectF;
import app.util.ArrayUtil;
import app.util.Bounds;
import app.util.BoxBounds;
import app.util.ByteReader;
import app.util.ByteSource;
import app.util.ChartShape;
import app.util.ShapeBox;
import app.util.CombineShape;
import app.util.DashShape;
import app.util.EmptyShape;
import app.util.FileHeader;
import app.util.FontSpec;
import app.util.GradientStop;
import app.util.GroupDraw;
import app.util.GroupNode;
import app.util.ImageShape;
import app.util.LineStyle;
import app.util.ListUtil;
import app.util.LongList;
import app.util.MapPutter;
import app.util.NodeAttr;
import app.util.NullShape;
import app.util.OptionTarget;
import app.util.PaintDetail;
import app.util.PaintSpec;
import app.util.PathData;
import app.util.PathMeasure;
import app.util.PathShape;
import app.util.PointList;
import app.util.PositionMapper;
import app.util.RangeSink;
import app.util.RegionShape;
import app.util.RenderScope;
import app.util.RenderScopeImpl;
import app.util.RenderUtil;
import app.util.RenderedShape;
import app.util.ResourceEntry;
import app.util.ResourceTable;
import app.util.ScaleFunction;
import app.util.SeriesPath;
import app.util.ShapeFill;
import app.util.ShapeSource;
import app.util.Stack2;
import app.util.StringUtil;
import app.util.StringUtil2;
import app.util.StrokeData;
import app.util.StyleContext;
import app.util.Transform;
import app.view.PaintTarget;

public final class StreamDecoder {
    /**
     * ClipTracker whose stack gets clip shapes from applyClip and elements from addElement, and
     * loses its newest entry on reset.
     */
    public Object state;
    /**
     * Packed position: mapPosition reads its low 32 bits as float bits, and readShape uses the
     * whole value as a resource lookup key.
     */
    public long offset;
    /**
     * ResourceTable that builds paths and looks up image entries for the readers.
     */
    public Object current;
    /**
     * Set to the ClipSettings at construction; readers cast it to ByteReader, and shouldDraw reads
     * its clipping switch.
     */
    public Object source;
    /**
     * Stack2 of saved groups for pushNode and popNode; readFont and readPaint also read it as the
     * StyleContext.
     */
    public Object stack;
    /** The drawing group new nodes go into while a page is drawn. */
    public GroupNode currentNode;

    /**
     * Starts at offset 0 with an empty clip tracker and an empty group stack, drawing into the
     * given group.
     */
    public StreamDecoder(GroupNode group, ClipSettings settings) {
        this.state = new ClipTracker();
        this.offset = 0L;
        this.currentNode = group;
        this.source = settings;
        this.stack = new Stack2();
    }

    /**
     * Reads one region tree recursively: codes 1 to 5 read two operands, first then second, since
     * Java evaluates arguments left to right, and the other known codes are leaves. An unknown
     * code yields EmptyShape without consuming more input.
     */
    public RegionShape readNode() {
        ByteReader reader = (ByteReader)this.source;
        switch (reader.readInt()) {
            case 1:
                // Code 1 uses the first operand's own combine; codes 2 to 5 pass the code itself
                // as the combine mode.
                return this.readNode().combine(this.readNode());
            case 2:
                return new CombineShape(this.readNode(), this.readNode(), 2);
            case 3:
                return new CombineShape(this.readNode(), this.readNode(), 3);
            case 4:
                return new CombineShape(this.readNode(), this.readNode(), 4);
            case 5:
                return new CombineShape(this.readNode(), this.readNode(), 5);
            case 268435456:
                return new ShapeSource(reader.readBounds(), 0);
            case 268435457:
                // This int is skipped; the path comes from the resource table's createPath.
                reader.readInt();
                PathData path = ((ResourceTable)this.current).createPath();
                return new ShapeSource(path, 1);
            case 268435458:
                return NullShape.INSTANCE;
            default:
                return EmptyShape.INSTANCE;
        }
    }

    /**
     * Reads a font record: a skipped int, the em size as float bits, a unit, style flags, another
     * skipped int, then a length-prefixed name.
     */
    public FontSpec readFont() {
        ((ByteReader)this.source).readInt();
        float emSize = Float.intBitsToFloat(((ByteReader)this.source).readInt());
        int unit = ((ByteReader)this.source).readInt();
        // Units outside 0 to 6 fall back to 0.
        switch (unit) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            default:
                unit = 0;
        }

        int styleFlags = ((ByteReader)this.source).readInt();
        ((ByteReader)this.source).readInt();
        String family = StringUtil2.decodeText(((ByteReader)this.source).readBytes(((ByteReader)this.source).readInt()));
        FontSpec font = new FontSpec();
        font.emSize = emSize;
        font.unit = unit;
        font.family = family;
        font.context = (StyleContext)this.stack;
        // The bit with value 4 becomes the underline flag and is cleared from the stored flags;
        // for example styleFlags 5 gives underline true and stored flags 1.
        font.underline = (styleFlags & 4) != 0;
        font.styleFlags = styleFlags & -5;
        return font;
    }

    /**
     * Reads a fixed header layout; the skipped ints keep later fields in place, so dropping a read
     * shifts every field after it.
     */
    public FileHeader readBox() {
        FileHeader header = new FileHeader();
        ((ByteReader)this.source).readInt();
        // Masking reads the int as unsigned, so -1 becomes 4294967295 instead of a negative size.
        header.size = (long)(((ByteReader)this.source).readInt() & 4294967295L);
        ((ByteReader)this.source).readInt();
        header.width = ((ByteReader)this.source).readInt();
        header.height = ((ByteReader)this.source).readInt();
        ((ByteReader)this.source).readInt();
        ((ByteReader)this.source).readInt();
        ((ByteReader)this.source).readInt();
        ((ByteReader)this.source).readInt();
        header.dpiX = Float.intBitsToFloat(((ByteReader)this.source).readInt());
        header.dpiY = Float.intBitsToFloat(((ByteReader)this.source).readInt());
        header.scale = Float.intBitsToFloat(((ByteReader)this.source).readInt());
        header.flags = ((ByteReader)this.source).readInt();
        return header;
    }

    /**
     * Reads one size-prefixed cap record and returns true for a custom cap (type 0), which also
     * sets target.capData, or false for type 1; any other type throws.
     */
    public boolean readStroke(PaintTarget target) {
        ByteReader reader = (ByteReader)this.source;
        int size = reader.readInt();
        // Position just after the size field; the record's size counts from here.
        long start = reader.source.position();
        reader.readInt();
        int type = reader.readInt();
        boolean custom = true;
        boolean filled = false;
        if (type != 0) {
            if (type != 1) {
                throw new IllegalStateException("Unexpected line cap type.");
            }
            // type 1 carries no custom cap data
            custom = false;
        } else {
            int flags = reader.readInt();
            reader.readInt();
            float baseInset = Float.intBitsToFloat(reader.readInt());
            int startCap = reader.readInt();
            int endCap = reader.readInt();
            int join = reader.readInt();
            float miterLimit = Float.intBitsToFloat(reader.readInt());
            float widthScale = Float.intBitsToFloat(reader.readInt());
            reader.readLong();
            reader.readLong();
            ResourceTable table = (ResourceTable)this.current;
            PathData chosen = null;
            PathData fillPath;
            // Bit 1 marks a fill path and bit 2 a line path; each is preceded by an int that is
            // skipped.
            if ((flags & 1) != 0) {
                reader.readInt();
                fillPath = table.createPath();
            } else {
                fillPath = null;
            }

            PathData linePath;
            if ((flags & 2) != 0) {
                reader.readInt();
                linePath = table.createPath();
            } else {
                linePath = null;
            }

            // the fill path is only used when there is no line path
            if (linePath == null || fillPath == null) {
                chosen = fillPath;
            }

            if (chosen != null) {
                filled = true;
            }

            // Outcomes: both paths present gives the line path, not filled; only a fill path gives
            // it, filled; only a line path gives it, not filled; neither gives a null path.
            PathData path = filled ? chosen : linePath;
            StrokeData data = new StrokeData();
            data.path = path;
            data.filled = filled;
            data.baseInset = baseInset;
            data.widthScale = widthScale;
            data.startCap = startCap;
            data.endCap = endCap;
            data.join = join;
            data.miterLimit = miterLimit;
            target.capData = data;
        }

        // Seeking from start rather than relying on the reads keeps the stream in step even when
        // the record holds bytes not read here.
        reader.source.seek(start + size);
        return custom;
    }

    /**
     * Restores the group saved by the matching pushNode; calls must pair, or later nodes land in
     * the wrong group.
     */
    public void popNode() {
        this.currentNode = (GroupNode)((Stack2)this.stack).pop();
    }

    /**
     * Opens a drawing group offset by pos and makes it current through pushNode, so the caller
     * must close it with popNode.
     */
    public GroupDraw beginGroup(long pos, boolean visible) {
        GroupDraw group = new GroupDraw();
        // The low 32 bits of pos are the float bits of the first offset; the second comes from
        // MapPutter.map.
        double offX = Float.intBitsToFloat((int) pos);
        double offY = MapPutter.map(pos);
        group.transform = new Transform(1.0f, 0.0f, 0.0f, 1.0f, (float) offX, (float) offY);
        group.visible = visible;
        this.pushNode(group);
        return group;
    }

    /**
     * Adds the float values stored in the low 32 bits of offset and of pos, and hands that sum,
     * MapPutter's value for offset, and pos to PositionMapper to form the result.
     */
    public long mapPosition(long pos) {
        float x = Float.intBitsToFloat((int) this.offset);
        return PositionMapper.map(MapPutter.map(this.offset), x + Float.intBitsToFloat((int) pos), pos);
    }

    public long mapPoint(long point) {
        return mapPosition(point);
    }

    /** Clips what is drawn from here to the shape, until reset takes the clip off again. */
    public void applyClip(ClipShape clip) {
        ((ClipTracker) this.state).push(clip);
    }

    /** Whether the clip's area meets every other clip in force. */
    public boolean intersectsClip(ClipShape clip) {
        // A null clip never intersects.
        if (clip == null) {
            return false;
        }
        // Starts from the clip's own bounds and narrows them by every other ClipShape on the
        // tracker stack; entries that are not ClipShape are ignored.
        Bounds area = PathMeasure.bounds(clip.path, 0.0F);
        for (Object other : ((ClipTracker) this.state).stack) {
            if (other instanceof ClipShape && other != clip) {
                area = Bounds.intersect(area, PathMeasure.bounds(((ClipShape) other).path, 0.0F));
            }
        }
        return !area.isEmpty();
    }

    /**
     * Saves the current group, appends the node to it as a child and makes the node current.
     */
    public void pushNode(GroupNode node) {
        ((Stack2)this.stack).push(this.currentNode);
        this.currentNode.append(node);
        this.currentNode = node;
    }

    /**
     * Reads a brush record: a skipped int, then a kind that picks the layout; kinds 0 to 4 are
     * read, and any other kind throws IllegalArgumentException.
     */
    public ChartShape readShape() {
        ByteReader br = (ByteReader) this.source;
        br.readInt();
        int kind = br.readInt();
        switch (kind) {
            case 0: {
                BoxBounds bounds = br.readBoxBounds();
                return new ShapeBox(bounds);
            }
            case 1: {
                int flags = br.readInt();
                BoxBounds b1 = br.readBoxBounds();
                BoxBounds b2 = br.readBoxBounds();
                return new DashShape(flags, b1, b2);
            }
            case 2: {
                // Only the bit with value 2 is used, to tell whether a transform follows.
                boolean hasTransform = (br.readInt() & 2) != 0;
                int flags = br.readInt();
                Transform tx = null;
                if (hasTransform) {
                    tx = br.readTransform();
                }
                // The image is not in this record; it is looked up by the decoder's offset.
                ResourceEntry entry = ((ResourceTable) this.current).lookup(this.offset);
                RenderedShape shape = new ImageShape(entry.image, flags);
                shape.transform = tx;
                return shape;
            }
            case 4: {
                int flags = br.readInt();
                int blend = br.readInt();
                Bounds bounds = br.readBounds();
                BoxBounds local = br.readBoxBounds();
                BoxBounds clip = br.readBoxBounds();
                br.readInt();
                br.readInt();
                ShapeFill sf = new ShapeFill(bounds, local, clip);
                // Optional transform, stops and blend data follow in the order readOptionals
                // expects.
                readOptionals(flags, sf);
                sf.wrapMode = blend;
                // Flag 0x80 swaps the fill for a rendered shape; the transform is taken off while
                // rendering, then put back and applied to the output.
                if ((flags & 0x80) != 0) {
                    RectF scratch = RenderUtil.scratchRect;
                    Transform tx = sf.getTransform();
                    sf.transform = null;
                    RenderScope scope = new RenderScopeImpl(sf);
                    RenderedShape shape;
                    // The scope is disposed on both paths; a dispose failure during an error is
                    // attached as suppressed, so the first error is what propagates.
                    try {
                        shape = RenderUtil.render(sf.flags, scope.context, null);
                    } catch (Throwable t) {
                        try {
                            scope.dispose();
                        } catch (Throwable t2) {
                            t.addSuppressed(t2);
                        }
                        throw t;
                    }
                    scope.dispose();
                    sf.transform = tx;
                    shape.getOutput().setSegment(1, tx);
                    int rblend = sf.wrapMode;
                    // Wrap mode 4 becomes 3 on the rendered shape; other modes pass through.
                    shape.wrapMode = rblend != 4 ? rblend : 3;
                    return shape;
                }
                return sf;
            }
            case 3: {
                int flags = br.readInt();
                int blend = br.readInt();
                BoxBounds local = br.readBoxBounds();
                long rect = br.readLong();
                // n boxes follow and are stored as the path shape's surroundColors; a negative n
                // makes the array creation throw.
                int n = br.readInt();
                BoxBounds[] pages = new BoxBounds[n];
                for (int i = 0; i < n; i++) {
                    pages[i] = br.readBoxBounds();
                }
                ResourceTable table = (ResourceTable) this.current;
                PathData pathData;
                // Bit 1 means an inline length-prefixed path, and the seek after createPath moves
                // to its end however much was read; otherwise the path is one closed point list
                // built from offsets read through the table's own reader.
                if ((flags & 1) != 0) {
                    int len = br.readInt();
                    ByteSource src = br.source;
                    long start = src.position();
                    pathData = table.createPath();
                    src.seek(start + (long) len);
                } else {
                    ByteReader pr = table.reader;
                    int count = pr.readInt();
                    LongList offsets = new LongList(count);
                    for (int i = 0; i < count; i++) {
                        offsets.add(pr.readLong());
                    }
                    PathData pd = new PathData(0);
                    PointList pl = new PointList(0);
                    pl.closed = true;
                    RangeSink sink = new RangeSink(offsets, false);
                    ListUtil.add(pl.segments, sink);
                    ListUtil.add(pd.subpaths, pl);
                    pathData = pd;
                }
                PathShape ps = new PathShape(pathData, rect);
                ps.surroundColors = pages;
                ps.centerColor = local;
                readOptionals(flags, ps);
                // Bit 64 adds three ints after the optionals, read and dropped.
                if ((flags & 64) != 0) {
                    br.readInt();
                    br.readInt();
                    br.readInt();
                }
                ps.wrapMode = blend;
                PathData path = ps.path;
                // A path with no subpaths is returned without the bounds check.
                if (path == null || path.subpaths.size() == 0) {
                    return ps;
                }
                Bounds lb = PathMeasure.bounds(ps.path, 0.0F);
                // When ArrayUtil.isInvalid flags the right or bottom edge, the shape is dropped
                // and null is returned, so callers must handle null.
                if (ArrayUtil.isInvalid(lb.getRight()) || ArrayUtil.isInvalid(lb.getBottom())) {
                    return null;
                }
                return ps;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Reads optional fields chosen by flags: bit 2 a transform, then either gradient stops (bit 4)
     * or blend arrays (bit 8 or 16). If bit 4 is set, the blend arrays are not read.
     */
    public void readOptionals(int flags, OptionTarget target) {
        ByteReader reader = (ByteReader) this.source;
        if ((flags & 2) != 0) {
            target.transform = reader.readTransform();
        }

        int count;
        int i;
        if ((flags & 4) != 0) {
            count = reader.readInt();
            GradientStop[] stops = new GradientStop[count];

            GradientStop stop;
            // All positions come before all colours in the stream, so these loops cannot be
            // merged; each stop first gets a default colour.
            for (i = 0; i < count; ++i) {
                stop = stops[i] = new GradientStop();
                stop.color = BoxBounds.DEFAULT_BOX;
            }

            for (i = 0; i < count; ++i) {
                stop = stops[i];
                stop.position = Float.intBitsToFloat(reader.readInt());
            }

            for (i = 0; i < count; ++i) {
                stop = stops[i];
                stop.color = reader.readBoxBounds();
            }

            target.stops = stops;
        } else if ((flags & 8) != 0 || (flags & 16) != 0) {
            count = reader.readInt();
            target.blendFactors = new float[count];
            target.blendPositions = new float[count];

            // Blend positions precede blend factors, each array count entries long.
            for (i = 0; i < count; ++i) {
                target.blendPositions[i] = Float.intBitsToFloat(reader.readInt());
            }

            for (i = 0; i < count; ++i) {
                target.blendFactors[i] = Float.intBitsToFloat(reader.readInt());
            }
        }

    }

    /**
     * Reads a pen record into a LineStyle with fixed defaults, applies each optional field in bit
     * order from 1 up to 4096, then reads the brush with readShape. The checks follow stream
     * order, so reordering them misreads everything after.
     */
    public PaintSpec readPaint() {
        ByteReader reader = (ByteReader) this.source;
        reader.readInt();
        reader.readInt();
        int flags = reader.readInt();
        int scaleMode = reader.readInt();
        // Out-of-range scale modes fall back to 0, as in readFont.
        switch (scaleMode) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6:
                break;
            default:
                scaleMode = 0;
        }
        float scale = Float.intBitsToFloat(reader.readInt());
        LineStyle style = new LineStyle();
        style.compoundArray = LineStyle.DEFAULT_ARRAY;
        style.dashCap = 0;
        style.dashPattern = style.compoundArray;
        style.startCap = 0;
        style.endCap = 0;
        style.lineJoin = 0;
        style.miterLimit = 10.0f;
        style.mode = 0;
        style.width = 1.0f;
        PaintDetail detail = new PaintDetail();
        style.customCaps = detail;
        style.kind = 0;
        // Width becomes the scale converted by the context's units for the mode, replacing the
        // default of 1.
        style.width = (float) ((ScaleFunction) ((StyleContext) this.stack).units).convert(scale, scaleMode);
        if ((flags & 1) != 0) {
            // This transform is read only to advance the stream.
            reader.readTransform();
        }
        if ((flags & 2) != 0) {
            detail.width = scale;
            // Bits 2 and 4 each pass a code to StringUtil.applyPaint, with true for bit 2 and
            // false for bit 4, and record the scale in the cap detail.
            StringUtil.applyPaint(style, reader.readInt(), true);
        }
        if ((flags & 4) != 0) {
            detail.width = scale;
            StringUtil.applyPaint(style, reader.readInt(), false);
        }
        if ((flags & 8) != 0) {
            style.lineJoin = reader.readInt();
        }
        if ((flags & 16) != 0) {
            style.miterLimit = Float.intBitsToFloat(reader.readInt());
        }
        if ((flags & 32) != 0) {
            style.setDashStyle(reader.readInt());
        }
        if ((flags & 64) != 0) {
            style.dashCap = reader.readInt();
        }
        if ((flags & 128) != 0) {
            style.dashOffset = Float.intBitsToFloat(reader.readInt());
        }
        if ((flags & 256) != 0) {
            int count = reader.readInt();
            float[] dash = new float[count];
            for (int i = 0; i < count; i++) {
                dash[i] = Float.intBitsToFloat(reader.readInt());
            }
            style.setDashPattern(dash);
            // An invalid dash array resets the dash style to 0.
            if (!LineStyle.isValidPattern(style.dashPattern)) {
                style.setDashStyle(0);
            }
        }
        if ((flags & 512) != 0) {
            style.alignment = reader.readInt();
        }
        if ((flags & 1024) != 0) {
            int clen = reader.readInt();
            float[] clips = new float[clen];
            for (int i = 0; i < clen; i++) {
                clips[i] = Float.intBitsToFloat(reader.readInt());
            }
            style.compoundArray = clips;
        }
        boolean startArrow = false;
        if ((flags & 2048) != 0) {
            // A custom cap record (type 0) gives false here, a type 1 record true.
            startArrow = !this.readStroke(detail.startCap);
        }
        // Without bit 4096 the end value copies the start one, and only this end value is stored;
        // for example, bit 2048 alone with a type 1 record gives arrowCap true.
        boolean endArrow = startArrow;
        if ((flags & 4096) != 0) {
            endArrow = !this.readStroke(detail.endCap);
        }
        PaintSpec spec = new PaintSpec();
        spec.style = style;
        spec.arrowCap = endArrow;
        style.brush = readShape();
        return spec;
    }

    /**
     * Adds the attribute as a child of the current group.
     */
    public void attachState(NodeAttr attr) {
        this.currentNode.append(attr);
    }

    /**
     * Adds a stroked series path for the bounds to the current group, setting the parent link and
     * child list directly instead of calling append.
     */
    public void addDraw(Bounds bounds, BoxBounds color) {
        SeriesPath path = SeriesPath.create(bounds);
        path.stroke = new LineStyle(color);
        GroupNode node = this.currentNode;
        path.parent = node;
        ListUtil.add(node.children, path);
    }

    /**
     * Removes the newest entry from the clip tracker, undoing the last applyClip or addElement.
     */
    public void reset() {
        ((ClipTracker)this.state).pop();
    }

    /**
     * With clipping off, every element draws; with it on, invisible elements are skipped, and
     * elements with their own clip id (not 0 or 65535) always draw.
     */
    public boolean shouldDraw(Element element) {
        boolean current = ((ClipSettings)this.source).clipping;
        ClipTracker tracker = (ClipTracker)this.state;
        if (current) {
            if (!element.isVisible()) {
                return false;
            }
            if (element.getClipId() != 0 && element.getClipId() != 65535) {
                return true;
            }
            // Looks one below the top of the tracker stack by popping and pushing the top back,
            // leaving the stack as it was. The element is skipped when that entry, or the default
            // bounds when there is none, has no clip and overlaps it.
            Stack2 stack = tracker.stack;
            Element prev = stack.size() > 0 ? (Element) stack.peek() : null;
            tracker.pop();
            Element cur = stack.size() > 0 ? (Element) stack.peek() : null;
            boolean draw = true;
            if ((cur == null || cur.getClipId() == 0 || cur.getClipId() == 65535) && BoxBounds.overlaps(cur != null ? cur.getBounds() : ClipTracker.defaultBounds, element.getBounds())) {
                draw = false;
            }
            stack.push(prev);
            return draw;
        }
        return true;
    }

    /**
     * Pushes the element so later shouldDraw calls can compare against it.
     */
    public void addElement(Element element) {
        ((ClipTracker)this.state).push(element);
    }

    /**
     * Keeps the size and maps only the origin through mapPosition.
     */
    public Bounds mapRect(Bounds rect) {
        return new Bounds(this.mapPosition(rect.getOrigin()), rect.getSize());
    }

    /**
     * Delegates to the clip tracker's resolve with the identity box.
     */
    public BoxBounds resolveStyle(BoxBounds color) {
        ClipTracker tracker = (ClipTracker)this.state;
        return tracker.resolve(color, BoxBounds.IDENTITY);
    }

    /**
     * Leaves every object field null, so they must be set before any reader or group method runs.
     */
    public StreamDecoder() {}

    /**
     * A drawn element of a record being played (not a document node): whether it shows, the clip
     * it belongs to (0 or 65535 for none) and its box.
     */
    public static class Element {
        /**
         * Defaults: visible, clip id 0 (no clip) and an empty box.
         */
        public boolean visible = true;
        public int clipId;
        public Bounds bounds = new Bounds();

        public boolean isVisible() {
            return visible;
        }

        public int getClipId() {
            return clipId;
        }

        public Bounds getBounds() {
            return bounds;
        }
    }
}
