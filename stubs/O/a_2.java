/* Stand-in for SmartRefreshLayout 1.x's content wrapper (not served), under its minified name. */
package O;

public interface a_2 {
    /** Moves the content to the spinner offset. */
    void d(int spinner, int headerTranslationViewId, int footerTranslationViewId);
}
