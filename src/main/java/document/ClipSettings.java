/** How a page is drawn: with clipping on, elements hidden behind an unclipped enclosing element are skipped. */
package document;

public class ClipSettings {
    /**
     * False by default, so nothing is skipped for lying behind another element.
     */
    public boolean clipping;
}
