package document;

/** A gradient fill (fill kind 1). */
public class GradientFill extends FillBase {
    @Override
    public int getKind() {
        // The kind tells fills apart; hatch fills answer 2.
        return 1;
    }
}
