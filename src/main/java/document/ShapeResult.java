package document;

/** What a shape visitor made of a shape: an output element, a placeholder or nothing. */
public interface ShapeResult {
}
