package core;

import java.util.ArrayList;

/** The matches of a pattern in a text, in order. */
public class MatchList {
    public final ArrayList<Match> items = new ArrayList<>();

    public Match get(int index) {
        return items.get(index);
    }

    /** A matched piece of text and where it starts. */
    public static class Match {
        private final String value;
        public final int index;

        public Match(String value, int index) {
            this.value = value;
            this.index = index;
        }

        public String getValue() {
            return value;
        }
    }
}
