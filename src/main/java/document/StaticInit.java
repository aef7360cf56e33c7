package document;

/** Created once when ShapeLayout is first loaded; it holds no state. */
final class StaticInit {
}
