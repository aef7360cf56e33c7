// skeleton: generated from its uses
package engine;

public class FontProgram {
    public engine.IntList glyphOffsets;
    public boolean shortFormat;

    public FontProgram() { }

}
