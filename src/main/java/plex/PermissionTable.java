/** The editable ranges (permissions) of a story or of a file: starts and ends by character position, starts by id. */
package plex;

import core.IntMap;
import document.Fib;
import document.FcLcb;
import document.PermissionEnd;
import document.PermissionStart;
import document.SimplePlex;
import java.util.ArrayList;
import util.BinaryWriter;
import util.IntList;

public class PermissionTable {
    public final int kind;
    public final SimplePlex starts = new SimplePlex(6, 1);
    public final SimplePlex ends = new SimplePlex(4, 1);
    /**
     * Maps a start's id to its index in starts.items. write looks up each end's id here to pair
     * ends with starts.
     */
    public final IntMap startIndex = new IntMap(0);

    public PermissionTable(int kind) {
        this.kind = kind;
    }

    public void addEnd(int position, PermissionEnd end) {
        ends.add(position, end);
    }

    /**
     * Writes the ranges into the Word 2003 ranges of the FIB: the names (empty, each with its editor's index
     * and group), the starts with the index of their end, the ends with the index of their start, and the editors.
     */
    @SuppressWarnings("unchecked")
    public void write(int totalLength, Fib fib, BinaryWriter writer) {
        ArrayList startItems = (ArrayList) starts.items;
        // With no starts, nothing is written and the FIB slots keep their values, even if ends
        // were added.
        if (startItems.isEmpty()) {
            return;
        }
        ArrayList endItems = (ArrayList) ends.items;
        int[] endOf = new int[startItems.size()];
        int[] startOf = new int[endItems.size()];
        // A start that no end points to keeps -1, which the short cast below writes as 0xFFFF.
        java.util.Arrays.fill(endOf, -1);
        for (int k = 0; k < endItems.size(); k++) {
            // Example: an end with id 7 and startIndex {7→2} gives startOf[k] = 2 and endOf[2] =
            // k, while a missing id leaves startOf[k] at -1. If two ends name one start, the later
            // end wins in endOf.
            int index = startIndex.get(((PermissionEnd) endItems.get(k)).id);
            startOf[k] = IntMap.isMissing(index) ? -1 : index;
            if (startOf[k] >= 0) {
                endOf[startOf[k]] = k;
            }
        }
        ArrayList editors = new ArrayList();
        // Slots 5 to 8 receive, in order, the names, the starts, the ends and the editor table,
        // each as an offset and a byte length.
        FcLcb[] ranges = fib.fcLcb2003.pairs;
        ranges[5].offset = writer.buffer.position();
        writer.writeShort((short) 0xFFFF);
        writer.writeShort((short) startItems.size());
        writer.writeShort((short) 4);
        for (Object item : startItems) {
            PermissionStart start = (PermissionStart) item;
            // Editors are deduplicated by equals through indexOf, so editors A, B, A get indices
            // 0, 1, 0. A null editor writes -1.
            int editor = start.editor == null ? -1 : editors.indexOf(start.editor);
            if (start.editor != null && editor < 0) {
                editor = editors.size();
                editors.add(start.editor);
            }
            writer.writeShort((short) 0);
            writer.writeShort((short) editor);
            writer.writeShort((short) start.editorGroup);
        }
        // Each length is the number of bytes the writer advanced since that slot's offset.
        ranges[5].length = writer.buffer.position() - ranges[5].offset;
        ranges[6].offset = writer.buffer.position();
        writePositions(starts, totalLength, writer);
        for (int k = 0; k < startItems.size(); k++) {
            writer.writeShort((short) endOf[k]);
            writer.writeShort((short) ((PermissionStart) startItems.get(k)).columns);
            writer.writeShort((short) 0);
        }
        ranges[6].length = writer.buffer.position() - ranges[6].offset;
        ranges[7].offset = writer.buffer.position();
        writePositions(ends, totalLength, writer);
        for (int k = 0; k < endItems.size(); k++) {
            writer.writeShort((short) startOf[k]);
            writer.writeShort((short) 0);
        }
        ranges[7].length = writer.buffer.position() - ranges[7].offset;
        ranges[8].offset = writer.buffer.position();
        // The string table writer's return value is taken as the editor table's byte length.
        ranges[8].length = new document.StringTableWriter(editors).write(writer, false);
    }

    /**
     * Writes one int position per item and then totalLength as the closing boundary, so n items
     * give n + 1 ints.
     */
    private static void writePositions(SimplePlex plex, int totalLength, BinaryWriter writer) {
        IntList positions = (IntList) plex.positions;
        for (int k = 0; k < ((ArrayList) plex.items).size(); k++) {
            writer.writeInt(positions.get(k));
        }
        writer.writeInt(totalLength);
    }
}
