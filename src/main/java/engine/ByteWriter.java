/** Writes characters as 16-bit big-endian units to a byte stream, as font tables store them. */
package engine;

public class ByteWriter {
    private final app.util.ByteSource out;

    public ByteWriter(app.util.ByteSource out, int offset) {
        this.out = out;
    }

    public void writeCharacter(Object character) {
        writeText(character);
    }

    public void writeText(Object text) {
        String s = text.toString();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Each UTF-16 unit goes high byte first: 'A' gives 0x00 0x41; surrogate pairs go as
            // two units.
            out.write(new byte[]{(byte) (c >> 8), (byte) c}, 0, 2);
        }
    }
}
