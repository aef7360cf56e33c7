// skeleton: generated from its uses
package drawing;

public class DrawingContext {
    public Object document;
    public Object records;

}
