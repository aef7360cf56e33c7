package document;

import app.util.Stack2;
import util.BinaryWriter;
import java.util.ArrayList;

/**
 * Collects shapes and objects while RTF is read, writes the drawing group of a Word document's
 * shapes, and writes a shape to RTF; each use sets only its own fields.
 */
public class ShapeWriter {
    public RtfContext context;
    public ShapeNode shape;
    public int left;
    public int margin;
    public int right;
    public boolean useFallback;
    /** As the drawing writer of a Word document: the document and its drawing defaults. */
    public Document document;
    public Object defaults;
    /** As the target of an RTF reader: content goes under root and the open nodes, innermost on top. */
    public ContainerNode root;
    public final Stack2<Node2> open = new Stack2<>();
    public final ArrayList<ShapeNode> shapes = new ArrayList<>();
    public final ArrayList<ObjectPart> objects = new ArrayList<>();
    public int fieldDepth;

    public ShapeWriter() { }
    public ShapeWriter(Object context, ShapeNode shape) {
        // context must be an RtfContext, or the cast throws ClassCastException.
        this.context = (RtfContext) context;
        this.shape = shape;
    }

    public ShapeWriter(Document document) {
        this.document = document;
    }

    public Node2 getCurrent() {
        // With no open nodes, content goes straight under root.
        return open.isEmpty() ? root : open.peek();
    }

    private void append(Node2 node) {
        Node2 current = getCurrent();
        // When the current node is not a container, the node is not appended anywhere.
        if (current instanceof ContainerNode) {
            ((ContainerNode) current).appendChild(node);
        }
    }

    public void startShape(Resource shape) {
        append(shape);
        // The shape becomes the current node, so what follows goes inside it until popNode.
        open.push(shape);
    }

    /** Ends the shape being read: it is counted among the shapes read. */
    public void endShape() {
        // Does not pop the shape; popNode must follow to close it.
        if (getCurrent() instanceof ShapeNode) {
            shapes.add((ShapeNode) getCurrent());
        }
    }

    public void popNode() {
        open.pop();
    }

    public void startField() {
        // Counts open fields; every startField needs a matching endField.
        fieldDepth++;
    }

    /** Ends the field being read, its result (when given) added after its code. */
    public void endField(Node2 result) {
        if (result != null) {
            // The result goes into the current node, the one the field stands in.
            append(result);
        }
        fieldDepth--;
    }

    public void appendRun(TextRun run) {
        append(run);
    }

    /**
     * Writes the drawing group of the shapes written (an OfficeArt DggContainer with its FDGG: one
     * drawing for the main text, one more with headers) to the table stream; returns the bytes
     * written, 0 when there are no shapes.
     */
    public int write(BinaryWriter table, BinaryWriter main, boolean hasHeaders, SaveOptions options) {
        if (shapes.isEmpty()) {
            return 0;
        }
        int count = shapes.size();
        // One drawing for the main text, plus a second when there are headers.
        int drawings = hasHeaders ? 2 : 1;
        // The FDGG is 16 bytes plus 8 per drawing; for example, two drawings give 32.
        int fdggLength = 16 + 8 * drawings;
        // Version 0xF marks a container; its length is the FDGG with its own 8-byte header.
        writeHeader(table, 0x000F, 0xF000, 8 + fdggLength);
        writeHeader(table, 0x0000, 0xF006, fdggLength);
        // Each drawing takes a block of 1024 ids; for example, 2 drawings and 3 shapes give 2051.
        table.writeInt(1024 * drawings + count);
        // One more than the number of drawing entries written below.
        table.writeInt(drawings + 1);
        table.writeInt(count);
        table.writeInt(drawings);
        for (int drawing = 1; drawing <= drawings; drawing++) {
            table.writeInt(drawing);
            // The first drawing counts every shape plus one; the header drawing counts one.
            table.writeInt(drawing == 1 ? count + 1 : 1);
        }
        // Counts both 8-byte headers; for example, one drawing gives 16 + 24 = 40 bytes.
        return 16 + fdggLength;
    }

    private static void writeHeader(BinaryWriter writer, int versionAndInstance, int type, int length) {
        // A record header: a 16-bit version/instance, a 16-bit type, then a 32-bit data length.
        writer.writeShort((short) versionAndInstance);
        writer.writeShort((short) type);
        writer.writeInt(length);
    }

    /** The object a field's result shows is kept with what was read. */
    public void appendObject(ObjectPart part) {
        objects.add(part);
    }

    /** Writes the shape to RTF as a {\shp} group with its kind. */
    public void write(int kind, boolean withPicture, boolean inline) {
        RtfBuilder rtf = context.rtf;
        // The shp group holds one shpinst destination; the two endGroup calls close them innermost
        // first.
        rtf.startGroup();
        rtf.writeControlWord("shp");
        rtf.startDestination("shpinst");
        // For example, kind 1 writes \shptype1.
        rtf.writeControlWord("shptype" + kind);
        rtf.endGroup();
        rtf.endGroup();
    }
}
