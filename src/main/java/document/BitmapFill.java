package document;

/** A picture fill (fill kind 3). */
public class BitmapFill extends FillBase {
    @Override
    public int getKind() {
        // The kind code that tells picture fills from other fills.
        return 3;
    }
}
