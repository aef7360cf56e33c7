/* Stand-in for SmartRefreshLayout 1.x's spinner style (not served), under its minified name. */
package L;

public final class c {
    /** The component moves with the spinner. */
    public static final c d = new c(false);
    /** The component stays behind the content. */
    public static final c e = new c(false);
    /** The component is stretched to the spinner's height. */
    public static final c f = new c(true);

    public final boolean c;

    private c(boolean scale) {
        this.c = scale;
    }
}
