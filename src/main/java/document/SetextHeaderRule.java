/*
 * Reports a header when the line matches the heading pattern, or when it matches the underline
 * pattern directly after a line that was matched as a paragraph.
 */
package document;

import app.util.RegexPattern;

/** A "#" heading line, or a "===" / "---" line under a paragraph line. */
public class SetextHeaderRule extends Visitor {
    public RegexPattern underlinePattern;
    public RegexPattern headingPattern;

    @Override
    public boolean matches(ImageFormWriter lines) {
        // A null previousMatches, as on a first line, rules out the underline form.
        boolean underlined = found(underlinePattern, lines.line) && lines.previousMatches != null
                && lines.previousMatches.map.containsKey("paragraph");
        // Set on every call, so a failed match clears an earlier count.
        matchCount = underlined || found(headingPattern, lines.line) ? 1 : 0;
        return matchCount > 0;
    }

    @Override
    public String getName() {
        return "header";
    }

    @Override
    public int getWeight() {
        return 3;
    }
}
