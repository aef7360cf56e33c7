/* Stand-in for SmartRefreshLayout 1.x's refresh header (not served), under its minified name. */
package K;

public interface e_2 extends f_2 {
}
