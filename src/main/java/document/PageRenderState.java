/** The state of rendering a page: the page, the render scale, and how many items were rendered. */
package document;

public class PageRenderState {
    public PageInfo page;
    /**
     * 1 means unscaled; count starts at 0.
     */
    public float scale = 1.0F;
    public int count;

    public int getCount() {
        return count;
    }
}
