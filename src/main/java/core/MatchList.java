package core;

import app.util.RegexMatch;
import java.util.ArrayList;

/** The matches of a pattern in a text, in order. */
public class MatchList {
    public final ArrayList<RegexMatch> items = new ArrayList<>();

    public RegexMatch get(int index) {
        return items.get(index);
    }
}
