// skeleton: generated from its uses
package format;

public interface FormatSelectListener {
}
