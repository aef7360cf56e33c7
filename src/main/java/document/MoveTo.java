// skeleton: generated from its uses
package document;

public class MoveTo {
    public MoveTo() { }
    public MoveTo(Object p0) { }

}
