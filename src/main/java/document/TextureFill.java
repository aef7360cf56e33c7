package document;

/** A texture fill (fill kind 6). */
public class TextureFill extends FillBase {
    /**
     * The kind is fixed at 6, whatever the fill holds.
     */
    @Override
    public int getKind() {
        return 6;
    }
}
