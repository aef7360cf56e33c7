package document;

/** A pattern fill (fill kind 4). */
public class PatternFill extends FillBase {
    @Override
    public int getKind() {
        // Kind 4 tells a pattern fill apart from the other fill kinds.
        return 4;
    }
}
