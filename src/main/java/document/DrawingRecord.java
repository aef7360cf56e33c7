package document;

import core.StreamReader;

/** The drawing record of a drawing container: its shape count and the last shape id given out. */
public class DrawingRecord extends EscherRecord {
    public int shapeCount;
    public int lastShapeId;

    @Override
    public void readData(StreamReader stream, int length) {
        // The count comes before the last id; the read order must not change.
        shapeCount = stream.readInt();
        lastShapeId = stream.readInt();
    }
}
