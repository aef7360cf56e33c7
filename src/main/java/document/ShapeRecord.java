package document;

import core.StreamReader;

/** An Escher shape record (FSP, 0xF00A): the shape id and its flags (group, child, background, deleted, ...), also as value. */
public class ShapeRecord extends FlagRecord {
    public int flags;

    @Override
    public void readData(StreamReader stream, int length) {
        shapeId = stream.readInt();
        // The flags are kept both in flags and in the inherited value.
        value = flags = stream.readInt();
    }
}
