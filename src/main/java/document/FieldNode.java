// skeleton: generated from its uses
package document;

public class FieldNode {
    public int index;

    public static boolean isMatching(document.FieldBegin p0, document.FieldEnd p1) { return false; }
}
