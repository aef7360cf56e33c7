package document;

import core.StreamReader;
import java.util.ArrayList;

/** Reads the command customization block of a Word file, which goes with the document's macros. */
public class ControlListReader {
    public final ArrayList<byte[]> controls = new ArrayList<>();

    public void read(StreamReader stream, int length, Meta owner) {
        // A zero or negative length adds nothing; each other call adds one block.
        if (length > 0) {
            controls.add(stream.readBytes(length));
        }
    }
}
