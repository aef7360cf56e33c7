package document;

public final class LabelPlacement {
    public FillFormat fillStyle;
    public float width;
    public float height;
    public float offsetX;
    public boolean visible;
    public float offsetY;
    public float rotation;
}
