/*
 * An opener of kind 10 pairing with kind 7, active only when "[" follows; its node is a
 * ReferenceNode over the text from after that bracket's delimiter to the partner.
 */
package document;

/** "!" right before "[": it opens an image whose text starts after that bracket, its target. */
public final class BangDelimiter extends Delimiter {
    public BangDelimiter(InlineSpan span, int index, int maxLength) {
        super(span, index, maxLength);
        opener = true;
    }

    @Override
    public int getKind() {
        return 10;
    }

    @Override
    protected int pairKind() {
        return 7;
    }

    @Override
    public boolean isActive() {
        // The bounds check keeps charAt inside the text when "!" ends it.
        return end + 1 < text.length() && text.charAt(end + 1) == '[';
    }

    public Delimiter getTarget() {
        return next;
    }

    @Override
    protected SpecNode newNode() {
        return new ReferenceNode(text.substring(getTarget().end + 1, partner.start), true);
    }
}
