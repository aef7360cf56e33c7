package document;

/** The state kept while one shape is visited, beside its target and output group. */
public class ShapeState {
}
