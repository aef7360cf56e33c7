/** A bound of a chart's value scale: a fixed value, or automatic (from the data). */
package document;

public final class Limit {
    public final boolean auto;
    public final int value;

    public Limit(boolean auto, int value) {
        this.auto = auto;
        this.value = value;
    }

    /** Turns a configured minimum and maximum into bounds; a missing one is automatic. */
    public static final class Scale {
        public Limit lowerBound(Integer minimum) {
            // An automatic bound carries 0 as its value.
            return minimum == null ? new Limit(true, 0) : new Limit(false, minimum);
        }

        /** A maximum below the minimum is raised to it. */
        public Limit upperBound(Integer minimum, Integer maximum) {
            if (maximum == null) {
                return new Limit(true, 0);
            }
            // For example, minimum 10 and maximum 5 give a fixed bound of 10; with no minimum the
            // maximum is kept as is.
            return new Limit(false, minimum == null ? maximum : Math.max(minimum, maximum));
        }
    }
}
