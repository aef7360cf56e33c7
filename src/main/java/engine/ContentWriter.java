// skeleton: generated from its uses
package engine;

public class ContentWriter {
    public engine.ContentStream stream;

    public void writeLine(java.lang.String p0, java.lang.String p1, java.lang.String p2) {}
    public void writeStatement(java.lang.String p0, java.lang.String p1) {}
}
