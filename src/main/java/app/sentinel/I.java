/** Named marker values, held where a plain value cannot stand (NullSentinel.NULL_VALUE stands for null). */
package app.sentinel;

public class I {

    public static class a_2 {
        public final String symbol;
        public final int kind;

        public a_2(String symbol, int kind) {
            this.symbol = symbol;
            this.kind = kind;
        }

        @Override
        public String toString() {
            // The symbol is printed in angle brackets and kind is left out, so symbol NULL prints
            // as <NULL>.
            return "<" + symbol + ">";
        }
    }
}
