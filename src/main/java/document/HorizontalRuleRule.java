package document;

import app.util.RegexPattern;

/** A line of three or more "-", "*" or "_". */
public class HorizontalRuleRule extends Visitor {
    public RegexPattern pattern;

    @Override
    public boolean matches(ImageFormWriter lines) {
        matchCount = found(pattern, lines.line) ? 1 : 0;
        return matchCount > 0;
    }

    @Override
    public String getName() {
        return "rule";
    }

    @Override
    public int getWeight() {
        return 2;
    }
}
