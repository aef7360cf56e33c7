/*
 * Walks a string by index, caching the character at the position and the one after it, with 65535
 * stored for any index outside the text; substring reads ahead from just past the position.
 */
package document;

public final class CharCursor
{
    public String text;
    public int position;
    public char current;
    public char next;

    public final void moveTo(final int pos)
    {
        position = pos;
        // retreat and advance both go through here, so current and next stay in step with
        // position; assigning position directly leaves them stale.
        current = inBounds(pos) ? text.charAt(pos) : 65535;
        next = inBounds(pos + 1) ? text.charAt(pos + 1) : 65535;
    }

    public final String substring(final int n)
    {
        // Both the first and last requested index must exist, else "" is returned; with "abcdef"
        // at position 1, substring(3) gives "cde".
        return n > 0 && inBounds(position + 1) && inBounds(position + n)
                ? text.substring(position + 1, position + 1 + n) : "";
    }

    public final boolean inBounds(final int pos)
    {
        return pos >= 0 && pos < text.length();
    }

    public final void retreat()
    {
        moveTo(position - 1);
    }

    public final void advance(final int delta)
    {
        moveTo(position + delta);
    }

    public final TextAlignment mark()
    {
        final TextAlignment mark = new TextAlignment(10);
        mark.value = position;
        return mark;
    }
}
