// skeleton: generated from its uses
package filter;

public interface FilterSelectListener {
}
