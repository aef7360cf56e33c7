package document;

public class LineStyle {
    public float width = 1.0F;
    public Object dash;
    /** The line type; 0 and 1 tell apart the two border-width attributes that set it. */
    public int type;

    public void setWidth(int width) {
        // The int is widened to float; width starts at 1.
        this.width = width;
    }

    public void setType(int type) {
        this.type = type;
    }
}
