/** What is known of a field: its range, and the node it starts at. */
package document;

public class FieldInfo {
    /**
     * Both are null until set; FieldCache sets only range.start.
     */
    public Range range;
    public Mark start;

    /** A place in the document: the node there. */
    public static class Mark {
        /**
         * Fixed once made.
         */
        public final Node2 node;

        public Mark(Node2 node) {
            this.node = node;
        }
    }
}
