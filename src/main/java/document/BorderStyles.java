package document;

/** Border tests on paragraph properties. */
public final class BorderStyles {
    /**
     * Only static tests, so no instances are made.
     */
    private BorderStyles() {
    }

    /** Whether the properties set any of the frame border ids themselves. */
    public static boolean hasBorder(StyleProperties properties) {
        return properties.hasBorders();
    }
}
