package document;

import java.util.ArrayList;

/** A ruby: its guide text over its base text, the alignment, the sizes in half-points and the language. */
public class RubyProperties {
    public final RubyText rubyText = new RubyText();
    public final RubyText baseText = new RubyText();
    public int alignment;
    public int hps;
    public int hpsRaise;
    public int hpsBaseText;
    public int lid;

    /** The segments of a ruby text. */
    public static class RubyText extends ListStyle {
        /**
         * This is the same list object as items, so a segment added through either name shows in
         * both.
         */
        public final ArrayList runs = items;

        public RubyText() {
            super(1);
        }

        public String getText() {
            StringBuilder text = new StringBuilder();
            for (Object segment : items) {
                // Every item must be a TextSegment; any other type throws ClassCastException.
                text.append(((TextSegment) segment).text);
            }
            return text.toString();
        }

        public TextSegment getFirstSegment() {
            // Throws when the text has no segments.
            return (TextSegment) items.get(0);
        }
    }
}
