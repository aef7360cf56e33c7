package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression; flags are java.util.regex.Pattern flags. */
public class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }

    /** The first match in the text, or an empty match at -1. */
    public RegexMatch match(String text) {
        Matcher m = pattern.matcher(text);
        // An empty match at index 0 differs from no match, which gives index -1.
        return m.find() ? new RegexMatch(m.group(), m.start()) : new RegexMatch("", -1);
    }

    public String replace(String text, String replacement) {
        // quoteReplacement makes $ and backslash in the replacement literal, not group references.
        return pattern.matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }
}
