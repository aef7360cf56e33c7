package core;

/** Parses decimal integers without throwing. */
public final class IntParser {
    private IntParser() {
    }

    /** The number the text holds, or Integer.MIN_VALUE when it holds none. */
    public static int tryParse(String text) {
        return NumberParser.parseInt(text);
    }
}
