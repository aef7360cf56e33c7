/*
 * Holds one drawing type number and returns it unchanged.
 */
package document;

public class DrawingInfo {
    public int drawingType;
    public int getDrawingType() { return drawingType; }
}
