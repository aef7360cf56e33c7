/* An entry of the video editor's filter list; the filter fragment keeps the selected one. */
package filter;

public class FilterItem {
}
