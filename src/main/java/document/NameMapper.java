/** Maps style tokens to their names; tokens map to themselves, trimmed. */
package document;

public class NameMapper {
    public static final NameMapper INSTANCE = new NameMapper();

    /**
     * kind is ignored, and token must not be null.
     */
    public Object map(int kind, String token) {
        return token.trim();
    }
}
