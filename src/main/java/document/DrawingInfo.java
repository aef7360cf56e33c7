// skeleton: generated from its uses
package document;

public class DrawingInfo {
    public int getDrawingType() { return 0; }
}
