/* Plain stand-in: first-commit code (SeriesSection) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class ModelRef {
    public document.DataPointProps target;

    public ModelRef() { }

}
