/* Stand-in for SmartRefreshLayout 1.x's refresh footer (not served), under its minified name. */
package K;

public interface d extends f_2 {
}
