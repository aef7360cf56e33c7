package document;

import java.util.ArrayList;
import util.BinaryWriter;
import util.IntList;

/**
 * Writes list data of a binary document: the list definitions with their levels (PlfLst) and the lists that
 * use them (PlfLfo), the mail merge strings, and (kind 13) the anchors of the main text's shapes.
 */
public class ListTableWriter {
    public final int kind;
    public ListCollection lists;
    public ParagraphPropWriter paraWriter;
    public CharPropWriter charWriter;

    public ListTableWriter() {
        this(0);
    }

    public ListTableWriter(int kind) {
        this.kind = kind;
    }

    /** A definition (LSTF) per list override with the styles of its levels, then its levels, then a LFO per list. */
    public void writeLists(Fib fib, BinaryWriter writer) {
        // Without overrides nothing is written and the FIB offsets stay untouched.
        if (lists == null || lists.overrides.isEmpty()) {
            return;
        }
        FcLcb block = fib.fcLcb.lists;
        // The definitions block starts here; its length is set once the LSTFs are written.
        block.offset = writer.buffer.position();
        writer.writeShort((short) lists.overrides.size());
        for (ListOverride definition : lists.overrides) {
            int count = levelCount(definition);
            writer.writeInt(definition.id);
            // The template code (tplc) is written as 0.
            writer.writeInt(0);
            for (int i = 0; i < 9; i++) {
                // Each level's style in 12 bits; levels past count get 0xFFF, the largest 12-bit
                // value.
                writer.writeShort((short) (i < count ? definition.levels.within(i).resourceId & 0xFFF : 0xFFF));
            }
            // Flags byte: fSimpleList is set only for a one-level list.
            writer.writeByte((byte) (count == 1 ? 1 : 0));
            writer.writeByte((byte) 0);
        }
        // The length covers the count and the LSTFs only; the levels written next lie outside it.
        block.length = writer.buffer.position() - block.offset;
        // Levels follow in the same order as the LSTFs, count levels per override.
        for (ListOverride definition : lists.overrides) {
            for (int i = 0; i < levelCount(definition); i++) {
                writeLevel(writer, i);
            }
        }
        FcLcb overrides = fib.fcLcb.listOverrides;
        overrides.offset = writer.buffer.position();
        // LFO count, then per list 16 bytes: its override id and twelve zero bytes.
        writer.writeInt(lists.lists.size());
        for (List2 list : lists.lists) {
            writer.writeInt(list.overrideId);
            writer.writeInt(0);
            writer.writeInt(0);
            writer.writeInt(0);
        }
        // One 4-byte -1 per list, after all LFOs, in list order.
        for (int i = 0; i < lists.lists.size(); i++) {
            writer.writeInt(-1);
        }
        // The length covers the LFOs and these trailing values.
        overrides.length = writer.buffer.position() - overrides.offset;
    }

    private static int levelCount(ListOverride definition) {
        // Null levels give 0, one level gives 1, any other size, empty included, gives 9.
        return definition.levels == null ? 0 : definition.levels.items.size() == 1 ? 1 : 9;
    }

    /** A level (LVL) numbered in decimal from 1, followed by a tab, its number text the level's number and a dot. */
    private static void writeLevel(BinaryWriter writer, int level) {
        // iStartAt: numbering starts at 1; the zero short after it gives decimal numbering.
        writer.writeInt(1);
        writer.writeShort((short) 0);
        byte[] numbers = new byte[9];
        // The level's placeholder is the number text's first character.
        numbers[0] = 1;
        writer.writeBytes(numbers);
        // Follow 0: a tab after the number.
        writer.writeByte((byte) 0);
        // These three zero ints close the 28-byte fixed part with empty property lists, so no
        // grpprl bytes follow.
        writer.writeInt(0);
        writer.writeInt(0);
        writer.writeInt(0);
        // Number text of two characters: the placeholder, whose code is the level, then '.'.
        writer.writeShort((short) 2);
        writer.writeShort((short) level);
        writer.writeShort((short) '.');
    }

    /** Adds the mail merge's connection, query, address field and subject to the file's extended strings. */
    public void writeMailMerge(MailMergeSettings settings, Fib fib, StringTableWriter strings, BinaryWriter writer) {
        if (settings == null || settings.isDefault()) {
            return;
        }
        for (String text : new String[]{settings.connectString, settings.query, settings.addressFieldName, settings.mailSubject}) {
            // Null parts are added as empty strings, so the four always take four slots in this
            // order.
            strings.add(text == null ? "" : text);
        }
    }

    /**
     * The anchors of the shapes of the main text (PlcSpaMom): their positions, counted as the writer writes runs,
     * marks, field characters and anchors, then per shape its id and bounds in twips (FSPA). Returns the bytes written.
     */
    public int writeShapes(Document document, BinaryWriter writer) {
        ArrayList<Node2> shapes = new ArrayList<>();
        IntList positions = new IntList();
        // Positions count from 0 at the document node.
        int end = collectShapes(document, 0, shapes, positions);
        if (shapes.isEmpty()) {
            return 0;
        }
        int start = writer.buffer.position();
        for (int i = 0; i < positions.size; i++) {
            writer.writeInt(positions.get(i));
        }
        // One more position than shapes: the end of the counted text closes the last range.
        writer.writeInt(end);
        for (int i = 0; i < shapes.size(); i++) {
            ContentEncoder data = shapes.get(i) instanceof ShapeNode ? ((ShapeNode) shapes.get(i)).shapeData : null;
            // Shape ids are numbered from 1025 in the order the shapes were found.
            writer.writeInt(1025 + i);
            // Offsets and extents are EMUs; dividing by 635 gives twips: 914400 EMUs is 1440
            // twips. Division truncates.
            writer.writeInt(data == null ? 0 : data.offsetX / 635);
            writer.writeInt(data == null ? 0 : data.offsetY / 635);
            // Right and bottom are offset plus extent, added before converting.
            writer.writeInt(data == null ? 0 : (data.offsetX + data.extentX) / 635);
            writer.writeInt(data == null ? 0 : (data.offsetY + data.extentY) / 635);
            writer.writeShort((short) 0);
        }
        return writer.buffer.position() - start;
    }

    private static int collectShapes(Node2 node, int position, ArrayList<Node2> shapes, IntList positions) {
        int type = node.getNodeType();
        // A node of type 17 or 18 is collected at the current position and counts as one
        // character.
        if (type == 17 || type == 18) {
            shapes.add(node);
            positions.add(position);
            return position + 1;
        }
        // Type 4 takes no position, 19 and 20 take one each; their children are not visited.
        if (type == 4 || type == 19 || type == 20) {
            return type == 4 ? position : position + 1;
        }
        if (node instanceof ContainerNode) {
            for (Node2 child = ((ContainerNode) node).firstChild; child != null; child = child.nextSibling) {
                position = collectShapes(child, position, shapes, positions);
            }
            // A container of type 6 or 8 counts one character after its children.
            return type == 8 || type == 6 ? position + 1 : position;
        }
        int length = node.getText().length();
        // Other nodes count their text; an empty one of type 22 to 24 still counts one.
        return position + (length == 0 && type >= 22 && type <= 24 ? 1 : length);
    }
}
