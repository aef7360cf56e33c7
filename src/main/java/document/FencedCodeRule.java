/*
 * A stateful line rule in which matches() sets an open flag when a trimmed line fits the opening
 * pattern and reports a match only on a later line that fits the closing pattern. Calls must
 * therefore come in line order.
 */
package document;

import app.util.RegexPattern;

/** A fenced code block: matches on the line that closes a block opened earlier. */
public class FencedCodeRule extends Visitor {
    public RegexPattern openPattern;
    public RegexPattern closePattern;
    private boolean open;

    @Override
    public boolean matches(ImageFormWriter lines) {
        matchCount = 0;
        String line = lines.line == null ? null : lines.line.trim();
        // The close pattern is tried only while a block is open, so the opening line itself leaves
        // matchCount at 0.
        if (open && found(closePattern, line)) {
            open = false;
            matchCount = 1;
        } else if (!open && found(openPattern, line)) {
            open = true;
        }
        return matchCount > 0;
    }

    @Override
    public String getName() {
        return "code";
    }

    @Override
    public int getWeight() {
        return 4;
    }
}
