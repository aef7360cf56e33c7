package document;

import app.util.ComparisonContext;
import app.util.RegexPattern;
import util.IntRange;

/**
 * Inline links "[text](url)", reference links "[text][label]" and label definitions
 * "[label]:&lt;url&gt;"; the count of a line is kept within range, and labels keeps the defined labels.
 */
public class LinkRule extends Visitor {
    public RegexPattern pattern;
    public IntRange range;
    public ComparisonContext labels;

    @Override
    public boolean matches(ImageFormWriter lines) {
        // A null line never matches and leaves matchCount as it was.
        if (lines.line == null) {
            return false;
        }
        java.util.regex.Matcher m = pattern.pattern.matcher(lines.line);
        int count = 0;
        while (m.find()) {
            if (m.group().contains("]:")) {
                // The label is kept up to and including "]"; for example, "[a]:<x>" adds "[a]".
                labels.add(m.group().substring(0, m.group().indexOf("]:") + 1));
            }
            count++;
        }
        // The match is decided on the clamped count, not the raw one.
        matchCount = range.clamp(count);
        return matchCount > 0;
    }

    @Override
    public String getName() {
        return "link";
    }

    @Override
    public int getWeight() {
        return 6;
    }
}
