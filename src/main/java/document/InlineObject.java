package document;

/** A node that stands inline in text, such as a field mark; kind tells what it marks. */
public abstract class InlineObject extends Node2 {
    /**
     * Public and unset at creation, so it reads 0 until a kind is given.
     */
    public int kind;
}
