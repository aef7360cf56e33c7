// skeleton: generated from its uses
package filter;

public class FilterItem {
}
