/** The layout of a frame that paragraphs are placed in, page by page. */
package document;

/**
 * Declares no members, so every instance carries the same information.
 */
public class FrameLayout {
}
