/** The measures of the page a frame is laid out on. */
package document;

/**
 * The class has no fields; it serves only as a type.
 */
public class PageMetrics {
}
