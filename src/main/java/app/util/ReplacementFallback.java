/** What an encoding writes for a character it cannot encode: a fixed replacement text. */
package app.util;

public class ReplacementFallback {
    public String replacement = "?";

    /**
     * ch is ignored; every character that cannot be encoded gets the same text.
     */
    public String getReplacement(char ch) {
        return replacement;
    }
}
