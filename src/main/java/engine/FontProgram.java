/** A font being written: the offset of each glyph, and whether offsets are stored halved in 16 bits. */
package engine;

public class FontProgram {
    public IntList glyphOffsets = new IntList();
    /**
     * Halved means an offset of 200 is stored as 100.
     */
    public boolean shortFormat;

    public FontProgram() { }
}
