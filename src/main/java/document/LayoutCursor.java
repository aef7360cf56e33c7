package document;

/**
 * Steps through the stops of laid-out content: state tells what the current stop is, location
 * where it stands, and the metrics those of its font (0x400 when it has none).
 */
public interface LayoutCursor {
    Node2 getCurrentElement();

    int getState();

    Location getLocation();

    boolean isFinished();

    boolean advance();

    /**
     * Ascent, descent and leading are taken from the current stop's font.
     */
    int getAscent();

    int getDescent();

    int getLeading();

    boolean isAtEnd();

    boolean isBlock();

    char currentChar();
}
