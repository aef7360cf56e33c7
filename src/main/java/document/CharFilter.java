package document;

/** Tells the characters that end a token. */
public interface CharFilter {
    /**
     * Called once per character; true ends the token at this character.
     */
    boolean isDelimiter(char ch);
}
