package document;

/** A hatch fill (fill kind 2). */
public class HatchFill extends FillBase {
    @Override
    public int getKind() {
        // The kind tells fills apart; gradient fills answer 1.
        return 2;
    }
}
