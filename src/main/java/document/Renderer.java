package document;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import app.util.ByteSource;
import app.util.DrawNode;
import app.util.Drawing;
import app.util.FontProvider;
import app.util.PathShape;
import app.util.PointList;
import app.util.Points;
import app.util.RangeSink;
import app.util.SolidFill;
import app.util.StateFlag;
import app.util.Transform;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Takes the structure of the pages drawn: which page, table, row, cell, paragraph, list, header
 * or shape is open. Structure tags are kept pending until flush, which makes them final in order,
 * so the tags of a page line up with the drawing built beside them.
 */
public class Renderer {
    public final ArrayList<String> tags = new ArrayList<>();
    /**
     * Tags added before beginPage are also still pending and become final with that page.
     */
    public final ArrayList<String> pending = new ArrayList<>();
    public StreamDecoder canvas;
    public long pageId;

    public void beginPage(long pageId, StreamDecoder canvas) {
        this.pageId = pageId;
        this.canvas = canvas;
        pending.add("<Page>");
    }

    public void endPage() {
        pending.add("</Page>");
        // Makes this page's tags final before the canvas is dropped.
        flush();
        canvas = null;
    }

    public void flush() {
        // Keeps the order the tags were added in.
        tags.addAll(pending);
        pending.clear();
    }

    /** A group for a table's content, marked as a table. */
    public DrawNode newTableNode() {
        return new StateFlag(67108864);
    }

    public DrawNode newGroupNode() {
        return new DrawNode();
    }

    public void beginTable() { pending.add("<Table>"); }
    public void endTable() { pending.add("</Table>"); }
    public void beginContainer(ContainerNode node) { pending.add("<TBody>"); }
    public void endContainer(ContainerNode node) { pending.add("</TBody>"); }
    /** Marks where a row's cells start; a repeated header row is marked as such. */
    public void beginMeasure(CellMeasure node) { pending.add(node.repeated ? "<TH/>" : "<TR/>"); }
    public void beginCell() { pending.add("<TD>"); }
    public void endCell() { pending.add("</TD>"); }
    public void beginParagraph() { pending.add("<P>"); }
    public void endParagraph() { pending.add("</P>"); }
    public void beginListBlock() { pending.add("<L>"); }
    public void endListBlock() { pending.add("</L>"); }
    public void beginHeader(MetaNode meta) { pending.add("<Artifact>"); }
    public void endHeader() { pending.add("</Artifact>"); }
    public void beginRect() { pending.add("<Figure>"); }
    public void endRect() { pending.add("</Figure>"); }

    /**
     * Draws the drawing on a white image of the size (in points, packed width low) at the
     * options' resolution and writes it to output: JPEG or PNG (PNG for the formats that cannot
     * be encoded here). Shapes are filled with a solid fill and stroked with their stroke.
     */
    public static void render(Drawing drawing, long size, ByteSource output, ImageSaveOptions options, FontProvider fonts) {
        // Sizes are in points, 72 to the inch. At 96 dpi the scale is about 1.333, so a 612 x 792
        // pt page becomes 816 x 1056 px.
        float scale = options.resolution / 72.0F;
        // Width comes from the low 32 bits as float bits. At least one pixel on each side, since a
        // bitmap cannot have a zero side.
        int width = Math.max(1, Math.round(Float.intBitsToFloat((int) size) * scale));
        int height = Math.max(1, Math.round(Points.getY(size) * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A new ARGB bitmap starts transparent. Painting it white first gives JPEG, which has no
        // alpha, a white page.
        bitmap.eraseColor(0xFFFFFFFF);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        draw(canvas, drawing, options.antialias);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 applies to JPEG only, because PNG is lossless and ignores it.
        bitmap.compress(options.format == ImageFormat.JPEG ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, bytes);
        // The bitmap cannot be used after this, so compress comes first.
        bitmap.recycle();
        byte[] data = bytes.toByteArray();
        output.write(data, 0, data.length);
    }

    private static void draw(Canvas canvas, Drawing drawing, boolean antialias) {
        // Save and restore keep this drawing's transform applied to its own shapes and children,
        // so it never reaches its siblings.
        canvas.save();
        Transform t = drawing.transform;
        if (t != null) {
            Matrix matrix = new Matrix();
            // Android reads the nine values row by row, which puts the offsets in the third
            // column.
            matrix.setValues(new float[]{t.scaleX, t.shearX, t.offsetX, t.shearY, t.scaleY, t.offsetY, 0, 0, 1});
            canvas.concat(matrix);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(antialias);
        for (PathShape shape : drawing.shapes) {
            // A shape without a path draws nothing.
            if (shape.path == null) {
                continue;
            }
            Path path = toPath(shape.path);
            // Fill goes before stroke so the outline sits on top. Fills and strokes that are not
            // solid are not drawn.
            if (shape.fill instanceof SolidFill) {
                // The paint is shared, so style and color are set again for every use.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(((SolidFill) shape.fill).color.argb);
                canvas.drawPath(path, paint);
            }
            if (shape.stroke != null && shape.stroke.fill instanceof SolidFill) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(shape.stroke.width);
                paint.setColor(((SolidFill) shape.stroke.fill).color.argb);
                canvas.drawPath(path, paint);
            }
        }
        // Children are drawn after this drawing's shapes and so appear above them.
        for (Drawing child : drawing.children) {
            draw(canvas, child, antialias);
        }
        canvas.restore();
    }

    /** The straight segments of the figures as an Android path. */
    private static Path toPath(app.util.PathData data) {
        Path path = new Path();
        for (Object subpath : data.subpaths) {
            PointList figure = (PointList) subpath;
            // Within one figure the points of all its segments join into one polyline: the first
            // point moves, and each later one draws a line.
            boolean started = false;
            for (Object segment : figure.segments) {
                // Segments of any other kind add no points.
                if (!(segment instanceof RangeSink)) {
                    continue;
                }
                app.util.LongList points = ((RangeSink) segment).points;
                for (int i = 0; i < points.size; i++) {
                    float x = Float.intBitsToFloat((int) points.get(i));
                    float y = Points.getY(points.get(i));
                    if (started) {
                        path.lineTo(x, y);
                    } else {
                        path.moveTo(x, y);
                        started = true;
                    }
                }
            }
            if (figure.closed) {
                path.close();
            }
        }
        return path;
    }
}
