/** The layout of the paragraph a frame is laid out in. */
package document;

public class ParagraphLayout {
}
