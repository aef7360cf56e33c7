package document;

/**
 * The borders of a laid-out box by side: 0 bottom, 1 top, 2 left, 3 right, 4 inside horizontal,
 * 5 inside vertical, 6 diagonal down, 7 diagonal up.
 */
public class EdgeSet {
    /**
     * A side with no border stays null.
     */
    public final Border[] borders = new Border[8];

    public Edge get(int side) {
        return Geometry.toEdge(borders[side]);
    }

    public Border getTop() {
        return borders[1];
    }

    public Border getBottom() {
        return borders[0];
    }

    /** Whether a side draws a line; the diagonals count only when asked. */
    public boolean hasVisible(boolean withDiagonals) {
        // Sides 0 to 5 are always checked, and 6 and 7 only with diagonals.
        for (int side = 0; side < (withDiagonals ? 8 : 6); side++) {
            if (get(side).isVisible()) {
                return true;
            }
        }
        return false;
    }
}
