/*
 * Bundles several unrelated jobs behind a kind code and three untyped slots, primary, secondary
 * and context, whose contents depend on the constructor used and which each method casts back.
 * Range triples of start, optional middle and end nodes are found by a depth-counting document
 * walk and then kept in step. Shape trees become Escher record lists and are parsed back, with
 * anchors exchanged through the drawing context's records. Other paths read a font table
 * directory, write PDF brushes, images and clip states, forward XML reader calls, post task
 * status, route API results and extract video thumbnails for an RxJava emitter.
 */
package document;

import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultListener;

import common.NativeAdLoader;
import app.view.ShapeWrapper;

import drawing.DrawingContext;

import app.util.ArrayUtil;
import app.util.ArrayUtil2;
import engine.AsyncResult;
import app.util.Bounds;
import app.util.ByteSource;
import engine.ByteWriter;
import app.util.ChartShape;
import engine.ClipPath;
import engine.ClipStack;
import engine.ClipState;
import engine.Color;
import engine.ColorChannels;
import engine.ColorFactory;
import engine.ColorRegistry;
import engine.ColorSpec;
import engine.ContentSource;
import engine.ContentStream;
import engine.ContentWriter;
import app.util.Crc32Table;
import engine.Cursor;
import engine.DefaultStyles;
import engine.ExtendMode;
import engine.FillResource;
import engine.FontProgram;
import engine.GlyphEncoder;
import engine.GradientPaint;
import app.util.GradientStop;
import engine.GraphicsState;
import engine.GraphicsStateResource;
import engine.ImageEncoder;
import engine.ImageRef;
import engine.ImageSpec;
import app.util.IndexedList;
import engine.IntList;
import app.util.IntSet;
import app.util.LinkedMap;
import app.util.ListUtil;
import engine.MapIterator;
import engine.NamedMap;
import engine.PaintResource;
import engine.PaintSpec;
import engine.PathBuilder;
import engine.PathContext;
import engine.PathFactory;
import engine.PathMode;
import engine.PathPlan;
import engine.PathShape;
import engine.PathSpec;
import engine.PathTarget;
import engine.Progressive;
import engine.RenderSurface;
import engine.ResourceCatalog;
import engine.SavedState;
import app.util.SeriesPath;
import engine.ShadingFunction;
import engine.ShadingPattern;
import engine.ShadingResource;
import app.util.ShapeBox;
import app.util.ShapeFill;
import app.util.Stack2;
import engine.StackEntry;
import app.util.StringUtil2;
import engine.TableDirectory;
import engine.TableReader;
import engine.TableRecord;
import engine.TaskCallback;
import engine.TilingPattern;
import engine.TokenFilter;
import app.util.Transform;
import engine.TreeKind;
import engine.TreeNode;
import engine.TreeSpec;
import engine.XmlParseException;
import engine.XmlReader;
import engine.XmlSource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.FutureTask;

import pdf.PdfDocument;

import progress.ProgressRunnable;

import render.RenderSession;

import stark.common.apis.BaseApiWithKey;
import stark.common.apis.SpeechApi;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.ai.TokenHelper;
import stark.common.other.bean.baidu.BdAiTokenRet;

import task.StatusRunnable;
import tasks.TaskRunner;

import video.FrameItem;
import video.FrameView;
import video.VideoInfo;

/**
 * Methods assume the slot layout set by one particular constructor; calling one on an instance
 * built for another job fails at a cast or a null dereference, so pair each method with the
 * constructor that prepares its slots.
 */
public class FrameTaskHolder implements XmlSource, XmlReader, Progressive, TaskCallback, OnEditorListener, ObservableOnSubscribe, ResultListener {
    /**
     * Chooses the branch in onResult: 25 handles key info, 26 speech results, and any other value
     * a token response; constructors also set codes such as 1 for range triples, 2 for drawing
     * work and 8 for rendering.
     */
    public int kind;
    /**
     * For range triples this holds the end node, for rendering the RenderSession, for drawing the
     * TextBuilder, for clip handling the Stack2 of saved entries, for font reading the table map,
     * and for task callbacks the TaskRunner whose handler receives status posts.
     */
    public Object context;
    /**
     * For range triples this is the start node; other uses keep a drawing or render context, a
     * table reader, an XML reader, a video description or a cached key part here.
     */
    public Object primary;
    /**
     * For range triples this is the middle node and stays null when the range has no separator,
     * which getActiveModel, syncFlags and setFlags check before touching it.
     */
    public Object secondary;

    /**
     * The caller fixes kind and all three slots; no other setup is done.
     */
    public FrameTaskHolder(int kind, Object context, Object primary, Object secondary) {
        this.kind = kind;
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves all three slots null; fromModelType starts from this empty holder and lets
     * linkDocumentNodes fill it. The flag argument is not read.
     */
    public FrameTaskHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Stores the content source in both primary and secondary and the filter in context under kind
     * 0x13.
     */
    public FrameTaskHolder(ContentSource contentSource, TokenFilter filter) {
        this.kind = 0x13;
        this.primary = contentSource;
        this.secondary = contentSource;
        this.context = filter;
    }

    /**
     * Kind 15 starts an empty list in primary for resolveList to collect; kind 11 prepares glyph
     * output, with the font program and its offset list in secondary, the glyph byte buffer in
     * primary for writeBytes and a second buffer in context for writeGlyphs; every other kind only
     * gets Bounds.EMPTY in secondary.
     */
    public FrameTaskHolder(int source) {
        this.kind = source;
        switch (source) {
            case 15:
                this.primary = new ArrayList<>();
                return;
            case 11:
                this.secondary = new FontProgram();
                this.context = new ByteSource(0);
                ByteSource byteSource = new ByteSource(0);
                this.primary = byteSource;
                new GlyphEncoder(byteSource);
                return;
            default:
                this.secondary = Bounds.EMPTY;
                return;
        }
    }

    /**
     * Drawing setup: the same drawing context is handed to a ConnectorResolver, used by
     * buildSingleRecord for endpoint links, and to a TextBuilder, used by applyEscherProperties
     * for child records, so all three work on one document and one record list.
     */
    public FrameTaskHolder(DrawingContext source) {
        this.kind = 0x2;
        this.primary = source;
        ConnectorResolver resolver = new ConnectorResolver();
        resolver.context = source;
        this.secondary = resolver;
        TextBuilder builder = new TextBuilder(6);
        builder.context = source;
        this.context = builder;
    }

    /**
     * Holds an already known range triple; the middle node may be null.
     */
    public FrameTaskHolder(RangeStart rangeStart, RangeMiddle rangeMiddle, RangeEnd rangeEnd) {
        this.kind = 1;
        this.primary = rangeStart;
        this.secondary = rangeMiddle;
        this.context = rangeEnd;
    }

    /**
     * Rendering setup read by paintFill and drawImage: the render context supplies the surface
     * state, the session collects the resources used on the page and the writer receives the
     * operators.
     */
    public FrameTaskHolder(RenderContext ctx, RenderSession info, ContentWriter writer) {
        this.kind = 8;
        this.primary = ctx;
        this.context = info;
        this.secondary = writer;
    }

    /**
     * Font setup: only the table reader is set; readHeader must run, directly or through
     * ensureValidFont, before selectTable or readTableBytes, because it fills secondary with the
     * header and context with the table map.
     */
    public FrameTaskHolder(TableDirectory source) {
        this.kind = 0x4;
        this.primary = new TableReader(source);
    }

    /**
     * Walks forward (inc) or backward from rangeNode, counting nesting in depth, and stores the
     * start (type 22), middle (23) and end (24) nodes of the same range in primary, secondary and
     * context. Forward from a start: the start itself makes depth 1, a nested start raises it to 2
     * and its end drops it back to 1, so only the end reaching 0 matches and returns. Backward the
     * signs flip and the walk returns at the start reaching 0. A matched node whose flags differ
     * from rangeNode's throws IllegalStateException.
     */
    public static FrameTaskHolder linkDocumentNodes(FrameTaskHolder frameTaskHolder, RangeNode rangeNode, boolean inc) {
        boolean isSeparator = rangeNode.getNodeType() == 23;
        int depth;
        // A separator sits inside its range, so the walk starts one level in: +1 going forward, -1
        // going backward.
        if (isSeparator) {
            depth = inc ? 1 : -1;
        } else {
            depth = 0;
        }
        // Clears a middle node left by an earlier pass so the duplicate-separator check below does
        // not trip when fromModelType walks from a separator in both directions.
        if (isSeparator) {
            frameTaskHolder.secondary = null;
        }
        NodeCursor nodeCursor = inc ? NodeCursor.forward(rangeNode) : NodeCursor.backward(rangeNode);
        scan:
        while (true) {
            Node2 node2 = nodeCursor.current;
            switch (node2.getNodeType()) {
                case 22:
                    // Forward, the outer start is the first start seen (depth 1); backward, it is
                    // the start that brings depth back to 0, and reaching it ends the backward
                    // walk.
                    if (++depth == (inc ? 1 : 0)) {
                        RangeNode start = (RangeStart) node2;
                        frameTaskHolder.primary = start;
                        if (start.flags != rangeNode.flags) {
                            throw new IllegalStateException("Invalid document model. Operation can not be completed.");
                        }
                        if (!inc) {
                            return frameTaskHolder;
                        }
                    }
                    break;
                case 23:
                    // Only a separator at the range's own level counts; a second one at that level
                    // would mean two middle nodes and throws.
                    if (depth == (inc ? 1 : -1)) {
                        if ((RangeMiddle) frameTaskHolder.secondary != null) {
                            throw new IllegalStateException("Invalid document model. Operation can not be completed.");
                        }
                        RangeNode middle = (RangeMiddle) node2;
                        frameTaskHolder.secondary = middle;
                        if (middle.flags != rangeNode.flags) {
                            throw new IllegalStateException("Invalid document model. Operation can not be completed.");
                        }
                    }
                    break;
                case 24:
                    // Forward, the end that returns depth to 0 closes the range and ends the walk;
                    // backward, the first end seen, the starting node itself, brings depth to -1
                    // and is stored without stopping.
                    if (--depth == (inc ? 0 : -1)) {
                        RangeNode end = (RangeEnd) node2;
                        frameTaskHolder.context = end;
                        if (end.flags != rangeNode.flags) {
                            throw new IllegalStateException("Invalid document model. Operation can not be completed.");
                        }
                        if (inc) {
                            return frameTaskHolder;
                        }
                    }
                    break;
                default:
                    break;
            }
            // skip until the cursor moves on to another node
            while (nodeCursor.advance(null, inc, true, true, false, false, null)) {
                if (nodeCursor.current != node2) {
                    continue scan;
                }
            }
            // advance returned false before reaching another node, so the range has no matching
            // partner in this direction.
            throw new IllegalStateException("Invalid document model. Operation can not be completed.");
        }
    }

    /**
     * Gives a shape and its run of duplicates a chain of offsets: the shape gets property 4124 set
     * to a fresh offset and 138 to another, each duplicate's 4124 is the previous link's 138, and
     * new 138 values are allocated for every duplicate except the last. Each duplicate's groupId
     * becomes the shape's run id, and parents returned by getParentSp receive the same values as
     * their child.
     */
    public static void applyRunOffsets(ShapeNode shape, IndexedList duplicateRun, Document doc) {
        int id = 0;
        // A positive run id is replaced by the document's next id, which the duplicates then copy
        // as groupId; zero or negative ids are kept.
        if (shape.runId > 0) {
            shape.runId = doc.nextId++;
        }
        int offset = doc.allocOffset();
        int endOffset = offset + duplicateRun.size;
        // a run must not cross a 1024 boundary
        if ((offset / 1024) != (endOffset / 1024)) {
            int highEnd = offset / 1024;
            // Rounds up to the next multiple of 1024 unless offset already lies on one.
            if ((offset % 1024) > 0) {
                highEnd++;
            }
            doc.pageEnd = highEnd * 1024;
            offset = doc.allocOffset();
        }
        int textOffset = doc.allocOffset();
        shape.properties.set(4124, offset);
        shape.properties.set(138, textOffset);
        if (shape.getParentSp() != null) {
            shape.getParentSp().properties.set(4124, offset);
            shape.getParentSp().properties.set(138, textOffset);
        }

        int rootId = shape.runId;
        // Reads back the text offset just stored, so the first duplicate's 4124 equals the shape's
        // 138.
        int minOffset = (Integer) shape.properties.get(138);
        while (id < duplicateRun.size) {
            ShapeNode duplicate = (Resource) duplicateRun.get(id);
            duplicate.groupId = rootId;
            duplicate.properties.set(4124, minOffset);
            ShapeNode parent = duplicate.getParentSp();
            if (parent != null) {
                parent.properties.set(4124, minOffset);
            }
            // The last duplicate keeps whatever 138 it already had; only earlier links get a fresh
            // offset to pass on.
            if (id < duplicateRun.size - 1) {
                minOffset = doc.allocOffset();
                duplicate.properties.set(138, minOffset);
                if (parent != null) {
                    parent.properties.set(138, minOffset);
                }
            }
            id++;
        }
    }

    /**
     * Applies applyRunOffsets to every shape in the set whose run id has a duplicate list in
     * runTable; shapes without an entry are left unchanged, and each shape allocates offsets from
     * its own document.
     */
    public static void updateRunOffsets(IntSet shapes, HashMap runTable) {
        Iterator it2 = shapes.values().iterator();
        while (true) {
            MapIterator mapIterator = (MapIterator) it2;
            // The cursor behind the values iterator is advanced directly; the loop ends when
            // moveNext reports no further shape.
            if (!((Cursor) mapIterator.cursor).moveNext()) {
                return;
            }
            ShapeNode shape = (ShapeNode) ((Cursor) mapIterator.cursor).current();
            IndexedList duplicateRun = (IndexedList) Crc32Table.lookup(runTable, shape.runId);
            if (duplicateRun != null) {
                applyRunOffsets(shape, duplicateRun, shape.getDocument());
            }
        }
    }

    /**
     * Completes a range triple from any one of its nodes: a start needs only the forward walk, an
     * end only the backward walk, and a separator needs both because its start lies behind and its
     * end ahead. Any other node type throws IllegalStateException.
     */
    public static FrameTaskHolder fromModelType(RangeNode modelNode) {
        FrameTaskHolder key = new FrameTaskHolder(1, false);
        switch (modelNode.getNodeType()) {
            case 22:
                linkDocumentNodes(key, modelNode, true);
                return key;

            case 23:
                linkDocumentNodes(key, modelNode, true);
                linkDocumentNodes(key, modelNode, false);
                return key;

            case 24:
                linkDocumentNodes(key, modelNode, false);
                return key;

            default:
                throw new IllegalStateException("Invalid document model. Operation can not be completed.");
        }
    }

    /**
     * Also requires the end node's hasSeparator flag to agree with whether a middle node was
     * found; for example an end claiming a separator while secondary stayed null throws.
     */
    public static FrameTaskHolder fromValidatedModel(RangeNode modelNode) {
        FrameTaskHolder key = fromModelType(modelNode);
        if (((RangeEnd) key.context).hasSeparator != ((RangeMiddle) key.secondary != null)) {
            throw new IllegalStateException("Invalid document model. Operation can not be completed.");
        }
        return key;
    }

    /**
     * Curved-type shapes are treated as groups: the container's first child is the group's own
     * record list built with the given shapeType, followed by one container per child built with
     * shapeType 2, recursing through nested groups. parseRecord reads this same layout back.
     */
    public EscherContainer buildRecord(ShapeNode shapeNode, int shapeType) {
        if (shapeNode.isCurvedType()) {
            GroupShape group = (GroupShape) shapeNode;
            EscherContainer container = new GroupContainer();
            RecordList groupRecord = buildSingleRecord(group, shapeType);
            container.children.add(groupRecord);
            for (Node2 child = group.firstChild; child != null; child = child.nextSibling) {
                EscherContainer childRecord = buildRecord((ShapeNode) child, 2);
                container.children.add(childRecord);
            }
            return container;
        }
        return buildSingleRecord(shapeNode, shapeType);
    }

    /**
     * selectTable both checks that the tag exists and seeks the stream to its offset, so the read
     * starts at the table's first byte; the stored length is treated as unsigned 32 bits and then
     * narrowed to int for the read.
     */
    public byte[] readTableBytes(String tableId) {
        selectTable(tableId);
        TableRecord tableRecord = (TableRecord) Crc32Table.findEntry((LinkedMap) this.context, tableId);
        TableReader reader = (TableReader) this.primary;
        int length = (int) (tableRecord.length & 0xFFFFFFFFL);
        return reader.source.read(length);
    }

    /**
     * Throws IllegalStateException when the tag is absent from the map built by readHeader;
     * otherwise positions the shared stream at the table offset, taken as unsigned 32 bits.
     */
    public void selectTable(String str) {
        TableRecord z = (TableRecord) Crc32Table.findEntry((LinkedMap) this.context, str);
        if (z == null) {
            throw new IllegalStateException(StringUtil2.format("Cannot find table '{0}' in the font file.", str));
        }
        ((TableReader) this.primary).source.stream.seek(z.offset & 0xFFFFFFFFL);
    }

    /**
     * Builds a leaf shape from its record list and, when the drawing context holds a record table,
     * attaches the first AnchorRecord whose id matches the shape's property 4124 as property 4156.
     * With no match the property is left unset. buildSingleRecord writes these anchors in the
     * opposite direction.
     */
    public Resource parseShape(RecordList recordList) throws EOFException {
        DrawingContext ctx = (DrawingContext) this.primary;
        Document document = (Document) ctx.document;
        Resource shape = new Resource(document, (byte) 1);
        applyEscherProperties(recordList, shape);
        int id = (Integer) shape.properties.get(4124);
        EscherContainer recordTable = (RecordContainer) ctx.records;
        if (recordTable != null) {
            NamedRefEntry abs;
            int i = 0;
            while (true) {
                if (i >= recordTable.size()) {
                    abs = null;
                    break;
                }
                EscherRecord record = recordTable.children.get(i);
                if (record instanceof AnchorRecord) {
                    AnchorRecord anchor = (AnchorRecord) record;
                    // Example: an anchor record with id 7 matches a shape whose property 4124 is
                    // 7, and its two offsets and two sizes become left, top, right and bottom.
                    if (anchor.id == id) {
                        abs = new NamedRefEntry();
                        abs.left = anchor.offsetA;
                        abs.top = anchor.offsetB;
                        abs.right = anchor.sizeA;
                        abs.bottom = anchor.sizeB;
                        break;
                    }
                }
                i++;
            }
            if (abs != null) {
                shape.properties.set(4156, abs);
            }
            return shape;
        }
        return shape;
    }

    /** Builds the page background from its shape container, as parseShape builds a shape. */
    public BackgroundShape buildBackground(RecordList recordList) throws EOFException {
        BackgroundShape background = new BackgroundShape((Document) ((DrawingContext) this.primary).document);
        applyEscherProperties(recordList, background);
        return background;
    }

    /**
     * Recursively mirrors a TreeSpec as TreeNodes bound to the render context in primary. Only the
     * outermost call should pass root as true, since every child is built with false. Children
     * keep spec order in a doubly linked sibling list, with firstChild, lastChild and parent set
     * as each is added.
     */
    public TreeNode buildTreeNode(TreeSpec spec, boolean root) {
        TreeKind TreeKind = (TreeKind) spec.kind;
        boolean visible = spec.visible;
        TreeNode node = new TreeNode((RenderContext) this.primary);
        node.kind = TreeKind;
        node.visible = visible;
        node.root = root;

        ArrayList list = spec.children;
        for (int i = 0, size = list.size(); i < size; i++) {
            TreeSpec childSpec = (TreeSpec) list.get(i);
            TreeNode childNode = buildTreeNode(childSpec, false);
            // The first child becomes firstChild; each later child is linked after the current
            // lastChild in both directions before lastChild moves to it.
            if (node.firstChild == null) {
                node.firstChild = childNode;
            } else {
                TreeNode last = node.lastChild;
                last.nextSibling = childNode;
                childNode.prevSibling = last;
            }
            node.lastChild = childNode;
            childNode.parent = node;
        }
        return node;
    }

    /**
     * Saves the clip stack's base and pending matrices, folds pending and the new transform into a
     * copy of the current matrix, then resets pending to identity. The saved matrices and a
     * snapshot of the fill and clip path are pushed as one entry, so removeStateAt can restore
     * both.
     */
    public void pushClipState(int entryKind, Transform transform) {
        ClipStack clipStack = (ClipStack) this.secondary;
        SavedState saved = new SavedState(clipStack.baseMatrix, clipStack.pendingMatrix);
        // Appending to a copy leaves the previous current matrix object unchanged.
        clipStack.currentMatrix = clipStack.currentMatrix.copy();
        clipStack.currentMatrix.append(clipStack.pendingMatrix);
        clipStack.currentMatrix.append(transform);
        clipStack.pendingMatrix = new Transform();
        // An identity transform keeps the cached clip box; any other transform clears it and calls
        // flush.
        if (!transform.isIdentity()) {
            clipStack.clipBox = null;
            clipStack.flush();
        }
        ClipState clipState = (ClipState) this.primary;
        PaintSpec fill = clipState.fill;
        // Captures the fill and path in effect before this push; the combined paint keeps the
        // fill, while the fill itself starts again from DefaultStyles.value.
        RenderSurface phase = new RenderSurface(17, fill, (ClipPath) clipState.path);
        clipState.paint = clipState.paint.combine(fill);
        clipState.fill = DefaultStyles.value;
        ((Stack2) this.context).push(new StackEntry(entryKind, 1, saved, phase));
    }

    /**
     * Walks a shape's record list and copies each known record into the shape: position, flags and
     * style data, endpoint links through the TextBuilder, and bounds. Records of other types and
     * null slots are skipped. Bounds are applied only after the loop, so they take effect after
     * every other record whatever their place in the list, and a later bounds record replaces an
     * earlier one.
     */
    public void applyEscherProperties(RecordList recordContainer, ShapeNode fill) throws EOFException {
        BoundsRecord boundsRecord = null;
        for (int i = 0; i < recordContainer.size(); i++) {
            EscherRecord record2 = recordContainer.children.get(i);
            if (record2 != null) {
                switch (record2.header.typeCode) {
                    case 61449: {
                        PositionRecord positionRec = (PositionRecord) record2;
                        long packed = positionRec.packed;
                        // The packed long carries two ints: the low 32 bits become the low offset
                        // and the high 32 bits, after the shift, the high offset.
                        fill.setOffsetLow((int) packed);
                        fill.setOffsetHigh((int) (packed >> 32));
                        fill.setPosition(positionRec.value);
                        break;
                    }
                    case 61450: {
                        FlagRecord styleSetting = (FlagRecord) record2;
                        fill.setStyleIndexRaw(styleSetting.shapeId);
                        int flags = styleSetting.value;
                        // Bit 1 wins over bit 16: flags 17 give version -1, flags 16 give -2, and
                        // with neither bit the record's instance value is used.
                        if ((flags & 1) != 0) {
                            fill.setVersion(-1);
                        } else if ((flags & 16) != 0) {
                            fill.setVersion(-2);
                        } else {
                            fill.setVersion(styleSetting.header.instance);
                        }
                        int flipFlags = styleSetting.value;
                        int k;
                        // Bits 64 and 128 map to alignment 1, 2 or 3 for one, the other or both,
                        // and 0 for neither; buildSingleRecord writes these bits from getFlipState
                        // with the same table.
                        if ((flipFlags & 64) != 0 && (flipFlags & 128) != 0) {
                            k = 3;
                        } else if ((flipFlags & 64) != 0) {
                            k = 1;
                        } else if ((flipFlags & 128) != 0) {
                            k = 2;
                        } else {
                            k = 0;
                        }
                        fill.getContentEncoder().setAlignment(k);
                        break;
                    }
                    case 61451:
                    case 61730: {
                        ChildRecord childRecord = (ChildRecord) record2;
                        // The flag record of the same container is looked up for each child record
                        // and passed to the builder with it.
                        FlagRecord flagRecord = (FlagRecord) recordContainer.find(FlagRecord.class);
                        ((TextBuilder) this.context).build(childRecord.sink, fill, flagRecord);
                        break;
                    }
                    case 61455:
                        boundsRecord = (BoundsRecord) record2;
                        break;
                    default:
                        break;
                }
            }
        }
        if (boundsRecord != null) {
            ShapeOutline.applyBounds(fill, boundsRecord.left, boundsRecord.top, boundsRecord.right, boundsRecord.bottom);
        }
    }

    /**
     * Sets the stroke (brushTypes true) or fill color for chartShape. Kind 0 is a plain solid
     * fill. Other kinds become a pattern resource: one already in the document catalog whose
     * matches accepts the shape is reused, otherwise one is built and registered, and the session
     * records it. The writer then switches to the pattern color space if needed and selects the
     * pattern by name. With empty gradientBounds or an unhandled kind no resource is made and a
     * solid fallback is drawn after a warning.
     */
    public void paintFill(ChartShape chartShape, boolean brushTypes, Bounds gradientBounds, Bounds brushBounds) {
        if (chartShape.kind != 0) {
            RenderSession renderSession = (RenderSession) this.context;
            ResourceCatalog catalog = (ResourceCatalog) ((PdfDocument) ((RenderContext) renderSession.owner).output).resources;
            NamedMap patterns = (LinkedMap) catalog.patterns;
            ArrayList list = patterns.values();
            int size = list.size();
            int resourceIndex = 0;
            int shapeKind;
            PaintResource resource;
            // reuse a registered pattern matching the brush, else create and register one
            do {
                shapeKind = chartShape.kind;
                // Reached when the list is exhausted, at once when no patterns exist yet; a new
                // resource gets the name following patterns.count.
                if (resourceIndex >= size) {
                    if (!gradientBounds.isEmpty()) {
                        String generateName = ResourceCatalog.generateName(patterns.count + 1, "/P");
                        RenderContext renderContext = (RenderContext) catalog.renderContext;
                        // Kind 1 draws the path shape into an 8 by 8 tiling cell, scaled by 8 on
                        // both axes.
                        if (shapeKind == 1) {
                            PathShape pathShape = (PathShape) chartShape;
                            FillResource fillResource = new FillResource(renderContext, generateName);
                            Transform paintMatrix = PaintResource.createMatrix(null, renderContext);
                            long tileSize = ArrayUtil2.pack(8, 8);
                            TilingPattern tilingPattern = new TilingPattern(renderContext, paintMatrix, tileSize);
                            fillResource.tilingPattern = tilingPattern;
                            tilingPattern.canvas.writeImage(PathFactory.fromPath(pathShape), new Transform(8.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F), null, tilingPattern.clip);
                            resource = fillResource;
                        } else {
                            ColorRegistry colors = (ColorRegistry) catalog.colors;
                            // Kind 2 registers the color in the catalog's color registry and wraps
                            // it as a fill resource over gradientBounds.
                            if (shapeKind == 2) {
                                ColorSpec color = colors.register((ColorSpec) chartShape);
                                resource = new FillResource(renderContext, generateName, color, gradientBounds);
                            } else if (shapeKind == 3) {
                                ShapeFill shapeFill = (ShapeFill) chartShape;
                                ShadingResource shadingResource = new ShadingResource(renderContext, generateName);
                                shadingResource.fill = shapeFill;
                                // The color shading uses channels 1 to 3 with DEVICE_RGB, while
                                // the soft mask below uses channel 0 with DEVICE_GRAY; both span
                                // the extent computed from the fill.
                                ColorChannels channels = ColorChannels.create(shapeFill, new int[]{1, 2, 3});
                                ShadingPattern colorPattern = new ShadingPattern(renderContext, channels);
                                long start = ArrayUtil.computeExtent(shapeFill)[0];
                                long end = ArrayUtil.computeExtent(shapeFill)[1];
                                ExtendMode rgb = ExtendMode.DEVICE_RGB;
                                Transform matrix = PaintResource.createMatrix(shapeFill, renderContext);
                                shadingResource.shading = new ShadingFunction(renderContext, colorPattern, start, end, rgb, matrix);
                                GradientStop[] gradientStopArr = shapeFill.stops;
                                ShadingPattern softMask;
                                maskDone:
                                {
                                    opaque:
                                    {
                                        // With stops, any stop whose alpha is not 255 forces the
                                        // mask; without stops, the start and end colors decide.
                                        // Example: stops with alphas 255 and 128 stop the scan at
                                        // the second stop and build the mask, while all 255 skip
                                        // it and leave softMask null.
                                        if (gradientStopArr != null) {
                                            int length = gradientStopArr.length;
                                            int stopIndex = 0;
                                            while (true) {
                                                if (stopIndex >= length) {
                                                    break opaque;
                                                }
                                                if (gradientStopArr[stopIndex].color.getAlpha() != 255) {
                                                    break;
                                                }
                                                stopIndex++;
                                            }
                                        } else if (shapeFill.startColor.getAlpha() == 255 && shapeFill.endColor.getAlpha() == 255) {
                                            break opaque;
                                        }
                                        // translucent colors need a soft mask drawn from the alpha channel
                                        ColorChannels alphaChannels = ColorChannels.create(shapeFill, new int[]{0});
                                        ShadingPattern alphaPattern = new ShadingPattern(renderContext, alphaChannels);
                                        long alphaStart = ArrayUtil.computeExtent(shapeFill)[0];
                                        long alphaEnd = ArrayUtil.computeExtent(shapeFill)[1];
                                        ExtendMode gray = ExtendMode.DEVICE_GRAY;
                                        Transform transform = shapeFill.getTransform();
                                        ShadingFunction alphaShading = new ShadingFunction(renderContext, alphaPattern, alphaStart, alphaEnd, gray, transform);
                                        softMask = new ShadingPattern(renderContext);
                                        softMask.shading = alphaShading;
                                        softMask.bounds = gradientBounds;
                                        ByteSource stream = new ByteSource(0);
                                        softMask.stream = stream;
                                        // The mask stream fills the mask bounds rectangle with
                                        // pattern /P1 using the even-odd fill, written as x y
                                        // width height re f*.
                                        ContentStream contentStream = new ContentStream(stream, 0);
                                        contentStream.writeFormatted("/Pattern cs {0} scn", "/P1");
                                        contentStream.writeNumber(((Bounds) softMask.bounds).x);
                                        contentStream.write(" ");
                                        contentStream.writeNumber(((Bounds) softMask.bounds).y);
                                        contentStream.write(" ");
                                        contentStream.writeNumber(((Bounds) softMask.bounds).width);
                                        contentStream.write(" ");
                                        contentStream.writeNumber(((Bounds) softMask.bounds).height);
                                        contentStream.write(" ");
                                        contentStream.write("re f*");
                                        break maskDone;
                                    }
                                    softMask = null;
                                }
                                shadingResource.softMask = softMask;
                                resource = shadingResource;
                            } else if (shapeKind == 4) {
                                // Kind 4 turns the gradient paint into a color sized by
                                // brushBounds, while the pattern itself covers gradientBounds.
                                ColorSpec color = colors.register(ColorFactory.fromPaint((GradientPaint) chartShape, brushBounds));
                                resource = new FillResource(renderContext, generateName, color, gradientBounds);
                            } else {
                                resource = null;
                            }
                        }
                    } else {
                        resource = null;
                    }
                    // Only a newly built resource is added to the catalog, under its generated
                    // name.
                    if (resource != null) {
                        patterns.set(resource.name, resource);
                    }
                    break;
                }
                resource = (PaintResource) list.get(resourceIndex);
                resourceIndex++;
            } while (!resource.matches(chartShape));
            // The session's own pattern map also gets the resource, whether reused or new.
            if (resource != null) {
                ((LinkedMap) renderSession.patterns).set(resource.name, resource);
            }

            RenderContext source = (RenderContext) this.primary;

            if (resource != null) {
                RenderSurface surface = (RenderSurface) source.surface;
                ContentWriter writer = (ContentWriter) this.secondary;
                GraphicsState state = (GraphicsState) surface.first;
                // Any translucent alpha or soft mask in the current state is reset to 1 before the
                // pattern is selected.
                if (state.fillAlpha < 1.0F || state.strokeAlpha < 1.0F || state.softMask != null) {
                    surface.resetAlpha(1.0F, 1.0F, writer, renderSession);
                }
                GraphicsState current = (GraphicsState) surface.first;
                ExtendMode colorSpace = brushTypes ? current.strokeSpace : current.fillSpace;
                ExtendMode pattern = ExtendMode.PATTERN;
                // The color space operator is written only when the space changes, so repeated
                // pattern fills emit just the name and the color operator. In PDF, CS and SCN act
                // on stroking and cs and scn on filling.
                if (colorSpace != pattern) {
                    if (brushTypes) {
                        current.strokeSpace = pattern;
                    } else {
                        current.fillSpace = pattern;
                    }
                    writer.writeLine("{0} {1}", "/Pattern", brushTypes ? "CS" : "cs");
                }
                String operator = brushTypes ? "SCN" : "scn";
                writer.writeLine("{0} {1}", resource.name, operator);
                // A pattern carrying a soft mask gets a new graphics state resource named from the
                // catalog's graphic state count; it is selected with gs and mirrored in the
                // surface state with both alphas at 1.
                if (resource.getSoftMask() != null) {
                    RenderSurface maskSurface = (RenderSurface) source.surface;
                    ShadingPattern softMask = resource.getSoftMask();
                    ResourceCatalog stateCatalog = (ResourceCatalog) ((PdfDocument) ((RenderContext) renderSession.owner).output).resources;
                    ArrayList graphicStates = (ArrayList) stateCatalog.graphicStates;
                    String stateName = ResourceCatalog.generateName(graphicStates.size() + 1, "/GS");
                    RenderContext owner = (RenderContext) stateCatalog.renderContext;
                    GraphicsStateResource stateResource = new GraphicsStateResource(owner, stateName);
                    stateResource.softMask = softMask;
                    ListUtil.append(graphicStates, stateResource);
                    ((LinkedMap) renderSession.graphicStates).set(stateName, stateResource);
                    writer.writeStatement("{0} gs", stateResource.name);
                    GraphicsState maskState = (GraphicsState) maskSurface.first;
                    maskState.softMask = stateResource.softMask;
                    maskState.fillAlpha = 1.0F;
                    maskState.strokeAlpha = 1.0F;
                }
                return;
            }

            // Fallback when no pattern resource exists: the default color, or for a gradient paint
            // the color of its first stop.
            Color color = Color.DEFAULT;
            if (shapeKind == 4) {
                GradientStop[] stops = ((GradientPaint) chartShape).stops;
                if (stops != null && stops.length > 0) {
                    color = stops[0].color;
                }
            }
            if (color == null) {
                throw new NullPointerException("value");
            }
            source.warn("Can't use specified brush. Using solid brush instead.");

            RenderContext renderContext = (RenderContext) this.primary;
            ((RenderSurface) renderContext.surface).fillWith(color, brushTypes, (ContentWriter) this.secondary, (RenderSession) this.context);
            return;
        }
        // Kind 0 shapes are ShapeBox fills and go straight to a solid fill with their color.
        Color fillColor = ((ShapeBox) chartShape).fill;
        RenderContext renderContext2 = (RenderContext) this.primary;
        ((RenderSurface) renderContext2.surface).fillWith(fillColor, brushTypes, (ContentWriter) this.secondary, (RenderSession) this.context);
    }

    /**
     * Places an image XObject under ctm inside a q/Q pair, pushing a copy of the graphics state
     * before and popping it after so the surface state matches the restored PDF state. Images are
     * cached in the catalog by bytes and options, so identical data is encoded once and reused by
     * name; each draw also registers the image with the session and records the export matrix on
     * its content.
     */
    public void drawImage(byte[] bArr, Transform ctm, ImageSpec imageOptions, Transform baseCtm) {
        // The export matrix starts from a copy of baseCtm with segment 0 set from ctm, so baseCtm
        // itself is not changed.
        Transform exportCtm = baseCtm.copy();
        exportCtm.setSegment(0, ctm);

        RenderContext ctx = (RenderContext) this.primary;
        RenderSurface surface = (RenderSurface) ctx.surface;
        ContentWriter writer = (ContentWriter) this.secondary;
        ContentStream stream = writer.stream;
        stream.write("q");
        stream.write(" ");
        GraphicsState savedState = ((GraphicsState) surface.first).copy();
        ((Stack2) surface.second).push(savedState);
        ((RenderSurface) ctx.surface).applyTransform(ctm, writer);

        RenderSurface alphaSurface = (RenderSurface) ctx.surface;
        RenderSession session = (RenderSession) this.context;
        GraphicsState state = (GraphicsState) alphaSurface.first;
        // Any alpha below 1 or soft mask is reset inside the saved state, so Q brings the previous
        // values back afterwards.
        if (state.fillAlpha < 1.0F || state.strokeAlpha < 1.0F || state.softMask != null) {
            alphaSurface.resetAlpha(1.0F, 1.0F, writer, session);
        }

        ResourceCatalog catalog = (ResourceCatalog) ((PdfDocument) ((RenderContext) session.owner).output).resources;
        RenderSurface imageCache = (RenderSurface) catalog.imageCache;
        ImageRef image = (ImageRef) imageCache.findImage(bArr, imageOptions);
        if (image == null) {
            NamedMap xObjects = (LinkedMap) catalog.xObjects;
            // A new XObject is named from the count of existing ones plus one, encoded once,
            // cached by bytes and options, and added to the catalog.
            String name = ResourceCatalog.generateName(xObjects.count + 1, "/X");
            RenderContext owner = (RenderContext) catalog.renderContext;
            image = new ImageRef(owner);
            image.content = ImageEncoder.encode(owner, bArr, imageOptions);
            image.name = name;
            imageCache.cacheImage(bArr, imageOptions, image);
            xObjects.set(name, image);
        }
        NamedMap sessionObjects = (LinkedMap) session.xObjects;
        String imageName = image.name;
        sessionObjects.set(imageName, image);
        ListUtil.append(image.content.matrices, exportCtm);

        writer.writeStatement("{0} Do", imageName);

        RenderSurface restoreSurface = (RenderSurface) ctx.surface;
        // Q must pair with the earlier q and the pop with the earlier push, or the surface state
        // and the PDF state drift apart.
        writer.stream.writeOperator("Q");
        restoreSurface.first = (GraphicsState) ((Stack2) restoreSurface.second).pop();
    }

    /**
     * Memoizes the last pair: when both arguments equal the stored ones the cached string is
     * returned unchanged, otherwise both are stored and context becomes str, a colon and str2.
     * Example: ("a", "b") yields "a:b", and a second identical call returns the same instance.
     */
    public String joinKeyPair(String str, String str2) {
        if (StringUtil2.isEqual(str2, (String) this.secondary) && StringUtil2.isEqual(str, (String) this.primary)) {
            return (String) this.context;
        }
        this.secondary = str2;
        this.primary = str;
        this.context = this.primary + ":" + this.secondary;
        return (String) this.context;
    }

    /**
     * Returns the node that closes the first part of the range: the middle node when there is one,
     * else the end node.
     */
    public RangeNode getActiveModel() {
        return ((RangeMiddle) this.secondary) != null ? (RangeMiddle) this.secondary : (RangeEnd) this.context;
    }

    /**
     * Makes the dirty and changed marks uniform across the triple: if any node has one set, all
     * get it. Example: start clean, end dirty and no middle leaves both start and end dirty. The
     * middle node is skipped when absent.
     */
    public void syncFlags() {
        boolean z2 = ((RangeStart) this.primary).dirty || ((RangeEnd) this.context).dirty || (((RangeMiddle) this.secondary) != null && ((RangeMiddle) this.secondary).dirty);
        ((RangeStart) this.primary).dirty = z2;
        ((RangeEnd) this.context).dirty = z2;
        if (((RangeMiddle) this.secondary) != null) {
            ((RangeMiddle) this.secondary).dirty = z2;
        }
        z2 = ((RangeStart) this.primary).changed || ((RangeEnd) this.context).changed || (((RangeMiddle) this.secondary) != null && ((RangeMiddle) this.secondary).changed);
        ((RangeStart) this.primary).changed = z2;
        ((RangeEnd) this.context).changed = z2;
        if (((RangeMiddle) this.secondary) != null) {
            ((RangeMiddle) this.secondary).changed = z2;
        }
    }

    /**
     * Invalidates whichever nodes are present; unlike syncFlags this tolerates a null start or
     * end.
     */
    public void releaseNodes() {
        if (((RangeStart) this.primary) != null) {
            ((RangeStart) this.primary).invalidate();
        }
        if (((RangeMiddle) this.secondary) != null) {
            ((RangeMiddle) this.secondary).invalidate();
        }

        if (((RangeEnd) this.context) != null) {
            ((RangeEnd) this.context).invalidate();
        }
    }

    /**
     * When the start and the active model share a range id, collects the text of level-0 runs
     * between them; otherwise serializes the range through serializeModel. Either text is then
     * turned into a code by RangeUtil.toCode.
     */
    public int computeText() {
        String text;
        if (((RangeStart) this.primary).getRangeId() == getActiveModel().getRangeId()) {
            boolean hiddenShown = ((RangeStart) this.primary).isHiddenShown();
            StringBuilder sb = new StringBuilder();
            Node2 nextSibling = ((RangeStart) this.primary).nextSibling;
            RangeNode activeModel = getActiveModel();

            // i counts the nesting of nesting-type ranges; text collection and the stop condition
            // apply only at level 0.
            int i = 0;
            while (nextSibling != null && nextSibling != activeModel) {
                int nodeType = nextSibling.getNodeType();
                boolean z2 = false;
                if (nodeType != 21) {
                    // A nesting-type start raises the level and its end lowers it, so runs inside
                    // nested ranges are skipped. A non-nesting start at level 0 ends the scan
                    // unless the outer start's flags are 67.
                    if (nodeType != 22) {
                        if (nodeType == 24 && RangeUtil.isNestingType(((RangeEnd) nextSibling).flags)) {
                            i--;
                        }
                    } else if (RangeUtil.isNestingType(((RangeStart) nextSibling).flags)) {
                        i++;
                    } else if (((RangeStart) this.primary).flags != 67 && i == 0) {
                        z2 = true;
                    }
                } else if (i == 0 && (hiddenShown || !((TextRun) nextSibling).isHidden())) {
                    ListUtil.appendText(sb, nextSibling.getText());
                }

                if (z2)
                    break;

                nextSibling = nextSibling.nextSibling;
            }
            text = sb.toString();
        } else {
            text = serializeModel();
        }
        return RangeUtil.toCode(text);
    }

    /**
     * Creates the generator on first use and keeps it in primary for later calls.
     */
    public IdGenerator getIdGenerator() {
        if (((IdGenerator) this.primary) == null) {
            this.primary = new IdGenerator();
        }
        return (IdGenerator) this.primary;
    }

    /**
     * Undoes a pushClipState: finds the last entry the stack iterator yields with matching kind
     * and phase, pops entries down to and including it, then rebuilds the matrices and paint from
     * what remains. If no entry matches, nothing changes.
     */
    public void removeStateAt(int entryKind, int phase) {
        Stack2 stack = (Stack2) this.context;
        StackEntry found = null;
        Iterator it = stack.iterator();
        while (it.hasNext()) {
            StackEntry entry = (StackEntry) it.next();
            if (entry.kind == entryKind && entry.phase == phase) {
                found = entry;
            }
        }

        // pop entries down to the last matching one
        StackEntry removed = null;
        if (found != null) {
            while (stack.size() > 0) {
                StackEntry entry = (StackEntry) stack.pop();
                if (entry == found) {
                    removed = entry;
                    break;
                }
            }
        }

        if (removed == null) {
            return;
        }

        // The current matrix becomes the product of the pending matrices saved in the remaining
        // entries whose phase is 1, taken in iterator order.
        Transform matrix = new Transform();
        Iterator it2 = stack.iterator();
        while (it2.hasNext()) {
            StackEntry entry = (StackEntry) it2.next();
            if (entry.phase == 1) {
                matrix.append(entry.saved.pending);
            }
        }
        ClipStack clipStack = (ClipStack) this.secondary;
        SavedState saved = removed.saved;
        // Base and pending come back from the removed entry, and the clip box is cleared and
        // flushed as in pushClipState.
        clipStack.baseMatrix = saved.base;
        clipStack.pendingMatrix = saved.pending;
        clipStack.currentMatrix = matrix;
        clipStack.clipBox = null;
        clipStack.flush();

        // The accumulated paint is rebuilt from defaults plus the fill saved in each remaining
        // phase-1 entry, while the fill and clip path return to the values the removed entry
        // captured.
        PaintSpec style = DefaultStyles.value;
        Iterator it3 = stack.iterator();
        while (it3.hasNext()) {
            StackEntry entry = (StackEntry) it3.next();
            if (entry.phase == 1) {
                style = style.combine((PaintSpec) entry.state.first);
            }
        }
        ClipState clipState = (ClipState) this.primary;
        RenderSurface savedPaint = removed.state;
        clipState.fill = (PaintSpec) savedPaint.first;
        clipState.paint = style;
        clipState.path = (ClipPath) savedPaint.second;
        clipState.apply();
    }

    /**
     * Reads the directory header: a 32-bit version, a table count and three skipped 16-bit fields,
     * storing the header in secondary. It returns false, leaving context untouched, unless the
     * version is one of the two accepted values and the count, read as unsigned, is above zero.
     * Each table record then supplies a 4-byte tag, a skipped 32-bit field and unsigned offset and
     * length, kept in a LinkedMap by tag.
     */
    public boolean readHeader() {
        TableReader reader = (TableReader) this.primary;
        TableHeader header = new TableHeader();
        header.version = reader.readInt();
        header.numTables = reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        this.secondary = header;
        int version = header.version;
        if ((version != 0x10000 && version != 0x4F54544F) || (header.numTables & 0xFFFF) <= 0) {
            return false;
        }
        this.context = new LinkedMap(true);
        for (int i2 = 0; i2 < (((TableHeader) this.secondary).numTables & 0xFFFF); i2++) {
            TableRecord tableRecord = new TableRecord();
            // This String constructor decodes the tag bytes with the platform default charset.
            tableRecord.tag = new String(reader.readBytes(4));
            reader.readInt();
            tableRecord.offset = reader.readUInt32();
            tableRecord.length = reader.readUInt32();
            ((LinkedMap) this.context).put(tableRecord.tag, tableRecord);
        }
        return true;
    }

    /**
     * Reader calls are forwarded to the reader in primary; only getEncoding and next use the one
     * in secondary.
     */
    @Override
    public String getAttributeValue(String str) {
        return ((XmlReader) this.primary).getAttributeValue(str);
    }

    @Override
    public String getAttributeName(int index) {
        return ((XmlReader) this.primary).getAttributeName(index);
    }

    @Override
    public boolean isEmptyElementTag() {
        return ((XmlReader) this.primary).isEmptyElementTag();
    }

    @Override
    public void close() throws XmlParseException {
        ((XmlReader) this.primary).close();
    }

    @Override
    public int getDepth() {
        return ((XmlReader) this.primary).getDepth();
    }

    @Override
    public String getPrefix() {
        return ((XmlReader) this.primary).getPrefix();
    }

    @Override
    public String getName() {
        return ((XmlReader) this.primary).getName();
    }

    @Override
    public Object getProperty() {
        return ((XmlReader) this.primary).getProperty();
    }

    @Override
    public int getEventType() {
        return ((XmlReader) this.primary).getEventType();
    }

    @Override
    public String getLocalName() {
        return ((XmlReader) this.primary).getLocalName();
    }

    @Override
    public String getNamespaceURI() {
        return ((XmlReader) this.primary).getNamespaceURI();
    }

    @Override
    public String getText() {
        return ((XmlReader) this.primary).getText();
    }

    @Override
    public String getAttributeNamespace(int index) {
        return ((XmlReader) this.primary).getAttributeNamespace(index);
    }

    @Override
    public boolean hasNext() {
        return ((XmlReader) this.primary).hasNext();
    }

    @Override
    public String getEncoding() {
        return ((XmlReader) this.secondary).getEncoding();
    }

    @Override
    public String getAttributePrefix(int index) {
        return ((XmlReader) this.primary).getAttributePrefix(index);
    }

    @Override
    public String getAttributeType(int index) {
        return ((XmlReader) this.primary).getAttributeType(index);
    }

    @Override
    public String getAttributeValueAt(int index) {
        return ((XmlReader) this.primary).getAttributeValueAt(index);
    }

    @Override
    public String getNamespacePrefix(int index) {
        return ((XmlReader) this.primary).getNamespacePrefix(index);
    }

    @Override
    public int getAttributeCount() {
        return ((XmlReader) this.primary).getAttributeCount();
    }

    /**
     * Keeps advancing the secondary reader until the primary one reports an empty element tag or
     * the event code is 8, and returns the last event read.
     */
    @Override
    public int next() {
        int event;
        do {
            event = ((XmlReader) this.secondary).next();
        } while (!(((XmlReader) this.primary).isEmptyElementTag() || event == 8));
        return event;
    }

    /**
     * Builds a series path for the block and hands it to the target in primary. Mode kind 0 uses a
     * PathBuilder with last argument 1, kind 1 with 0, and any other kind sets a null path. The
     * outline's coordinate count then picks the build: none gives an empty SeriesPath, one uses
     * buildSingle, more use buildMulti.
     */
    @Override
    public void layoutBlock(PathSpec path) {
        PathPlan buildFrom = new PathPlan(path, (Transform) this.context);
        PathMode mode = path.mode;
        int modeKind = mode.kind;
        PathContext pathContext = (PathContext) this.secondary;
        SeriesPath series;
        PathStrategy strategy;
        if (modeKind != 0) {
            if (modeKind != 1) {
                series = null;
                ((PathTarget) this.primary).setPath(series);
                return;
            }
            strategy = new PathBuilder(buildFrom, mode, pathContext, 0);
        } else {
            strategy = new PathBuilder(buildFrom, mode, pathContext, 1);
        }
        float[] coords = ((PathPlan) strategy.plan).outline.coords;
        series = coords.length == 0 ? new SeriesPath() : coords.length == 1 ? strategy.buildSingle() : strategy.buildMulti();
        ((PathTarget) this.primary).setPath(series);
    }

    /**
     * Posts status 1 to the runner's handler, so the StatusRunnable runs on that handler's thread
     * rather than the caller's.
     */
    @Override
    public void onFailure() {
        ((TaskRunner) this.context).handler.post(new StatusRunnable(this, 1));
    }

    /**
     * Values outside 0 to 1 are dropped; others become a truncated percentage, for example 0.456
     * gives 45. NaN passes this check because both comparisons are false, and its int cast is 0.
     */
    @Override
    public void onProgress(float process) {
        if (!(process < 0.0f || process > 1.0f)) {
            ((TaskRunner) this.context).handler.post(new ProgressRunnable((int) (process * 100.0f), 9, this));
        }
    }

    @Override
    public void onResult(boolean flag, String message, Object result) {
        // The kind chosen at construction decides how result is cast: 25 is key info, 26 a speech
        // result, anything else a token response.
        switch (this.kind) {
            default:
                BdAiTokenRet tokenRet = (BdAiTokenRet) result;
                ShapeWrapper wrapper = (ShapeWrapper) this.secondary;
                // A null token response reports failure with the given message.
                if (tokenRet == null) {
                    wrapper.onResult(false, message, null);
                    return;
                } else {
                    if (!TextUtils.isEmpty(tokenRet.getAccess_token())) {
                        // keep an hour of margin only when the token lives longer than two hours
                        long expiresIn = tokenRet.getExpires_in();
                        long reduced = expiresIn - 3600L;
                        // Example: 2592000 seconds becomes 2588400; 5000 seconds gives 1400, not
                        // above 3600, so 5000 is kept. The value is then turned into an absolute
                        // time in milliseconds.
                        if (reduced > 3600L) {
                            expiresIn = reduced;
                        }
                        tokenRet.setExpires_in(expiresIn * 1000L + System.currentTimeMillis());
                        ((TokenHelper) this.context).storage.put((String) this.primary, com.blankj.utilcode.util.l_2.d(tokenRet));
                        wrapper.onResult(true, message, tokenRet.getAccess_token());
                        return;
                    }
                    // An empty token counts as failure and reports the response's error
                    // description instead of the message.
                    wrapper.onResult(false, tokenRet.getError_description(), null);
                    return;
                }

            case 26:
                BdAiSpeechRet ret = (BdAiSpeechRet) result;
                IReqRetCallback resultListener = (ResultListener) this.primary;
                if (resultListener != null) {
                    ShortSpeechRecRet shortRet = null;
                    // success comes from err_no being 0 and feeds only the statistics call; the
                    // listener gets the original flag. A non-empty err_msg replaces the message,
                    // and a null response passes a null result.
                    if (ret != null) {
                        boolean success = ret.err_no == 0;
                        if (!TextUtils.isEmpty(ret.err_msg)) {
                            message = ret.err_msg;
                        }

                        ShortSpeechRecRet recRet = new ShortSpeechRecRet();
                        recRet.result = ret.result;
                        shortRet = recRet;
                        int errorCode = ret.err_no;
                        SpeechApi speechApi = (SpeechApi) this.context;
                        // When the error code means the request limit was reached, key info is
                        // requested again with the lifecycle owner held in secondary.
                        if (speechApi.isReqLimitReached(errorCode)) {
                            speechApi.getKeyInfo((LifecycleOwner) this.secondary, KeyType.BD_SSG_MC, true, null);
                        }
                        ApiStatisticApi.instance().apiCall(null, KeyType.BD_SSG_MC, success, 0, null);
                    }
                    resultListener.onResult(flag, message, shortRet);
                    return;
                }
                return;

            case 25:
                KmKeyInfo keyInfo = (KmKeyInfo) result;
                // Received key info is applied to the API for the key type in primary before the
                // optional listener in secondary is called; a null result skips the apply step but
                // still notifies.
                if (keyInfo != null) {
                    BaseApiWithKey.applyKeyInfo((BaseApiWithKey) this.context, (KeyType) this.primary, keyInfo);
                }
                IReqRetCallback reqRetCallback = (ResultListener) this.secondary;
                if (reqRetCallback != null) {
                    reqRetCallback.onResult(flag, message, keyInfo);
                    return;
                }
                return;
        }
    }

    /**
     * Posts status 0 to the runner's handler, the success counterpart of onFailure.
     */
    @Override
    public void onSuccess() {
        ((TaskRunner) this.context).handler.post(new StatusRunnable(this, 0));
    }

    /**
     * Exports the range from the start to the active model without formatting; everything is
     * exported when the start's options allow it or its flags are 88.
     */
    public String serializeModel() {
        ExportOptions options = new ExportOptions();
        boolean isAllowed = ((RangeStart) this.primary).getOptions().isAllowed();
        options.exportAll = isAllowed || ((RangeStart) this.primary).flags == 88;
        options.keepFormatting = false;
        RangeStart start = (RangeStart) this.primary;
        RangeNode activeModel = getActiveModel();
        return ModelExporter.export(new ExportRange(start, false, activeModel, false, null), options);
    }

    /**
     * Records the buffer length before appending, so each offset is where that glyph starts.
     * Example: writing 10 then 6 bytes records offsets 0 and 10.
     */
    public void writeBytes(byte[] bArr) {
        ((FontProgram) this.secondary).glyphOffsets.add((int) ((ByteSource) this.primary).length());
        ((ByteSource) this.primary).write(bArr, 0, bArr.length);
    }

    /**
     * Sets the same flags on every node of the triple; linkDocumentNodes rejects nodes whose flags
     * differ from the one it starts from.
     */
    public void setFlags(int flags) {
        ((RangeStart) this.primary).flags = flags;
        ((RangeEnd) this.context).flags = flags;
        if (((RangeMiddle) this.secondary) != null) {
            ((RangeMiddle) this.secondary).flags = flags;
        }
    }

    /**
     * Closes both buffers and clears the slots, so a second call does nothing.
     */
    public void releaseBuffers() {
        if (((ByteSource) this.primary) != null) {
            ((ByteSource) this.primary).close();
            this.primary = null;
        }
        if (((ByteSource) this.context) != null) {
            ((ByteSource) this.context).close();
            this.context = null;
        }
    }

    /**
     * Fills the video's frame list with square thumbnails laid out in a strip: clears old frames,
     * opens the source, works out how many frame-wide thumbnails fill the drawable width, grabs
     * one per time step, crops and scales it, stores it with its strip rectangle and asks the view
     * to redraw. It emits one empty string after the loop and releases the retriever in every
     * case.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        VideoInfo videoInfo = (VideoInfo) this.primary;
        ArrayList frames = videoInfo.frames;
        if (frames != null && frames.size() > 0) {
            videoInfo.frames.clear();
        }
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
        boolean isContentUrl = false;
        String uri = (String) this.secondary;
        if (!TextUtils.isEmpty(uri)) {
            Object[] objArr = new Object[1];
            Uri parse = Uri.parse(uri);
            objArr[0] = "当前的文件getScheme：" + parse.getScheme();

            com.blankj.utilcode.util.m_2.c.y();
            com.blankj.utilcode.util.m_2.d(3, "", objArr);

            // content and file scheme URIs are opened through the view's context; anything else,
            // including an empty string, goes to the path-based setDataSource.
            if (parse.getScheme() != null && (parse.getScheme().startsWith("content") || parse.getScheme().startsWith("file"))) {
                isContentUrl = true;
            }
        }
        FrameView frameView = (FrameView) this.context;

        if (isContentUrl) {
            mediaMetadataRetriever.setDataSource(frameView.context, Uri.parse(uri));
        } else {
            mediaMetadataRetriever.setDataSource(uri);
        }

        // The drawable width is duration divided by interval, times the view's unit width.
        int canDrawWidth = (int) (videoInfo.duration / videoInfo.interval * frameView.unitWidth);
        String message = NativeAdLoader.buildMessage(canDrawWidth, "显示的长度：", "每一帧的宽度：").append(frameView.frameWidth).toString();
        String tag = frameView.tag;
        Log.d(tag, message);

        // Example: a drawable width of 500 with frameWidth 60 gives ceil(8.33) = 9 frames, and a
        // 9000 ms duration then gives a frame every 1000 ms.
        int framesCount = (int) Math.ceil((double) canDrawWidth / frameView.frameWidth);
        long frameTimeInterval = videoInfo.duration / framesCount;

        Log.d(tag, "需要获取的帧图片的长度为：" + framesCount + "间隔多少毫秒取一帧：" + frameTimeInterval);

        // Setting stopped on the view ends the loop early; frames already added stay in the list.
        for (int i = 0; i < framesCount && !frameView.stopped; i++) {
            // Times are in microseconds for getFrameAtTime and are capped at limit, so late frames
            // may all use the limit time.
            long timeUs = i * frameTimeInterval * 1000L;
            long limitUs = videoInfo.limit * 1000L;
            if (timeUs > limitUs) {
                timeUs = limitUs;
            }
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(timeUs, 2);
            if (bitmap != null) {
                // Each frame is copied as a mutable RGB_565 bitmap, and the retrieved original is
                // recycled once the crop is made.
                Bitmap copyBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                int bWidth = copyBitmap.getWidth();
                int bHeight = copyBitmap.getHeight();
                // crop the centered square
                Bitmap backgroundBitmap;
                // Example: a 1280 by 720 frame is cropped from x 280 to a 720 square; a portrait
                // 720 by 1280 frame is cropped from y 280.
                if (bHeight >= bWidth) {
                    backgroundBitmap = Bitmap.createBitmap(copyBitmap, 0, (bHeight - bWidth) / 2, bWidth, bWidth, null, false);
                } else {
                    backgroundBitmap = Bitmap.createBitmap(copyBitmap, (bWidth - bHeight) / 2, 0, bHeight, bHeight, null, false);
                }
                bitmap.recycle();
                int frameWidth = frameView.frameWidth;
                // The square is scaled to frameWidth on both sides.
                Bitmap scaleBitmap = Bitmap.createScaledBitmap(backgroundBitmap, frameWidth, frameWidth, true);

                Log.d(tag, NativeAdLoader.buildMessage(i, "当前第", "帧图片宽高：")
                        .append(scaleBitmap.getWidth())
                        .append("------")
                        .append(scaleBitmap.getHeight())
                        .append("取帧时间点：：")
                        .append(timeUs)
                        .toString());

                Rect rect = new Rect();
                int width = frameView.frameWidth;
                // Frame i spans i*frameWidth to (i+1)*frameWidth along the strip, from 0 down to
                // the view's limit.
                int left = rect.left = i * width;
                rect.top = 0;
                rect.bottom = frameView.limit;
                rect.right = left + width;

                FrameItem frameItem = new FrameItem();
                frameItem.rect = rect;
                frameItem.bitmap = scaleBitmap;

                videoInfo.frames.add(frameItem);
                // postInvalidate may be called from any thread, and the view is asked to redraw
                // after each added frame.
                frameView.postInvalidate();

                // The intermediate copy and crop are recycled; only the scaled bitmap is kept in
                // the frame item.
                copyBitmap.recycle();
                backgroundBitmap.recycle();
            }
        }
        emitter.onNext("");
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes the offsets collected by writeBytes into the buffer in context. In short format each
     * offset is halved and written as one character, for example 10 becomes 5; otherwise the full
     * int is written as characters.
     */
    public void writeGlyphs() {
        ByteWriter byteWriter = new ByteWriter((ByteSource) this.context, 0);
        int index = 0;
        while (true) {
            FontProgram fontProgram = (FontProgram) this.secondary;
            IntList glyphOffsets = fontProgram.glyphOffsets;
            if (index >= glyphOffsets.size) {
                return;
            }
            if (fontProgram.shortFormat) {
                byteWriter.writeCharacter(StringUtil2.toCharString((short) (glyphOffsets.get(index) / 2)));
            } else {
                byteWriter.writeText(StringUtil2.intToChars(glyphOffsets.get(index)));
            }
            index++;
        }
    }

    /**
     * Computes the list once and caches it in context. Without a pending AsyncResult it collects
     * from the list in primary on the calling thread; with one it blocks on its task, takes the
     * result and drops the reference. A failure of the wait is rethrown wrapped in
     * RuntimeException.
     */
    public ArrayList resolveList() {
        if (((ArrayList) this.context) == null) {
            if (((AsyncResult) this.secondary) == null) {
                this.context = new AsyncResult((ArrayList) this.primary).collect();
            } else {
                try {
                    ((FutureTask) ((AsyncResult) this.secondary).task).get();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                this.context = ((AsyncResult) this.secondary).result;
                this.secondary = null;
            }
        }
        return (ArrayList) this.context;
    }

    /**
     * Turns a false readHeader into an IllegalStateException, so callers that need the table map
     * fail early.
     */
    public void ensureValidFont() {
        if (!readHeader()) {
            throw new IllegalStateException("The sfnt file is not valid.");
        }
    }

    /**
     * Builds the record list for one shape: a position record for groups, a flag record, optional
     * endpoint link records, option or bounds records chosen by shapeType, and an anchor appended
     * to the drawing context's records when property 4156 is set. applyEscherProperties and
     * parseShape read these back.
     */
    public RecordList buildSingleRecord(ShapeNode shapeNode, int shapeType) {
        RecordList recordList = new RecordList();
        if (shapeNode.isCurvedType()) {
            PositionRecord position = new PositionRecord();
            position.packed = shapeNode.getOffsetPacked2();
            position.value = shapeNode.getExtentPacked();
            recordList.children.add(position);
        }
        FlagRecord lockFlags = new FlagRecord();
        lockFlags.shapeId = shapeNode.getIdValue();
        int shapeKind = shapeNode.getShapeType();
        // Shape types -2 and 0xC9 are both written as instance 0x4B, -1 as 0, and every other type
        // as itself.
        if (shapeKind != -2) {
            if (shapeKind == -1) {
                lockFlags.header.instance = 0;
            } else if (shapeKind != 0xC9) {
                lockFlags.header.instance = shapeNode.getShapeType();
            } else {
                lockFlags.header.instance = 0x4B;
            }
        } else {
            lockFlags.header.instance = 0x4B;
        }
        // Flag bits: 1 for groups, 1024 when shapeType is 0, 2 when it is 2, 256 unless the
        // adjustment is 3, 16 for connector-like shapes off the default layer, 2048 for
        // non-groups, and 512 always. Example: from 0, a non-group, non-connector leaf with
        // shapeType 2 and adjustment 3 gets 2 | 2048 | 512 = 2562 before flips.
        lockFlags.value = StringUtil2.setFlag(StringUtil2.setFlag(StringUtil2.setFlag(lockFlags.value, 1, shapeNode.isCurvedType()), 1024, shapeType == 0), 2, shapeType == 2);
        lockFlags.value = StringUtil2.setFlag(lockFlags.value, 256, shapeNode.getAdjustment() != 3);
        lockFlags.value = StringUtil2.setFlag(lockFlags.value, 16, shapeNode.isConnectorLike() && !shapeNode.isDefaultLayer());
        lockFlags.value = StringUtil2.setFlag(lockFlags.value, 2048, !shapeNode.isCurvedType()) | 512;
        // Flip state sets bits 64 and 128 so applyEscherProperties can map them back to the same
        // value; an unknown state throws IllegalStateException.
        switch (shapeNode.getFlipState()) {
            case 0:
                lockFlags.value = StringUtil2.setFlag(lockFlags.value = StringUtil2.setFlag(lockFlags.value, 64, false), 128, false);
                break;
            case 1:
                lockFlags.value = StringUtil2.setFlag(lockFlags.value = StringUtil2.setFlag(lockFlags.value, 64, true), 128, false);
                break;
            case 2:
                lockFlags.value = StringUtil2.setFlag(lockFlags.value = StringUtil2.setFlag(lockFlags.value, 64, false), 128, true);
                break;
            case 3:
                lockFlags.value = StringUtil2.setFlag(lockFlags.value = StringUtil2.setFlag(lockFlags.value, 64, true), 128, true);
                break;
            default:
                throw new IllegalStateException("Unknown flip type.");
        }
        recordList.children.add(lockFlags);
        ChildRecord endPointLink12 = new ChildRecord(false);
        ChildRecord endPointLink22 = new ChildRecord(true);
        ShapeSink vertexSink = endPointLink12.sink;
        ShapeSink vertexSink1 = endPointLink22.sink;
        ((ConnectorResolver) this.secondary).resolve(shapeNode, vertexSink, vertexSink1, (lockFlags.value & 0x400) != 0);
        // Each link record is added only when its sink received items.
        if (endPointLink12.sink.items.size > 0) {
            recordList.children.add(endPointLink12);
        }
        if (endPointLink22.sink.items.size > 0) {
            recordList.children.add(endPointLink22);
        }
        // shapeType 3 gets a single option record holding Integer.MIN_VALUE instead of bounds and
        // fill records.
        if (shapeType == 3) {
            OptionRecord textFlags = new OptionRecord(2);
            textFlags.value = Integer.MIN_VALUE;
            recordList.children.add(textFlags);
        } else {
            // Bounds or an empty option record are written only when bit 1024 is clear; bit 2
            // picks bounds taken from the shape outline, truncated to int.
            if ((lockFlags.value & 0x400) == 0) {
                if ((lockFlags.value & 2) != 0) {
                    BoundsRecord bounds = new BoundsRecord();
                    ShapeOutline outline = ShapeOutline.fromShape(shapeNode);
                    bounds.left = (int) outline.left;
                    bounds.top = (int) outline.top;
                    bounds.right = (int) outline.right;
                    bounds.bottom = (int) outline.bottom;
                    recordList.children.add(bounds);
                } else {
                    OptionRecord format = new OptionRecord(2);
                    recordList.children.add(format);
                }
            }
            OptionRecord fill = new OptionRecord(1);
            fill.value = 1;
            recordList.children.add(fill);
            // The option record for property 128 is written only when its effective value is
            // non-zero.
            if (((Integer) shapeNode.getEffectiveProperty(128)).intValue() != 0) {
                OptionRecord z = new OptionRecord(0);
                z.value = (Integer) shapeNode.getEffectiveProperty(128);
                recordList.children.add(z);
            }
        }

        NamedRefEntry abs = (NamedRefEntry) shapeNode.properties.get(4156);
        if (abs != null) {
            EscherContainer recordContainer = (RecordContainer) ((DrawingContext) this.primary).records;
            int id = shapeNode.getIdValue();
            // The anchor's index is one more than the records already in the drawing context;
            // parseShape finds it again by shape id.
            int size = recordContainer.size() + 1;
            AnchorRecord anchor = new AnchorRecord();
            anchor.index = size;
            anchor.id = id;
            anchor.offsetA = abs.left;
            anchor.offsetB = abs.top;
            anchor.sizeA = abs.right;
            anchor.sizeB = abs.bottom;
            recordContainer.children.add(anchor);
        }
        return recordList;
    }

    /**
     * Rebuilds a shape tree from records: a group container's first child is the group's own
     * record list and each later child is parsed recursively and appended; a plain record list
     * becomes a leaf through parseShape. Other record types throw IllegalStateException.
     */
    public ShapeNode parseRecord(EscherRecord record) throws EOFException {
        switch (record.header.typeCode) {
            case 61443: {
                EscherContainer container = (GroupContainer) record;
                int i = 1;
                GroupShape group = new GroupShape((Document) ((DrawingContext) this.primary).document, (byte) 1);
                RecordArray children = container.children;
                applyEscherProperties((RecordList) children.get(0), group);
                for (; i < container.size(); i++) {
                    group.appendChild(parseRecord(children.get(i)));
                }
                return group;
            }
            case 61444:
                return parseShape((RecordList) record);
            default:
                throw new IllegalStateException("Unknown escher record type in a group container.");
        }
    }

}
