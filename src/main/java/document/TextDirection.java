package document;

/** How text flows: in horizontal lines left to right or right to left, or in vertical lines. */
public enum TextDirection {
    /**
     * Vertical text is not right to left; no constant is both.
     */
    LTR(false, false), RTL(true, false), VERTICAL(false, true);

    private final boolean rightToLeft;
    private final boolean vertical;

    TextDirection(boolean rightToLeft, boolean vertical) {
        this.rightToLeft = rightToLeft;
        this.vertical = vertical;
    }

    public boolean isRightToLeft() {
        return rightToLeft;
    }

    public boolean isVertical() {
        return vertical;
    }
}
