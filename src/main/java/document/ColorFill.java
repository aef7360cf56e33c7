package document;

/** A solid color fill (fill kind 0). */
public class ColorFill extends FillBase {
    @Override
    public int getKind() {
        return 0;
    }
}
