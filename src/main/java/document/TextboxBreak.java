package document;

import util.BinaryWriter;

/** A break of the textbox story (Tbkd): the textbox index (65535 for the story's end) and no dependent text. */
public class TextboxBreak implements Plex.Entry {
    public int value;

    @Override
    public void write(BinaryWriter writer) {
        // Six bytes: the value cut to 16 bits, so 65535 writes as all ones, then two zero shorts.
        writer.writeShort((short) value);
        writer.writeShort((short) 0);
        writer.writeShort((short) 0);
    }
}
