/*
 * Compiles an expression with a bit mask of options turned into java.util.regex flags, then
 * gathers matches from a start position into a MatchList, each as its matched text and start
 * index.
 */
package core;

import app.util.RegexMatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A regular expression; options are 1 ignore case, 2 multiline, 16 single line, 32 ignore pattern whitespace. */
public class TextPattern {
    public final Pattern pattern;

    public TextPattern(String expression, int options) {
        int flags = 0;
        if ((options & 1) != 0) {
            flags |= Pattern.CASE_INSENSITIVE;
        }
        if ((options & 2) != 0) {
            flags |= Pattern.MULTILINE;
        }
        if ((options & 16) != 0) {
            flags |= Pattern.DOTALL;
        }
        if ((options & 32) != 0) {
            flags |= Pattern.COMMENTS;
        }
        // Option bits other than 1, 2, 16 and 32 add no flag.
        this.pattern = Pattern.compile(expression, flags);
    }

    /** Every match in the text from the start position on. */
    public static MatchList matches(TextPattern pattern, String text, int start) {
        MatchList result = new MatchList();
        Matcher matcher = pattern.pattern.matcher(text);
        int from = start;
        while (from <= text.length() && matcher.find(from)) {
            result.items.add(new RegexMatch(matcher.group(), matcher.start()));
            // An empty match ends where it starts, so the search resumes one character on;
            // otherwise find would return it forever. For a* on "b", the empty match at 0 moves
            // the search to 1.
            from = matcher.end() > matcher.start() ? matcher.end() : matcher.end() + 1;
        }
        return result;
    }
}
