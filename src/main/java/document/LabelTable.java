package document;

import java.util.ArrayList;
import util.BinaryWriter;

/** The labels of a story or of a file: their positions (with an end) and, in the same order, their names. */
public class LabelTable {
    public final PlexList plex = new PlexList(0);
    public final ArrayList names = new ArrayList();

    /** Adds the names to the file's extended strings; the format has no table for the positions of labels. */
    public void write(Fib fib, StringTableWriter strings, BinaryWriter writer) {
        for (Object name : names) {
            // Names go in table order; anything but a String in names throws ClassCastException.
            strings.add((String) name);
        }
    }
}
