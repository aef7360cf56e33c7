/** A field, with the index that ties its start to its end. */
package document;

public class FieldNode {
    public int index;

    /** A field start and end match when they carry the same field index. */
    public static boolean isMatching(FieldBegin begin, FieldEnd end) {
        return begin.getField() != null && begin.getField().index == end.fieldIndex;
    }
}
