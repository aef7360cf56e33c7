/*
 * Tests the current line against pattern, sets matchCount to one or zero, and reports itself under
 * the name blockquote with weight 2.
 */
package document;

import app.util.RegexPattern;

/** A line that starts with "&gt;". */
public class BlockQuoteRule extends Visitor {
    public RegexPattern pattern;

    @Override
    public boolean matches(ImageFormWriter lines) {
        matchCount = found(pattern, lines.line) ? 1 : 0;
        return matchCount > 0;
    }

    @Override
    public String getName() {
        return "blockquote";
    }

    @Override
    public int getWeight() {
        return 2;
    }
}
