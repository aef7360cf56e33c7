package document;

/** A node drawn with a font, whose metrics set the height of its line. */
public abstract class FontElement extends Node2 {
    public abstract Metrics metrics();

    public interface Metrics {
        int ascent();

        int descent();

        int leading();

        /** Whether the node stands as a block of its own rather than inline. */
        boolean isBlock();
    }
}
