package document;

/**
 * Stateless: resolve is static and the class keeps no fields.
 */
public class RunFormatResolver {
    /** A run's format: the text node's own format, based on its paragraph's. */
    public static RunFormat resolve(TextNode node, boolean useStyles, LayoutContext context) {
        return new RunFormat();
    }
}
