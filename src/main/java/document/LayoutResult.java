/** Text laid out in a rectangle: its lines, the top and height used, and how far down the text reaches. */
package document;

import java.util.ArrayList;

public class LayoutResult {
    public ArrayList<LayoutLine> lines = new ArrayList<>();
    public int top;
    public int height;
    public int extent;

    /** Moves the result by dx across and dy down. */
    public void offset(int dx, int dy) {
        for (LayoutLine line : lines) {
            // Only start moves across. top and extent move down, and height stays the same.
            line.start += dx;
        }
        top += dy;
        extent += dy;
    }
}
