// skeleton: generated from its uses
package document;

public class ListLevel {
    public ListLevel() { }
    public ListLevel(int p0, Object p1) { }

}
