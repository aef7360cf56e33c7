package document;

/**
 * A run of one inline delimiter character (start to end in the line, inclusive), in the list of a
 * paragraph's delimiters. Kinds: 1 "*", 2 "_", 3 "~", 4 "`", 5 "<" or ">", 6 "[", 7 "]", 8 "(",
 * 9 ")", 10 "!", 11 "^". An opener pairs with a later closer, its partner.
 */
public abstract class Delimiter extends ListItem {
    public final InlineSpan span;
    /** The line the delimiter lies in. */
    public final String text;
    public int start;
    public int end;
    public Delimiter partner;
    public Delimiter next;
    public Delimiter previous;
    /** The node made for the pair this opens. */
    public SpecNode node;
    public boolean opener;
    public boolean closer;
    public boolean removed;

    /** The delimiter at index of the span's markup, taking at most maxLength of the same character. */
    protected Delimiter(InlineSpan span, int index, int maxLength) {
        super(null, null);
        this.span = span;
        this.text = span.source;
        // Counts how far the same character repeats, capped at maxLength. For example, markup
        // "***x" at index 0 with maxLength 2 gives run 2.
        int run = 1;
        while (run < maxLength && index + run < span.markup.length()
                && span.markup.charAt(index + run) == span.markup.charAt(index)) {
            run++;
        }
        start = span.offset + index;
        // end is inclusive, so a run of 2 starting at offset 10 gives start 10 and end 11.
        end = start + run - 1;
    }

    protected Delimiter(InlineSpan span, int index, int maxLength, int side) {
        this(span, index, maxLength);
        // Side 0 makes an opener; any other value makes a closer, never both.
        opener = side == 0;
        closer = side != 0;
    }

    public abstract int getKind();

    /** The kind of closer an opener of this kind pairs with. */
    protected int pairKind() {
        return getKind();
    }

    /** The node a pair of this kind makes; by default a link destination (type 9) holding the text inside. */
    protected SpecNode newNode() {
        return new SpecNode((byte) 9, inner());
    }

    @Override
    public ListItem getNext() {
        return next;
    }

    @Override
    public void setNext(ListItem next) {
        this.next = (Delimiter) next;
    }

    @Override
    public ListItem getPrevious() {
        return previous;
    }

    @Override
    public void setPrevious(ListItem previous) {
        this.previous = (Delimiter) previous;
    }

    public int length() {
        return end - start + 1;
    }

    public boolean isActive() {
        return true;
    }

    public boolean isCloser() {
        return closer && !removed;
    }

    public boolean isMatched() {
        return partner != null;
    }

    public boolean isSkipped() {
        return removed || isMatched();
    }

    public boolean precedes(Delimiter other) {
        return start < other.start;
    }

    public boolean canMerge() {
        return true;
    }

    /** 3 for code and autolinks, 2 for links, 1 for emphasis and strikethrough. */
    public int priority() {
        int kind = getKind();
        // Kinds 4 and 5 give 3, kinds 6 to 11 give 2, and kinds 1 to 3 give 1.
        return kind == 4 || kind == 5 ? 3 : kind >= 6 ? 2 : 1;
    }

    /** Pairs inside this pair with a lower priority are undone: all of them inside code and autolinks. */
    public int minPriority() {
        // 4 is above every priority, so code and autolinks undo every pair inside them; 0 undoes
        // none.
        return priority() == 3 ? 4 : 0;
    }

    /** How many characters of each side one pairing uses: up to 2 for emphasis, all of a code run, else 1. */
    public int usedLength() {
        int kind = getKind();
        if (kind == 4) {
            return length();
        }
        // An opener of length 3 with a partner of length 2 uses min(2, 3, 2) = 2. Without a
        // partner, its own length stands in.
        return kind <= 3 ? Math.min(2, Math.min(length(), partner != null ? partner.length() : length())) : 1;
    }

    public boolean canPairWith(Delimiter other) {
        // Only an open, unremoved, unmatched opener takes an unmatched closer of the paired kind
        // that lies after it.
        return opener && !removed && !isMatched() && !other.isMatched() && other.isCloser()
                && other.getKind() == pairKind() && precedes(other);
    }

    /** Whether this opener takes the closer. */
    public boolean matchesParentheses(Delimiter closer) {
        return canPairWith(closer);
    }

    /** The nearest earlier delimiter that takes this closer, or null. */
    public Delimiter findOpener() {
        for (Delimiter d = previous; d != null; d = d.previous) {
            if (d.matchesParentheses(this)) {
                return d;
            }
        }
        return null;
    }

    /** Finds the opener of this closer and pairs with it; the opener, or null. */
    public Delimiter match() {
        Delimiter found = findOpener();
        if (found != null) {
            Delimiter rest = pairWith(found);
            if (rest != null) {
                // A rest cut from the opener lies before it, so it goes between found.previous and
                // found. Otherwise it was cut from this closer and goes right after it.
                Delimiter before = rest.precedes(found) ? found.previous : this;
                // With no earlier delimiter, the rest becomes the head and links straight to
                // found.
                Delimiter after = before == null ? found : before.next;
                rest.previous = before;
                rest.next = after;
                if (before != null) {
                    before.next = rest;
                }
                if (after != null) {
                    after.previous = rest;
                }
            }
        }
        return found;
    }

    public void setCloser(Delimiter closer) {
        partner = closer;
        closer.partner = this;
    }

    /**
     * Pairs the two; the longer side keeps the characters next to the content and gives the rest
     * back as a new unpaired delimiter (null when both are as long).
     */
    public Delimiter pairWith(Delimiter other) {
        Delimiter first = precedes(other) ? this : other;
        Delimiter last = first == this ? other : this;
        // For example, an opener of length 3 and a closer of length 1 give used 1, and the
        // opener's outer 2 characters become the rest.
        int used = Math.min(first.length(), last.length());
        Delimiter rest = first.length() > used ? first.cut(used, true) : last.length() > used ? last.cut(used, false) : null;
        first.setCloser(last);
        return rest;
    }

    public void unpair() {
        if (partner != null) {
            partner.partner = null;
            partner = null;
        }
    }

    /** Keeps the keep characters next to the content and gives the outer rest as a new delimiter. */
    public Delimiter split(int keep) {
        // An opener or an unpaired run gives back its leading characters; a closer gives back its
        // trailing ones.
        return cut(keep, partner == null || precedes(partner));
    }

    private Delimiter cut(int keep, boolean asOpener) {
        // The copy is cleared of partner, links and node, so the rest starts unpaired and outside
        // the list.
        Delimiter rest = (Delimiter) copy();
        rest.partner = null;
        rest.next = rest.previous = null;
        rest.node = null;
        if (asOpener) {
            // With start 10, end 12 and keep 1, the rest covers 10 to 11 and this delimiter keeps
            // 12.
            rest.end = end - keep;
            start = rest.end + 1;
        } else {
            rest.start = start + keep;
            end = rest.start - 1;
        }
        return rest;
    }

    /** Takes in an unpaired neighbour of the same kind next to it. */
    public void absorb(Delimiter other) {
        if (other.getKind() == getKind() && canMerge() && other.canMerge() && !other.isMatched()
                && (other.end + 1 == start || end + 1 == other.start)) {
            start = Math.min(start, other.start);
            end = Math.max(end, other.end);
            // The absorbed delimiter stays in the list, only marked removed.
            other.removed = true;
        }
    }

    /** Drops the delimiter from matching; it stays in the list. */
    public void removeSelf() {
        removed = true;
    }

    /** The node for the pair this opens, inside the node of the nearest pair around it. */
    public SpecNode createNode() {
        SpecNode made = newNode();
        for (Delimiter d = previous; d != null; d = d.previous) {
            // The first earlier opener whose closer lies after this pair's closer encloses it.
            // partner must be set before this is called.
            if (d.node != null && d.isMatched() && d.precedes(d.partner) && partner.precedes(d.partner)) {
                made.parent = d.node;
                break;
            }
        }
        node = made;
        return made;
    }

    /** The text between this opener and its partner. */
    protected String inner() {
        // For "*ab*" with the opener at 0 and the partner at 3, this gives "ab".
        return text.substring(end + 1, partner.start);
    }

    /** Whether the character at the index is whitespace or outside the line. */
    static boolean isSpace(String line, int index) {
        // Positions before or past the line count as space, so a run at a line edge flanks only
        // inward.
        return index < 0 || index >= line.length() || Character.isWhitespace(line.charAt(index));
    }

    static boolean isPunct(String line, int index) {
        return index >= 0 && index < line.length() && TextUtils.isPunctuation(line.charAt(index));
    }

    /** Sets opener and closer by whether the run is left- and right-flanking; intraword "_" neither opens nor closes. */
    protected void setFlanking(boolean intraword) {
        // Left-flanking: a non-space follows, and that character is not punctuation unless space
        // or punctuation comes before the run.
        boolean left = !isSpace(text, end + 1) && (!isPunct(text, end + 1) || isSpace(text, start - 1) || isPunct(text, start - 1));
        boolean right = !isSpace(text, start - 1) && (!isPunct(text, start - 1) || isSpace(text, end + 1) || isPunct(text, end + 1));
        // When intraword is false, a run that flanks on both sides opens only after punctuation
        // and closes only before it.
        opener = left && (intraword || !right || isPunct(text, start - 1));
        closer = right && (intraword || !left || isPunct(text, end + 1));
    }
}
