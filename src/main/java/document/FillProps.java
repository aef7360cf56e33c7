package document;

/** The properties of a picture fill (stretching, tiling, source rectangle) by key. */
public class FillProps extends GridComparer {
}
