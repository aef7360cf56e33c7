/** A property set stream (such as "\u0005SummaryInformation"): its header, then its property sets. */
package util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class PropertyContainer {
    public final ArrayList sections;

    public PropertyContainer(int capacity) {
        sections = new ArrayList(capacity);
    }

    /** Byte order mark, version 0, the system id, an empty class id, the sets' format ids with offsets, then the sets. */
    public void write(ByteArrayBuffer buffer) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PropertySection.putInt(out, 0xFFFE);
        PropertySection.putInt(out, 0x00020006);
        out.write(new byte[16], 0, 16);
        PropertySection.putInt(out, sections.size());
        int offset = out.size() + sections.size() * 20;
        ArrayList<byte[]> sets = new ArrayList<>();
        for (Object item : sections) {
            PropertySection section = (PropertySection) item;
            byte[] set = section.toBytes();
            sets.add(set);
            out.write(PropertySection.guidBytes(section.formatId), 0, 16);
            PropertySection.putInt(out, offset);
            offset += set.length;
        }
        for (byte[] set : sets) {
            out.write(set, 0, set.length);
        }
        buffer.write(out.toByteArray(), 0, out.size());
    }
}
