package document;

import app.util.RegexPattern;

/** A bulleted or numbered list item; items that follow another item count double. */
public class ListRule extends Visitor {
    public RegexPattern pattern;

    @Override
    public boolean matches(ImageFormWriter lines) {
        if (!found(pattern, lines.line)) {
            // Reset so a miss leaves no count from an earlier line.
            matchCount = 0;
            return false;
        }
        // A list item right after another list match scores 2, a lone one 1.
        matchCount = lines.previousMatches != null && lines.previousMatches.map.containsKey(getName()) ? 2 : 1;
        return true;
    }

    @Override
    public String getName() {
        return "list";
    }

    @Override
    public int getWeight() {
        return 2;
    }
}
