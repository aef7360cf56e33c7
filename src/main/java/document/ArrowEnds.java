// skeleton: generated from its uses
package document;

public class ArrowEnds {
    public boolean hasEndArrow() { return false; }
    public boolean hasStartArrow() { return false; }
}
