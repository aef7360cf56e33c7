package document;

public class LineStyle {
    public float width = 1.0F;
    public Object dash;
}
